package com.belnonex.campus.system.kanza.kanz.kmsp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帳簿・簿冊 その他一覧のリクエストBeanです。
 *
 */
public class KanzKmspRequest extends FindExtendRequest implements Pagable,
		PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

	/** 財産群コード */
	public static final String BK_SSNSRICD = "ssnsricd";

	/** 財産細目コード */
	public static final String BK_SBRDAICD = "sbrdaicd";

	/** 財産細目コード_中分類 */
	public static final String BK_SBRCYUCD = "sbrcyucd";

	/** 財産細目コード_小分類 */
	public static final String BK_SBRSYOCD = "sbrsyocd";

	/** 財産群コード */
	public static final String BK_SSNGRPCD = "ssngrpcd";

	/** 保険証券番号 */
	public static final String BK_HTSISANNO = "htsisanno";

	/** 財産群コード */
	public static final String COL_SSNSRICD = "ssnsricd";

	/** 財産細目コード */
	public static final String COL_SBRDAICD = "sbrdaicd";

	/** 財産細目コード_中分類 */
	public static final String COL_SBRCYUCD = "sbrcyucd";

	/** 財産細目コード_小分類 */
	public static final String COL_SBRSYOCD = "sbrsyocd";

	/** 財産群コード */
	public static final String COL_SSNGRPCD = "ssngrpcd";

	/** 保険証券番号 */
	public static final String COL_HTSISANNO = "htsisanno";
	
	/** 部門コード */
	public static final String COL_BUMONCD = "bumoncd";
	
	/** 取得年度 */
	public static final String COL_SYUTKNEN = "syutknen";

	/** 財産番号 */
	public static final String SK_SISANNO = "sisanno";

	/** 取得日 */
	public static final String SK_SYUTOKDY = "syutokdy";

	/** 表示区分 */
	public static final String OUTITEM_KAISYO = "kaisyo";

	/** 部門コード */
	public static final String OUTITEM_BMNLVL = "bmnlvl";

	/** 帳票IDブレーク集計グループ別 */
	public static final String OUTITME_BREAKORDER = "breakOrder";

	/** 帳票ID集約（1）別 */
	public static final String OUTITEM_SYUYAKORDER1 = "syuyakOrder1";

	/** 帳票ID集約（2）別 */
	public static final String OUTITEM_SYUYAKORDER2 = "syuyakOrder2";


	/**
	 * シリアルID.
	 */
	private static final long serialVersionUID = -580268042735799840L;

	/** 検索対象の階層レベルの部門ブレーク */
	private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();

	/** 検索対象の階層レベルの部門ブレーク前回分 */
	private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();

	/** 検索対象の階層レベルより１つ上位の部門ブレーク */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/** 財産群コード */
	private String ssrgrpcd;

	/** 財産群コード */
	private String ssnsricd;

	/** 財産細目コード_大分類 */
	private String sbrdaicd;

	/** 財産細目コード_中分類 */
	private String sbrcyucd;

	/** 財産細目コード_小分類 */
	private String sbrsyocd;

	/** 改訂年度 */
	private Integer kaikenen;

	/** 財産識別ID */
	private Date ssnidody;

	/** 耐用年数 */
	private Integer cybkgkkn;

	/** 財産番号 */
	private String sisanNo;

	/** 財産番号の棚 */
	private String[] sisanNos;

	/** 財産番号（From） */
	private String sisanNoFrom;

	/** 財産番号（To） */
	private String sisanNoTo;

	/** 財産番号 */
	private String sisanNoSingle;

	/** 旧財産番号 */
	private String oldssnnoSingle;

	/** 旧財産番号 */
	private String oldssnno;

	/** 旧財産番号の棚 */
	private String[] oldssnnos;

	/** 旧財産番号（From） */
	private String oldssnnoFrom;

	/** 旧財産番号（To） */
	private String oldssnnoTo;

	/** 財産ステータスコード */
	private String ssnstkcd;

	/** 取得日（From） */
	private Date syutokdyFrom;

	/** 取得日（To） */
	private Date syutokdyTo;

	/** 取得価額（From） */
	private BigDecimal syutkyenFrom;

	/** 取得価額（To） */
	private BigDecimal syutkyenTo;

	/** 財産群コード */
	private String ssngrpcd;

	/** 補助科目コード */
	private String hojokncd;

	/** 取引先コードの棚 */
	private String[] trhkskcds;

	/** 耐用変更年数 */
	private String lestsykn;

	/** 事業内容 */
	private String bmnstrkn;

	/** 部門ブレークリスト */
	private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

	/** 部門ブレークリスト */
	private List<String> bumoncdList;

	/** 印刷情報 */
	private final PrintInfo printInfo = new PrintInfo();

	/** 業者（区文） */
	private String gyousya;

	/** 財産情報1 */
	private String ssnsyo1;

	/** 財産情報2 */
	private String ssnsyo2;

	/** 補助財産識別ID */
	private Long htssnId;

	/** 表示区分のブレークキー */
	private BreakKeyItemList breakkey;

	/** 表示区分に対する財産項目リスト */
	private BreakKeyItemList breakList;

	/** 財産項目リスト1 */
	private CollectItemList collect1List;

	/** 財産項目リスト2 */
	private CollectItemList collect2List;

	/** ソートキー */
	private SortItemList sortkey;

	/** ソートキー */
	private List<String> sortList = new ArrayList<String>();

	/** ブレーク順番 */
	private String breakOrder;

	/** 集約（1）順番 */
	private String syuyakOrder1;

	/** 集約（2）順番 */
	private String syuyakOrder2;

	/** ソート順 */
	private String sortOrder;

	/** 合計行出力区分 */
	private String ssrkgskn;

	/** 役区分区分 */
	private List<String> yakuwacdList;

	/** 機能名 */
	private String kinounam;

	/** ページング表示件数 */
	private Integer maxResults;

	/** ページング表示中の先頭レコード位置 */
	private Integer firstResult;

	/**
	 * Starts as an empty map and is neither copied on get nor on set, so callers share and change
	 * this same instance.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/** 出力区分1 */
	private String outPutf1;

	/** 出力区分2 */
	private String outPutf2;
	
	/** 担当部門抽出情報 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfo = new HojnExtractPrintInfoRequest();

	/**
	 * 財産項目リスト1と財産項目リスト2の項目をまとめて取得します。
	 *
	 * @return List<CollectItem>
	 */
	public List<CollectItem> getCollectItems() {
		// A new list is built on every call, so adding to it leaves both source lists unchanged;
		// items present in both lists appear twice.
		List<CollectItem> collectItems = new ArrayList<CollectItem>();
		// Items from list 1 always come before items from list 2. Both lists are null until set,
		// and a null list here throws NullPointerException.
		collectItems.addAll(getCollect1List().getCollectItemList());
		collectItems.addAll(getCollect2List().getCollectItemList());
		return collectItems;
	}

	/**
	 * 検索対象の階層レベルの部門ブレークを取得します
	 *
	 * @return 検索対象の階層レベルの部門ブレーク
	 */
	public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
		// Starts non-null, but the setter accepts null. The live object is returned, so changes
		// made through it change this request.
		return ssnNoVariousInfo;
	}

	/**
	 * 検索対象の階層レベルの部門ブレークを設定します
	 *
	 * @param ssnNoVariousInfo
	 *            検索対象の階層レベルの部門ブレーク
	 */
	public void setSsnNoVariousInfo(
			HojnExtractVariousInfoRequest ssnNoVariousInfo) {
		this.ssnNoVariousInfo = ssnNoVariousInfo;
	}

	/**
	 * 検索対象の階層レベルの部門ブレーク前回分を取得します
	 *
	 * @return 検索対象の階層レベルの部門ブレーク前回分
	 */
	public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
		// Independent of ssnNoVariousInfo; each field starts as its own new instance.
		return oldssnNoVariousInfo;
	}

	/**
	 * 検索対象の階層レベルの部門ブレーク前回分を設定します
	 *
	 * @param oldssnNoVariousInfo
	 *            検索対象の階層レベルの部門ブレーク前回分
	 */
	public void setOldssnNoVariousInfo(
			HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
		this.oldssnNoVariousInfo = oldssnNoVariousInfo;
	}

	/**
	 * 検索対象の階層レベルより１つ上位の部門ブレークを取得します
	 *
	 * @return 検索対象の階層レベルより１つ上位の部門ブレーク
	 */
	public HojnExtractPrintInfoRequest getHojnExtractPrintInfoRequest() {
		// This field is separate from the one behind getExtractPrintInfo, though both have the
		// same type; setting one never changes the other.
		return hojnExtractPrintInfoRequest;
	}

	/**
	 * 検索対象の階層レベルより１つ上位の部門ブレークを設定します
	 *
	 * @param hojnExtractPrintInfoRequest
	 *            検索対象の階層レベルより１つ上位の部門ブレーク
	 */
	public void setHojnExtractPrintInfoRequest(
			HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

	/**
	 * 財産群コードを取得する
	 *
	 * @return 財産群コード
	 */
	public String getSsrgrpcd() {
		// ssrgrpcd, ssnsricd and ssngrpcd are three independent fields; each accessor reads or
		// writes only its own.
		return ssrgrpcd;
	}

	/**
	 * 財産群コードを設定する
	 *
	 * @param ssrgrpcd
	 *            財産群コード
	 */
	public void setSsrgrpcd(String ssrgrpcd) {
		this.ssrgrpcd = ssrgrpcd;
	}

	/**
	 * 財産群コードを取得する
	 *
	 * @return 財産群コード
	 */
	public String getSsnsricd() {
		return ssnsricd;
	}

	/**
	 * 財産群コードを設定する
	 *
	 * @param ssnsricd
	 *            財産群コード
	 */
	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}

	/**
	 * 財産細目コード_大分類を取得する
	 *
	 * @return 財産細目コード_大分類
	 */
	public String getSbrdaicd() {
		return sbrdaicd;
	}

	/**
	 * 財産細目コード_大分類を設定する
	 *
	 * @param sbrdaicd
	 *            財産細目コード_大分類
	 */
	public void setSbrdaicd(String sbrdaicd) {
		this.sbrdaicd = sbrdaicd;
	}

	/**
	 * 財産細目コード_中分類を取得する
	 *
	 * @return 財産細目コード_中分類
	 */
	public String getSbrcyucd() {
		return sbrcyucd;
	}

	/**
	 * 財産細目コード_中分類を設定する
	 *
	 * @param sbrcyucd
	 *            財産細目コード_中分類
	 */
	public void setSbrcyucd(String sbrcyucd) {
		this.sbrcyucd = sbrcyucd;
	}

	/**
	 * 財産細目コード_小分類を取得する
	 *
	 * @return 財産細目コード_小分類
	 */
	public String getSbrsyocd() {
		return sbrsyocd;
	}

	/**
	 * 財産細目コード_小分類を設定する
	 *
	 * @param sbrsyocd
	 *            財産細目コード_小分類
	 */
	public void setSbrsyocd(String sbrsyocd) {
		this.sbrsyocd = sbrsyocd;
	}

	/**
	 * 改訂年度を取得する
	 *
	 * @return 改訂年度
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 改訂年度を設定する
	 *
	 * @param kaikenen
	 *            改訂年度
	 */
	public void setKaikenen(Integer kaikenen) {
		// Null until set; there is no default value.
		this.kaikenen = kaikenen;
	}

	/**
	 * 財産識別IDを取得する
	 *
	 * @return 財産識別ID
	 */
	public Date getSsnidody() {
		// Held as a Date and returned without copying, so a caller's change to the returned object
		// changes this request.
		return ssnidody;
	}

	/**
	 * 財産識別IDを設定する
	 *
	 * @param ssnidody
	 *            財産識別ID
	 */
	public void setSsnidody(Date ssnidody) {
		this.ssnidody = ssnidody;
	}

	/**
	 * 耐用年数を取得する。
	 *
	 * @return the cybkgkkn
	 */
	public Integer getCybkgkkn() {
		return cybkgkkn;
	}

	/**
	 * 耐用年数を設定する。
	 *
	 * @param cybkgkkn
	 *            the cybkgkkn to set
	 */
	public void setCybkgkkn(Integer cybkgkkn) {
		this.cybkgkkn = cybkgkkn;
	}

	/**
	 * 財産番号を取得します。
	 *
	 * @return 財産番号
	 */
	public String getSisanNo() {
		return sisanNo;
	}

	/**
	 * 財産番号を設定します。
	 *
	 * @param sisanNo
	 *            財産番号
	 */
	public void setSisanNo(String sisanNo) {
		// sisanNo, sisanNoSingle, sisanNos and the From/To pair are independent fields; setting
		// one never clears or fills the others.
		this.sisanNo = sisanNo;
	}

	/**
	 * 財産番号の棚を取得します。
	 *
	 * @return 財産番号の棚
	 */
	public String[] getSisanNos() {
		// Returns the stored array itself, so changing its elements changes this request.
		return sisanNos;
	}

	/**
	 * 財産番号の棚を設定します。
	 *
	 * @param sisanNos
	 *            財産番号の棚
	 */
	public void setSisanNos(String[] sisanNos) {
		// Keeps the caller's array reference rather than a copy.
		this.sisanNos = sisanNos;
	}

	/**
	 * 財産番号（From）を取得する。
	 *
	 * @return 財産番号（From）
	 */
	public String getSisanNoFrom() {
		return sisanNoFrom;
	}

	/**
	 * 財産番号（From）を設定する。
	 *
	 * @param sisanNoFrom
	 *            財産番号（From
	 */
	public void setSisanNoFrom(String sisanNoFrom) {
		this.sisanNoFrom = sisanNoFrom;
	}

	/**
	 * 財産番号（To）を取得する。
	 *
	 * @return 財産番号（To）
	 */
	public String getSisanNoTo() {
		return sisanNoTo;
	}

	/**
	 * 財産番号（To）を設定する。
	 *
	 * @param sisanNoTo
	 *            財産番号（To）
	 */
	public void setSisanNoTo(String sisanNoTo) {
		this.sisanNoTo = sisanNoTo;
	}

	/**
	 * 財産番号を取得します。
	 *
	 * @return 財産番号
	 */
	public String getSisanNoSingle() {
		return sisanNoSingle;
	}

	/**
	 * 財産番号を設定します。
	 *
	 * @param sisanNoSingle
	 *            財産番号
	 */
	public void setSisanNoSingle(String sisanNoSingle) {
		this.sisanNoSingle = sisanNoSingle;
	}

	/**
	 * 旧財産番号を取得します。
	 *
	 * @return 旧財産番号
	 */
	public String getOldssnnoSingle() {
		return oldssnnoSingle;
	}

	/**
	 * 旧財産番号を設定します。
	 *
	 * @param oldssnnoSingle
	 *            旧財産番号
	 */
	public void setOldssnnoSingle(String oldssnnoSingle) {
		this.oldssnnoSingle = oldssnnoSingle;
	}

	/**
	 * 旧財産番号を取得します。
	 *
	 * @return 旧財産番号
	 */
	public String getOldssnno() {
		// oldssnno, oldssnnoSingle, oldssnnos and the From/To pair are likewise independent of
		// each other and of the sisanNo fields.
		return oldssnno;
	}

	/**
	 * 旧財産番号を設定します。
	 *
	 * @param oldssnno
	 *            旧財産番号
	 */
	public void setOldssnno(String oldssnno) {
		this.oldssnno = oldssnno;
	}

	/**
	 * 旧財産番号の棚を取得します。
	 *
	 * @return 旧財産番号の棚
	 */
	public String[] getOldssnnos() {
		return oldssnnos;
	}

	/**
	 * 旧財産番号の棚を設定します。
	 *
	 * @param oldssnnos
	 *            旧財産番号の棚
	 */
	public void setOldssnnos(String[] oldssnnos) {
		this.oldssnnos = oldssnnos;
	}

	/**
	 * 旧財産番号（From）を取得する。
	 *
	 * @return 旧財産番号（From）
	 */
	public String getOldssnnoFrom() {
		return oldssnnoFrom;
	}

	/**
	 * 旧財産番号（From）を設定する。
	 *
	 * @param oldssnnoFrom
	 *            旧財産番号（From
	 */
	public void setOldssnnoFrom(String oldssnnoFrom) {
		this.oldssnnoFrom = oldssnnoFrom;
	}

	/**
	 * 旧財産番号（To）を取得する。
	 *
	 * @return 旧財産番号（To）
	 */
	public String getOldssnnoTo() {
		return oldssnnoTo;
	}

	/**
	 * 旧財産番号（To）を設定する。
	 *
	 * @param oldssnnoTo
	 *            旧財産番号（To）
	 */
	public void setOldssnnoTo(String oldssnnoTo) {
		this.oldssnnoTo = oldssnnoTo;
	}

	/**
	 * 財産ステータスコードを取得します。
	 *
	 * @return 財産ステータスコード
	 */
	public String getSsnstkcd() {
		return ssnstkcd;
	}

	/**
	 * 財産ステータスコードを設定します。
	 *
	 * @param ssnstkcd
	 *            財産ステータスコード
	 */
	public void setSsnstkcd(String ssnstkcd) {
		this.ssnstkcd = ssnstkcd;
	}

	/**
	 * 取得日日付（From）を取得します。
	 *
	 * @return 取得日日付（From）
	 */
	public Date getSyutokdyFrom() {
		return syutokdyFrom;
	}

	/**
	 * 取得日日付（From）を設定します。
	 *
	 * @param syutokdyFrom
	 *            取得日日付（From）
	 */
	public void setSyutokdyFrom(Date syutokdyFrom) {
		// Stored as given. This bean does not check that From is on or before To, and either end
		// may be null.
		this.syutokdyFrom = syutokdyFrom;
	}

	/**
	 * 取得日（To）を取得します。
	 *
	 * @return 取得日（To）
	 */
	public Date getSyutokdyTo() {
		return syutokdyTo;
	}

	/**
	 * 取得日（To）を設定します。
	 *
	 * @param syutokdyTo
	 *            取得日（To）
	 */
	public void setSyutokdyTo(Date syutokdyTo) {
		this.syutokdyTo = syutokdyTo;
	}

	/**
	 * 取得価額（From）を取得します。
	 *
	 * @return 取得価額（From）
	 */
	public BigDecimal getSyutkyenFrom() {
		return syutkyenFrom;
	}

	/**
	 * 取得価額（From）を設定します。
	 *
	 * @param syutkyenFrom
	 *            取得価額（From）
	 */
	public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
		// Kept as BigDecimal, unlike the Long amount in KanzKmspResponse, so comparing the two
		// needs a conversion.
		this.syutkyenFrom = syutkyenFrom;
	}

	/**
	 * 取得価額（To）を取得します。
	 *
	 * @return 取得価額（To）
	 */
	public BigDecimal getSyutkyenTo() {
		return syutkyenTo;
	}

	/**
	 * 取得価額（To）を設定します。
	 *
	 * @param syutkyenTo
	 *            取得価額（To）
	 */
	public void setSyutkyenTo(BigDecimal syutkyenTo) {
		this.syutkyenTo = syutkyenTo;
	}

	/**
	 * 財産群コードを取得する。
	 *
	 * @return 財産群コード
	 */
	public String getSsngrpcd() {
		return ssngrpcd;
	}

	/**
	 * 財産群コードを設定する。
	 *
	 * @param ssngrpcd
	 *            財産群コード
	 */
	public void setSsngrpcd(String ssngrpcd) {
		this.ssngrpcd = ssngrpcd;
	}

	/**
	 * 補助科目コードを取得する
	 *
	 * @return 補助科目コード
	 */
	public String getHojokncd() {
		return hojokncd;
	}

	/**
	 * 補助科目コードを設定する
	 *
	 * @param hojokncd
	 *            補助科目コード
	 */
	public void setHojokncd(String hojokncd) {
		this.hojokncd = hojokncd;
	}

	/**
	 * 取引先コードの棚を取得します。
	 *
	 * @return 取引先コードの棚
	 */
	public String[] getTrhkskcds() {
		return trhkskcds;
	}

	/**
	 * 取引先コードの棚を設定します。
	 *
	 * @param trhkskcds
	 *            取引先コードの棚
	 */
	public void setTrhkskcds(String[] trhkskcds) {
		// Keeps the caller's array reference, so later changes to that array show up here.
		this.trhkskcds = trhkskcds;
	}

	/**
	 * 耐用変更年数を取得し
	 *
	 * @return lestsykn
	 */
	public String getLestsykn() {
		// Kept as a String, whereas cybkgkkn is an Integer.
		return lestsykn;
	}

	/**
	 * 耐用変更年数を設定し
	 *
	 * @param lestsykn
	 *            設定する lestsykn
	 */
	public void setLestsykn(String lestsykn) {
		this.lestsykn = lestsykn;
	}

	/**
	 * 事業内容を取得する。
	 *
	 * @return 事業内容
	 */
	public String getBmnstrkn() {
		return bmnstrkn;
	}

	/**
	 * 事業内容を設定する。
	 *
	 * @param bmnstrkn
	 *            事業内容
	 */
	public void setBmnstrkn(String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
	}

	/**
	 * 部門ブレーククラス リストを取得する
	 *
	 * @return 部門ブレーククラス
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		// Starts as an empty list; the setter may replace it with null.
		return bmnlvlInfoList;
	}

	/**
	 * 部門ブレーククラス リストを設定する
	 *
	 * @param bmnlvlInfoList
	 *            部門ブレーククラス
	 */
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		this.bmnlvlInfoList = bmnlvlInfoList;
	}

	/**
	 * @return bumoncdList
	 */
	public List<String> getBumoncdList() {
		// Null until set, unlike bmnlvlInfoList, which starts empty.
		return bumoncdList;
	}

	/**
	 * @param bumoncdList
	 *            セットする bumoncdList
	 */
	public void setBumoncdList(List<String> bumoncdList) {
		this.bumoncdList = bumoncdList;
	}

	/**
	 * 印刷情報を取得する。
	 *
	 * @return 印刷情報
	 */
	public PrintInfo getPrintInfo() {
		// printInfo is final and has no setter, so this always returns the same non-null instance.
		return this.printInfo;
	}

	/**
	 * 業者（区文）を取得します。
	 *
	 * @return 業者（区文）
	 */
	public String getGyousya() {
		return gyousya;
	}

	/**
	 * 業者（区文）を設定します。
	 *
	 * @param gyousya
	 *            業者（区文）
	 */
	public void setGyousya(String gyousya) {
		this.gyousya = gyousya;
	}

	/**
	 * 財産情報1を取得します。
	 *
	 * @return 財産情報1
	 */
	public String getSsnsyo1() {
		return ssnsyo1;
	}

	/**
	 * 財産情報1を設定します。
	 *
	 * @param ssnsyo1
	 *            財産情報1
	 */
	public void setSsnsyo1(String ssnsyo1) {
		this.ssnsyo1 = ssnsyo1;
	}

	/**
	 * 財産情報2を取得します。
	 *
	 * @return 財産情報2
	 */
	public String getSsnsyo2() {
		return ssnsyo2;
	}

	/**
	 * 財産情報2を設定します。
	 *
	 * @param ssnsyo2
	 *            財産情報2
	 */
	public void setSsnsyo2(String ssnsyo2) {
		this.ssnsyo2 = ssnsyo2;
	}

	/**
	 * 補助財産識別IDを取得します。
	 *
	 * @return 補助財産識別ID
	 */
	public Long getHtssnId() {
		return htssnId;
	}

	/**
	 * 補助財産識別IDを設定します。
	 *
	 * @param htssnId
	 *            補助財産識別ID
	 */
	public void setHtssnId(Long htssnId) {
		this.htssnId = htssnId;
	}

	/**
	 * 表示区分のブレークキーを取得します。
	 * 
	 * @return 表示区分のブレークキー
	 */
	public BreakKeyItemList getBreakkey() {
		// breakkey and breakList share a type but are separate fields; each starts null.
		return breakkey;
	}

	/**
	 * 表示区分のブレークキーを設定します。
	 * 
	 * @param breakkey
	 *            表示区分のブレークキー
	 */
	public void setBreakkey(BreakKeyItemList breakkey) {
		this.breakkey = breakkey;
	}

	/**
	 * 表示区分に対する財産項目リストを取得します。
	 * 
	 * @return 表示区分のブレークキー
	 */
	public BreakKeyItemList getBreakList() {
		return breakList;
	}

	/**
	 * 表示区分に対する財産項目リストを設定します。
	 * 
	 * @param breakList
	 *            表示区分のブレークキー
	 */
	public void setBreakList(BreakKeyItemList breakList) {
		this.breakList = breakList;
	}

	/**
	 * 財産項目リスト1を取得します。
	 *
	 * @return 項目リスト1
	 */
	public CollectItemList getCollect1List() {
		return collect1List;
	}

	/**
	 * 財産項目リスト1を設定します。
	 *
	 * @param collect1List
	 *            項目リスト1
	 */
	public void setCollect1List(CollectItemList collect1List) {
		// Setting null here or in setCollect2List makes getCollectItems throw
		// NullPointerException.
		this.collect1List = collect1List;
	}

	/**
	 * 財産項目リスト2を取得します。
	 *
	 * @return 項目リスト2
	 */
	public CollectItemList getCollect2List() {
		return collect2List;
	}

	/**
	 * 財産項目リスト2を設定します。
	 *
	 * @param collect2List
	 *            項目リスト2
	 */
	public void setCollect2List(CollectItemList collect2List) {
		this.collect2List = collect2List;
	}

	/**
	 * ソートリストを取得します。
	 * 
	 * @return ソートリスト
	 */
	public SortItemList getSortkey() {
		// sortkey and sortList are separate; sortkey starts null while sortList starts as an empty
		// list.
		return sortkey;
	}

	/**
	 * ソートリストを設定します。
	 * 
	 * @param sortkey
	 *            ソートリスト
	 */
	public void setSortkey(SortItemList sortkey) {
		this.sortkey = sortkey;
	}

	/**
	 * リストを取得します。
	 * 
	 * @return リスト
	 */
	public List<String> getSortList() {
		return sortList;
	}

	/**
	 * リストを設定します。
	 * 
	 * @param sortList
	 *            リスト
	 */
	public void setSortList(List<String> sortList) {
		this.sortList = sortList;
	}

	/**
	 * ブレーク順番を取得します。
	 * 
	 * @return ブレーク順番
	 */
	public String getBreakOrder() {
		// OUTITME_BREAKORDER holds this property's name, so a rename of one needs the same rename
		// of the other to keep them equal.
		return breakOrder;
	}

	/**
	 * ブレーク順番を設定します。
	 * 
	 * @param breakOrder
	 *            ブレーク順番
	 */
	public void setBreakOrder(String breakOrder) {
		this.breakOrder = breakOrder;
	}

	/**
	 * 集約（1）順番を取得します。
	 * 
	 * @return 集約（1）順番
	 */
	public String getSyuyakOrder1() {
		// OUTITEM_SYUYAKORDER1 holds this property's name; keep the two equal when renaming.
		return syuyakOrder1;
	}

	/**
	 * 集約（1）順番を設定します。
	 * 
	 * @param syuyakOrder1
	 *            集約（1）順番
	 */
	public void setSyuyakOrder1(String syuyakOrder1) {
		this.syuyakOrder1 = syuyakOrder1;
	}

	/**
	 * 集約（2）順番を取得します。
	 * 
	 * @return 集約（2）順番
	 */
	public String getSyuyakOrder2() {
		// OUTITEM_SYUYAKORDER2 holds this property's name; keep the two equal when renaming.
		return syuyakOrder2;
	}

	/**
	 * 集約（2）順番を設定します。
	 * 
	 * @param syuyakOrder2
	 *            集約（2）順番
	 */
	public void setSyuyakOrder2(String syuyakOrder2) {
		this.syuyakOrder2 = syuyakOrder2;
	}

	/**
	 * ソート順を取得します。
	 * 
	 * @return ソート順
	 */
	public String getSortOrder() {
		return sortOrder;
	}

	/**
	 * ソート順を設定します。
	 * 
	 * @param sortOrder
	 *            ソート順
	 */
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * 合計行出力区分を取得します。
	 * 
	 * @return 合計行出力区分
	 */
	public String getSsrkgskn() {
		return ssrkgskn;
	}

	/**
	 * 合計行出力区分を設定します。
	 * 
	 * @param ssrkgskn
	 *            合計行出力区分
	 */
	public void setSsrkgskn(String ssrkgskn) {
		this.ssrkgskn = ssrkgskn;
	}

	/**
	 * 役区分区分を取得します。
	 * 
	 * @return 役区分区分
	 */
	public List<String> getYakuwacdList() {
		// Null until set; no empty list is provided.
		return yakuwacdList;
	}

	/**
	 * 役区分区分を設定します。
	 * 
	 * @param yakuwacdList
	 *            役区分区分
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * 機能名を取得する。
	 * 
	 * @return 機能名
	 */
	public String getKinounam(){
		return kinounam;
	}

	/**
	 * 機能名を設定する。
	 * 
	 * @param kinounam
	 *            機能名
	 */
	public void setKinounam(String kinounam){
		this.kinounam = kinounam;
	}

	/**
	 * maxResultsプロパティのゲッター.
	 *
	 * @return maxResultsプロパティ
	 */
	@Override
	public Integer getMaxResults() {
		// Null until set, so Pagable callers receive null rather than a default count.
		return maxResults;
	}

	/**
	 * maxResultsプロパティを設定します.
	 *
	 * @param maxResults
	 *            maxResultsプロパティ
	 */
	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * firstResultプロパティのゲッター.
	 *
	 * @return firstResultプロパティ
	 */
	@Override
	public Integer getFirstResult() {
		// Null until set as well; no default start position is supplied.
		return firstResult;
	}

	/**
	 * firstResultプロパティを設定します.
	 *
	 * @param firstResult
	 *            firstResultプロパティ
	 */
	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * Returns the live map, never a copy.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/**
	 * @param kubun Setter for kubun.
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		// Replaces the whole map; null is accepted and makes later getKubun calls return null.
		this.kubun = kubun;
	}

	/**
	 * @return outPutf1
	 */
	public String getOutPutf1() {
		return outPutf1;
	}

	/**
	 * @param outPutf1
	 *            セットする outPutf1
	 */
	public void setOutPutf1(String outPutf1) {
		this.outPutf1 = outPutf1;
	}

	/**
	 * @return outPutf2
	 */
	public String getOutPutf2() {
		return outPutf2;
	}

	/**
	 * @param outPutf2
	 *            セットする outPutf2
	 */
	public void setOutPutf2(String outPutf2) {
		this.outPutf2 = outPutf2;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable#getExtractPrintInfo()
	 */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		// Returns hojnExtractPrintInfo, not hojnExtractPrintInfoRequest.
		return hojnExtractPrintInfo;
	}
	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable#setExtractPrintInfo(com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest)
	 */
	@Override
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfo) {
		// Replaces only hojnExtractPrintInfo; getHojnExtractPrintInfoRequest is unaffected.
		this.hojnExtractPrintInfo = hojnExtractPrintInfo;
	}
}
