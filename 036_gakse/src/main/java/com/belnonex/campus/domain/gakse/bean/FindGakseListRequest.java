package com.belnonex.campus.domain.gakse.bean;

import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生情報検索リクエスト
 * 
 */
public class FindGakseListRequest extends FindExtendRequest implements GakseKengnRequest, Serializable, Pagable {

	/**
	 * GAKSEKNO matches this class's own property name. The other two are dotted paths of the form
	 * owner.property.
	 */
	public static final String GAKSEKNO = "gaksekno";
	public static final String SHIMEIK = "kojin.shimeiK";
	public static final String SYOMEIK = "gakse.syomeiK";

	/** serialVersionUID */
	private static final long serialVersionUID = 7817877657441686784L;

	/** 学籍番号検索モード */
	private Integer gakseknoMode;

	/** 学籍番号検索 */
	private String gaksekno;

	/** 学籍番号群 */
	private String[] gakseknos = new String[] {};
	/**
	 * The From and To bounds are stored independently. Nothing here checks that both are set or
	 * that From does not exceed To.
	 */
	private String gakseknoFrom;
	private String gakseknoTo;

	/** 氏名 */
	private String shimei;

	/** shimeiの直埋め込み値 */
	private String shimeiDirect;

	/** 所属参照用の年度 */
	private Integer mappingFromSyozkNendo;

	/** 設置コード */
	private String settiCd;
	/** 所属1コード */
	private String syozkcd1;
	/** 所属2コード */
	private String syozkcd2;
	/** 所属3コード */
	private String syozkcd3;
	/** 所属4コード */
	private String syozkcd4;
	/** 所属5コード */
	private String syozkcd5;

	/** 学年コード */
	private String gradeCd;

	/** 学種コード */
	private String gaksyucd;

	/** グループコード */
	private String groupCd;
	/** グループ年度 */
	private Integer groupnnd;
	/** グループ世代 */
	private String groupsmk;

	/** 学生情報.学生区分 */
	private String gakseikn;

	/** 学生情報.在籍状況区分 */
	private String[] zaisekkns = new String[] {};

	/** 非在籍状況区分リスト */
	private String[] hizaisekkns = new String[] {};

	/** 学生情報.再入年度 */
	private Integer saisynen;

	/** 学生情報.グループコードリスト */
	private List<String> groupCdList = new ArrayList<String>();

	/** 1ページに表示する最大の行数 */
	private Integer maxResults;

	/** 取得する最初の行の番地(0 ～ n) */
	private Integer firstResult;

	/** ソート条件 */
	private SortItemList sort;

	/** 役割コードリスト */
	private List<String> yakuwacdList = new ArrayList<String>();

	/** 役割スコープフラグ */
	private boolean ywszkSearchFlg;

	/** [後指導必要フラグ] 検索区分 */
	private SSGAKFLG_TYPE ssgakflgType = SSGAKFLG_TYPE.TAISYOU_YES;

	/** mode (画面用) */
	private Integer mode;

	/** shimei mode (画面用) */
	private Integer shimeimode;

	// 以下 再照会用フィールド群
	
	/** in さらに絞込 再照会条件 */
	private String mappingFromGroupCd;
	
	/**
	 * Holds the group year for a re-query, set alongside mappingFromGroupCd.
	 */
	private Integer mappingFromGroupnnd;
	
	/**
	 * Holds the group generation for a re-query, set alongside mappingFromGroupCd.
	 */
	private String mappingFromGroupsmk;
	
	/** in さらに絞込 再照会条件 */
	private String mappingFromGakseknoMulti;
	
	/** 学生情報CSVの保存先 */
	private String mappingFromGakseCSVFilePath;
	
	/**
	 * 後指導必要フラグの検索区分のEnum
	 *
	 */
	public enum SSGAKFLG_TYPE {
		/**
		 * TAISYOU_YES is the field's initial value, so a request that never calls setSsgakflgType
		 * searches with it.
		 */
		TAISYOU_YES,
		TAISYOU_NO,
		NONE
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public SortItemList getSort() {
		return sort;
	}

	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

	/**
	 * 学生区分を取得します。
	 * 
	 * @return 学生区分
	 */
	public String getGakseikn() {
		return gakseikn;
	}

	/**
	 * 学生区分を設定します。
	 * 
	 * @param gakseikn
	 *            学生区分
	 */
	public void setGakseikn(String gakseikn) {
		this.gakseikn = gakseikn;
	}

	/**
	 * 
	 * 学生区分をKubunベースでセットします。
	 * 
	 * @param gakseiknKubun 学生区分
	 * @throws IllegalArgumentException KubunGakseCategory.GAKUSEIに含まれない区分が設定された場合
	 */
	public void setGakseiknByKubun(final Kubun gakseiknKubun) throws IllegalArgumentException {

		if (gakseiknKubun != null) {

			// A Kubun outside KubunGakseCategory.GAKUSEI fails this assertion and leaves gakseikn
			// unchanged. A null Kubun clears gakseikn instead.
			Assert.isTrue(KubunGakseCategory.GAKUSEI.containsKubun(gakseiknKubun),
					String.format("学生区分を指定してください[kubun=%s]", gakseiknKubun.getDefinedName()));

			// Only the Kubun's string value is kept, so getGakseikn returns the same form as a
			// value passed to setGakseikn.
			gakseikn = gakseiknKubun.getValue();
		} else {

			gakseikn = null;
		}
	}

	/**
	 * 学生情報.学種コードを取得します。
	 * 
	 * @return 学種コード
	 */
	public String getGaksyucd() {
		return gaksyucd;
	}

	/**
	 * 学生情報.学種コードを設定します。
	 * 
	 * @param gaksyucd
	 *            学種コード
	 */
	public void setGaksyucd(String gaksyucd) {
		this.gaksyucd = gaksyucd;
	}

	/**
	 * 学籍番号検索モードを取得します。
	 * 
	 * @return 学籍番号検索モード
	 */
	public Integer getGakseknoMode() {
		return gakseknoMode;
	}

	/**
	 * 学籍番号検索モードを設定します。
	 * 
	 * @param gakseknoMode
	 *            学籍番号検索モード
	 */
	public void setGakseknoMode(Integer gakseknoMode) {
		this.gakseknoMode = gakseknoMode;
	}

	/**
	 * 学生情報.学籍番号を取得します。
	 * 
	 * @return 学籍番号
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * 学生情報.学籍番号を設定します。
	 * 
	 * @param gaksekno
	 *            学籍番号
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * 学籍番号の前方一致検索用の値を取得します。
	 * 学籍番号が未設定の場合はその値をそのまま返します。
	 * 
	 * @return 学籍番号(Like)
	 */
	public String getGakseknoLike() {
		// Null and empty values come back unchanged, so null stays null and "" stays "". Otherwise
		// "%" is appended, so "A12" becomes "A12%". A "%" already in the value is not removed.
		if (StringUtil.isEmpty(getGaksekno())) {
			// 学籍番号が未設定の場合はそのまま返却
			return getGaksekno();
		}

		// 前方一致(Like)で連結
		return getGaksekno() + "%";
	}

	/**
	 * 学生情報.学籍番号(単一の場合)を設定します。
	 * 
	 * @param gakseknoSingle 学籍番号(単一の場合)
	 */
	public void setGakseknoSingle(String gakseknoSingle) {
		// An empty or null value clears the whole array, including any numbers set earlier through
		// setGakseknos.
		if (StringUtil.isEmpty(gakseknoSingle)) {
			// 学籍番号が空の場合は、学籍番号群を空にする
			this.gakseknos = new String[] {};
			return;
		}
		// Replaces the array with a single element, so "A12" gives {"A12"} and earlier entries are
		// dropped.
		setGakseknos(gakseknoSingle);
	}

	/**
	 * 学生情報.学籍番号(単一の場合)を取得します。
	 * 
	 * @return 学籍番号(単一の場合)
	 */
	public String getGakseknoSingle() {
		// Returns "" rather than null when there are no numbers. When several are set, only the
		// first is returned.
		if (getGakseknos() == null || getGakseknos().length == 0) {
			return "";
		}

		return this.getGakseknos()[0];
	}

	/**
	 * 学生情報.学籍番号群を取得します。
	 * 
	 * @return gakseknos 学籍番号群
	 */
	public String[] getGakseknos() {
		return gakseknos;
	}

	/**
	 * 学生情報.学籍番号群を設定します。
	 *
	 * @param gakseknos
	 *            学籍番号群
	 */
	public void setGakseknos(String... gakseknos) {
		// setGakseknos() with no arguments gives an empty array. setGakseknos((String) null) is
		// not caught here, because it stores a one-element array holding null.
		if (gakseknos == null) {
			this.gakseknos = new String[] {};
			return;
		}
		// The caller's array is stored as is, so later changes to it by the caller change this
		// request.
		this.gakseknos = gakseknos;
	}

	/**
	 * 学籍番号検索FROM
	 * 
	 * @return gakseknoFrom
	 */
	public String getGakseknoFrom() {
		return gakseknoFrom;
	}

	/**
	 * 学籍番号検索FROM
	 * 
	 * @param gakseknoFrom
	 *            学籍番号検索開始
	 */
	public void setGakseknoFrom(String gakseknoFrom) {
		this.gakseknoFrom = gakseknoFrom;
	}

	/**
	 * 学籍番号検索TO
	 * 
	 * @return gakseknoTo 学籍番号検索終了
	 */
	public String getGakseknoTo() {
		return gakseknoTo;
	}

	/**
	 * 学籍番号検索TO
	 * 
	 * @param gakseknoTo
	 *            学籍番号検索終了
	 */
	public void setGakseknoTo(String gakseknoTo) {
		this.gakseknoTo = gakseknoTo;
	}

	/**
	 * 学生情報.在籍状況区分を取得します。
	 * 
	 * @return 在籍状況区分
	 */
	public String[] getZaisekkns() {
		return zaisekkns;
	}

	/**
	 * 学生情報.在籍状況区分を設定します。
	 * 
	 * @param zaisekkns
	 *            在籍状況区分
	 */
	public void setZaisekkns(String... zaisekkns) {
		// A null array becomes an empty one, so getZaisekkns never returns null.
		if (zaisekkns == null) {
			this.zaisekkns = new String[] {};
			return;
		}
		this.zaisekkns = zaisekkns;
	}

	/**
	 * 
	 * 在籍状況区分をKubunベースでセットします。
	 * 
	 * @param zaisekkns 在籍状況区分
	 * @throws IllegalArgumentException KubunGakseCategory.ZAISEKIJYOに含まれない区分が設定された場合
	 */
	public void setZaisekknsByKubun(final Kubun... zaisekkns) throws IllegalArgumentException {

		if (zaisekkns == null) {

			this.zaisekkns = new String[] {};
			return;
		}

		List<String> zaisekknList = new ArrayList<String>();
		for (Kubun zaisekkn : zaisekkns) {
			// The message is built before the check runs. A null element therefore throws
			// NullPointerException from getDefinedName, not IllegalArgumentException.
			Assert.isTrue(KubunGakseCategory.ZAISEKIJYO.containsKubun(zaisekkn),
					String.format("在籍状態区分を指定してください[kubun=%s]", zaisekkn.getDefinedName()));
			zaisekknList.add(zaisekkn.getValue());
		}
		// The field is assigned only after every element passes, so a rejected element leaves the
		// previous zaisekkns in place.
		this.zaisekkns = zaisekknList.toArray(new String[] {});
	}

	/**
	 * 学生情報.非在籍状況区分を取得します。
	 * 
	 * @return 非在籍状況区分
	 */
	public String[] getHizaisekkns() {
		return hizaisekkns;
	}

	/**
	 * 学生情報.非在籍状況区分を設定します。
	 * 
	 * @param hizaisekkns
	 *            非在籍状況区分
	 */
	public void setHizaisekkns(String... hizaisekkns) {
		// A null array becomes an empty one, so getHizaisekkns never returns null.
		if (hizaisekkns == null) {
			this.hizaisekkns = new String[] {};
			return;
		}
		this.hizaisekkns = hizaisekkns;
	}

	/**
	 * 
	 * 非在籍状況区分をKubunベースでセットします
	 * 
	 * @param hizaisekkns
	 * @throws IllegalArgumentException KubunGakseCategory.ZAISEKIJYOに含まれない区分が設定された場合
	 */
	public void setHizaisekknsByKubun(final Kubun... hizaisekkns) throws IllegalArgumentException {

		if (hizaisekkns == null) {

			this.hizaisekkns = new String[] {};
			return;
		}

		List<String> hizaisekknList = new ArrayList<String>();
		for (Kubun hizaisekkn : hizaisekkns) {
			// Checked against the same ZAISEKIJYO category as zaisekkns, so both arrays accept the
			// same set of values.
			Assert.isTrue(KubunGakseCategory.ZAISEKIJYO.containsKubun(hizaisekkn),
					String.format("非在籍状態区分を指定してください[kubun=%s]", hizaisekkn.getDefinedName()));
			hizaisekknList.add(hizaisekkn.getValue());
		}
		// The field is assigned only after the loop finishes, so a rejected element keeps the
		// previous hizaisekkns.
		this.hizaisekkns = hizaisekknList.toArray(new String[] {});
	}

	/**
	 * 学生情報.学年コードを取得します。
	 * 
	 * @return 学年コード
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * 学生情報.学年コードを設定します。
	 * 
	 * @param gradeCd
	 *            学年コード
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 所属参照用の年度を取得します
	 * 
	 * @return 所属参照用の年度
	 */
	public Integer getMappingFromSyozkNendo() {
		return mappingFromSyozkNendo;
	}

	/**
	 * 所属参照用の年度を設定します
	 * 
	 * @param mappingFromSyozkNendo
	 *            所属参照用の年度
	 */
	public void setMappingFromSyozkNendo(Integer mappingFromSyozkNendo) {
		this.mappingFromSyozkNendo = mappingFromSyozkNendo;
	}

	/**
	 * 所属情報.設置コードを取得します。
	 * 
	 * @return 設置コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 所属情報.設置コードを設定します。
	 * 
	 * @param settiCd
	 *            設置コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 所属情報1.所属コードを取得します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 所属情報1.所属コードを設定します。
	 * 
	 * @param syozkcd1
	 *            所属コード
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属情報2.所属コードを取得します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 所属情報2.所属コードを設定します。
	 * 
	 * @param syozkcd2
	 *            所属コード
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 所属情報3.所属コードを取得します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 所属情報3.所属コードを設定します。
	 * 
	 * @param syozkcd3
	 *            所属コード
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属情報4.所属コードを取得します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 所属情報4.所属コードを設定します。
	 * 
	 * @param syozkcd4
	 *            所属コード
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属情報5.所属コードを取得します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 所属情報5.所属コードを設定します。
	 * 
	 * @param syozkcd5
	 *            所属コード
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * グループ情報.グループコードを取得します。
	 * 
	 * @return グループコード
	 */
	public String getGroupCd() {
		return groupCd;
	}

	/**
	 * グループ情報.グループコードを設定します。
	 * 
	 * @param groupCd
	 *            グループコード
	 */
	public void setGroupCd(String groupCd) {
		this.groupCd = groupCd;
	}

	/**
	 * グループ情報.グループ年度を取得します。
	 * 
	 * @return グループ年度
	 */
	public Integer getGroupnnd() {
		return groupnnd;
	}

	/**
	 * グループ情報.グループ年度を設定します。
	 * 
	 * @param groupnnd
	 *            グループ年度
	 */
	public void setGroupnnd(Integer groupnnd) {
		this.groupnnd = groupnnd;
	}

	/**
	 * グループ情報.グループ世代を取得します。
	 * 
	 * @return グループ世代
	 */
	public String getGroupsmk() {
		return groupsmk;
	}

	/**
	 * グループ情報.グループ世代を設定します。
	 * 
	 * @param groupsmk
	 *            グループ世代
	 */
	public void setGroupsmk(String groupsmk) {
		this.groupsmk = groupsmk;
	}

	/**
	 * 学生情報.再入年度を取得します。
	 * 
	 * @return 再入年度
	 */
	public Integer getSaisynen() {
		return saisynen;
	}

	/**
	 * 学生情報.再入年度を設定します。
	 * 
	 * @param saisynen
	 *            再入年度
	 */
	public void setSaisynen(Integer saisynen) {
		this.saisynen = saisynen;
	}

	/**
	 * 学生情報.グループコードリストを取得します。
	 * 
	 * @return グループコードリスト
	 */
	@Override
	public List<String> getGroupCdList() {
		return groupCdList;
	}

	/**
	 * 学生情報.グループコードリストを設定します。
	 * 
	 * @param groupCdList
	 *            グループコードリスト
	 */
	@Override
	public void setGroupCdList(List<String> groupCdList) {
		// Null becomes a new empty list, so getGroupCdList never returns null. A non-null list is
		// stored as is, not copied.
		if (groupCdList == null) {
			this.groupCdList = new ArrayList<String>();
			return;
		}
		this.groupCdList = groupCdList;
	}

	/**
	 * 学生情報.役割コードリストを取得します。
	 * 
	 * @return 役割コードリスト
	 */
	@Override
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * 学生情報.役割コードリストを設定します。
	 * 
	 * @param yakuwacdList
	 *            役割コードリスト
	 */
	@Override
	public void setYakuwacdList(List<String> yakuwacdList) {
		// Null becomes a new empty list, so getYakuwacdList never returns null. A non-null list is
		// stored as is, not copied.
		if (yakuwacdList == null) {
			this.yakuwacdList = new ArrayList<String>();
			return;
		}
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * 学生情報.役割スコープフラグを取得します。
	 * 
	 * @return 役割スコープフラグ
	 */
	@Override
	public boolean isYwszkSearchFlg() {
		return ywszkSearchFlg;
	}

	/**
	 * 学生情報.役割スコープフラグを設定します。
	 * 
	 * @param ywszkSearchFlg
	 *            役割スコープフラグ
	 */
	@Override
	public void setYwszkSearchFlg(boolean ywszkSearchFlg) {
		this.ywszkSearchFlg = ywszkSearchFlg;
	}

	/**
	 * 
	 * 個人-後指導必要フラグの検索区分を設定します
	 * 
	 * @param ssgakflgType
	 */
	public void setSsgakflgType(SSGAKFLG_TYPE ssgakflgType) {
		// Null is accepted and replaces the TAISYOU_YES default.
		this.ssgakflgType = ssgakflgType;
	}

	/**
	 * 個人-後指導必要フラグの検索区分を取得します
	 * 
	 * @return 後指導必要フラグの検索区分
	 */
	public SSGAKFLG_TYPE getSsgakflgType() {
		return ssgakflgType;
	}

	/**
	 * 氏名（個人）
	 * 
	 * @return shimei 検索氏名
	 */
	public String getShimei() {
		return shimei;
	}

	/**
	 * 個人情報.氏名(検索条件)
	 * 
	 * @param shimei
	 */
	public void setShimei(String shimei) {
		this.shimei = shimei;
	}

	/**
	 * % を除去した氏名を取得します
	 * 
	 * @return % を除去した氏名、未設定の場合は空文字
	 */
	public String getMappingFromShimei() {

		// % を除去して返却します
		if (StringUtil.notEmpty(this.getShimei())) {

			// Every "%" is removed, wherever it appears, so "ab%c%" becomes "abc". A null or empty
			// shimei yields "".
			return this.getShimei().replace("%", "");
		} else {

			return ""; // 空文字を返します
		}
	}

	/**
	 * shimeiの直埋め込み値を取得します。
	 * 
	 * @return 氏名
	 */
	public String getShimeiDirect() {
		return shimeiDirect;
	}

	/**
	 * shimeiの直埋め込み値を設定します。
	 * 
	 * @param shimeiDirect
	 */
	public void setShimeiDirect(String shimeiDirect) {
		this.shimeiDirect = shimeiDirect;
	}

	public Integer getMode() {
		return mode;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	/**
	 * getShimeimode/setShimeimode and getShimeiMode/setShimeiMode share the single shimeimode
	 * field, so a value set through either pair is read through both.
	 */
	public Integer getShimeimode() {
		return shimeimode;
	}

	public void setShimeimode(Integer shimeimode) {
		this.shimeimode = shimeimode;
	}

	/**
	 * 氏名検索モードを取得します
	 * 
	 * @return 氏名検索モード
	 */
	public Integer getShimeiMode() {
		return shimeimode;
	}

	/**
	 * 氏名検索モードを設定します
	 * 
	 * @param shimeiMode
	 *            氏名検索モード
	 */
	public void setShimeiMode(Integer shimeiMode) {
		this.shimeimode = shimeiMode;
	}

	public String getMappingFromGroupCd() {
		return mappingFromGroupCd;
	}

	public void setMappingFromGroupCd(String mappingFromGroupCd) {
		this.mappingFromGroupCd = mappingFromGroupCd;
	}

	/**
	 * @return mappingFromGroupnnd グループ年度
	 */
	public Integer getMappingFromGroupnnd() {
		return mappingFromGroupnnd;
	}

	/**
	 * @param mappingFromGroupnnd グループ年度
	 */
	public void setMappingFromGroupnnd(Integer mappingFromGroupnnd) {
		this.mappingFromGroupnnd = mappingFromGroupnnd;
	}

	/**
	 * @return mappingFromGroupsmk グループ世代
	 */
	public String getMappingFromGroupsmk() {
		return mappingFromGroupsmk;
	}

	/**
	 * @param mappingFromGroupsmk グループ世代
	 */
	public void setMappingFromGroupsmk(String mappingFromGroupsmk) {
		this.mappingFromGroupsmk = mappingFromGroupsmk;
	}

	public String getMappingFromGakseknoMulti() {
		return mappingFromGakseknoMulti;
	}

	public void setMappingFromGakseknoMulti(String mappingFromGakseknoMulti) {
		this.mappingFromGakseknoMulti = mappingFromGakseknoMulti;
	}

	/**
	 * @return mappingFromGakseCSVFilePath 学生情報CSVの保存先
	 */
	public String getMappingFromGakseCSVFilePath() {
		return mappingFromGakseCSVFilePath;
	}

	/**
	 * @param mappingFromGakseCSVFilePath 学生情報CSVの保存先
	 */
	public void setMappingFromGakseCSVFilePath(String mappingFromGakseCSVFilePath) {
		this.mappingFromGakseCSVFilePath = mappingFromGakseCSVFilePath;
	}

}
