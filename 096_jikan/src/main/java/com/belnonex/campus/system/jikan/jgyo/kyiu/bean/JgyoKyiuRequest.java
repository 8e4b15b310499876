package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * The paging values firstResult and maxResults are Integers and stay null until set; nothing here
 * checks that they are non-negative.
 */
public class JgyoKyiuRequest implements Serializable, Pagable {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 1729946536276009683L;

	/**
	 * オペレーションの選択種類
	 *
	 */
	public enum SYORIKIND_TYPE {
		IKKATU_TOROKU, // 一括登録
		IKKATU_TORIKESI; // 一括取消
	}

	/**
	 * Enum constants are serialized by name, so renaming one breaks reading requests serialized
	 * before.
	 */
	public enum KEIJI_STATUS_TYPE {
		KEIJICHU, // 掲示中
		KEIJIKIGENGIRE, // 掲示期限切れ
		KEIJIMATI; // 掲示待ち
	}

	/**
	 * オペレーション対象授業回の設定方法
	 *
	 */
	public enum FIND_KIND_TYPE {
		/**
		 * 開始日・終了日による対象授業回の設定。
		 */
		FIND_KIND_JYUGYODAY,
		/**
		 * 講義コードによる対象授業回の設定。
		 */
		FIND_KIND_KOUGI;
	}

	// 処理種類
	private SYORIKIND_TYPE syoriType;

	// 掲示状態
	private KEIJI_STATUS_TYPE keijiStatusType;

	// 最大件数
	private Integer maxResults;

	// 取得開始件数
	private Integer firstResult;

	// 担当教員設定
	private Integer staffNoMode;

	//担当教員一致／前方一致
	private String staffNo;

	// 担当教員(From) 担当教員(To)
	private String staffNoFrom;
	private String staffNoTo;


	// 担当教員(プルダウン)
	private String[] staffNos = new String[0];

	// 担当教員(複数カンマ区切り)
	private String mappingFromStaffNoMulti;
	private String mappingFromKyosyCSVFilePath;

	private boolean staffNoSiteFlg;

	// ソート順
	private SortItemList sort;

	/**
	 * 授業日(From)
	 */
	private Date jyugyoDayF;

	/**
	 * 授業日(To)
	 */
	private Date jyugyoDayT;

	/**
	 * Starts empty, but setKougicdList stores whatever it is given, null included, so unlike the
	 * array fields this one can become null.
	 */
	private List<String> kougicdList=new ArrayList<String>();

	private Integer risyunen;

	/**
	 * 学期
	 */
	private String semekikn;

	/**
	 * 講義コード設定
	 */
	private Integer kougicdMode;

	/**
	 * 講義コード(一致／前方一致)
	 */
	private String kougicd;

	/**
	 * 講義コード(プルダウン)
	 */
	private String[] kougicds = new String[0];

	/**
	 * 講義コード(From)
	 */
	private String kougicdFrom;

	/**
	 * 講義コード(To)
	 */
	private String kougicdTo;

	/**
	 * 講義コード(複数カンマ区切り)
	 */
	private String mappingFromKougicdMulti;

	/**
	 * 講義コード(CSVファイル選択)
	 */
	private String mappingFromKougicdFilePath;

	/** 教務操作連携フラグ */
	private boolean kyomuOpRenke;

	// 一括登録対象
	private Long[] sstyykids = new Long[0];


	public List<String> getKougicdList() {
		return kougicdList;
	}

	public void setKougicdList(List<String> kougicdList) {
		this.kougicdList = kougicdList;
	}

	public SYORIKIND_TYPE getSyoriType() {
		return syoriType;
	}

	public void setSyoriType(SYORIKIND_TYPE syoriType) {
		this.syoriType = syoriType;
	}

	public KEIJI_STATUS_TYPE getKeijiStatusType() {
		return keijiStatusType;
	}

	public void setKeijiStatusType(KEIJI_STATUS_TYPE keijiStatusType) {
		this.keijiStatusType = keijiStatusType;
	}

	/**
	 * 取得開始件数を取得
	 * @return 取得開始件数
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * 取得開始件数を設定。
	 * @param firstResult 取得開始件数
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * 最大取得件数を取得。
	 * @return 最大表示件数
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * 最大取得件数を設定。
	 * @param maxResults 最大取得件数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}


	/**
	 * 担当教員設定モードを取得
	 * @return staffNoMode
	 */
	public Integer getStaffNoMode() {
		return staffNoMode;
	}

	/**
	 * 担当教員設定モードを設定
	 * @param staffNoMode セットする staffNoMode
	 */
	public void setStaffNoMode(Integer staffNoMode) {
		this.staffNoMode = staffNoMode;
	}


	/**
	 * 担当教員を取得。
	 * @return 担当教員
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * 担当教員を設定。
	 * @param staffNo セット担当教員
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}
	/**
	 * 担当教員検索の検索モードで前方一致を考慮した要素を取得します。
	 * 上記の主要な「staffNo」要素と組み合わせて使用されることを想定している為、
	 * この要素だけを単独で使用することを想定していません。
	 *
	 * @return 担当教員検索要素(LIKE句)
	 */
	public String getStaffNoLike() {
		// When StringUtil.isEmpty holds, the value is returned as is, so an empty code never
		// becomes a bare "%" that would match every row. Otherwise "%" is appended, e.g. "1234"
		// becomes "1234%". The result is never stored.
		if (StringUtil.isEmpty(getStaffNo())) {
			return getStaffNo();

		} else {
			return getStaffNo() + "%";

		}
	}


	/**
	 * 担当教員(From)を取得。
	 * @return 担当教員(From)
	 */
	public String getStaffNoFrom() {
		return staffNoFrom;
	}

	/**
	 * 担当教員(From)を設定。
	 * @param staffNoFrom セット担当教員(From)
	 */
	public void setStaffNoFrom(String staffNoFrom) {
		this.staffNoFrom = staffNoFrom;
	}

	/**
	 * 担当教員(To)を取得。
	 * @return 担当教員(To)
	 */
	public String getStaffNoTo() {
		return staffNoTo;
	}

	/**
	 * 担当教員(To)を設定。
	 * @param staffNoTo セット担当教員(To)
	 */
	public void setStaffNoTo(String staffNoTo) {
		this.staffNoTo = staffNoTo;
	}
	
	
	public String[] getStaffNos() {
		return staffNos;
	}

	/**
	 * A null argument becomes an empty array, so getStaffNos never returns null; calling with no
	 * arguments also gives an empty array. A non-null array is stored as given, not copied.
	 */
	public void setStaffNos(String... staffNos) {
		if (staffNos == null) {
			this.staffNos = new String[0];
			return;
		}
		this.staffNos = staffNos;
	}

	/**
	 * 担当教員(複数カンマ区切り)を取得。
	 * @return 担当教員(複数カンマ区切り)
	 */
	public String getMappingFromStaffNoMulti() {
		return mappingFromStaffNoMulti;
	}

	/**
	 * 担当教員(複数カンマ区切り)を設定。
	 * @param mappingFromStaffNoMulti セット担当教員(複数カンマ区切り)
	 */
	public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
		this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
	}

	/**
	 * 担当教員(CSVファイル選択)を取得。
	 * @return 担当教員(CSVファイル選択)
	 */
	public String getMappingFromKyosyCSVFilePath() {
		return mappingFromKyosyCSVFilePath;
	}

	/**
	 * 担当教員(CSVファイル選択)を設定。
	 * @param mappingFromKyosyCSVFilePath セット担当教員(CSVファイル選択)
	 */
	public void setMappingFromKyosyCSVFilePath(
			String mappingFromKyosyCSVFilePath) {
		this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
	}

	public SortItemList getSort() {
		return sort;
	}

	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

	/**
	 * 授業日(From)を取得。
	 * @return 授業日(From)
	 */
	public Date getJyugyoDayF() {
		return jyugyoDayF;
	}

	/**
	 * 授業日(From)を設定。
	 * @param jyugyoDayF セット授業日(From)
	 */
	public void setJyugyoDayF(Date jyugyoDayF) {
		this.jyugyoDayF = jyugyoDayF;
	}

	/**
	 * 授業日(To)を取得。
	 * @return 授業日(To)
	 */
	public Date getJyugyoDayT() {
		return jyugyoDayT;
	}

	/**
	 * 授業日(To)を設定。
	 * @param jyugyoDayT セット授業日(To)
	 */
	public void setJyugyoDayT(Date jyugyoDayT) {
		this.jyugyoDayT = jyugyoDayT;
	}

	/**
	 *履修年度を取得
	 * @return the risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 *履修年度を設定
	 * @param risyunen the risyunen to set
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	/**
	 *学期を取得
	 * @return the semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}
	/**
	 * 学期を設定
	 * @param semekikn the semekikn to set
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 *講義コードモードを取得
	 * @return the kougicdMode
	 */
	public Integer getKougicdMode() {
		return kougicdMode;
	}
	/**
	 *講義コードモードを設定
	 * @param kougicdMode the kougicdMode to set
	 */
	public void setKougicdMode(Integer kougicdMode) {
		this.kougicdMode = kougicdMode;
	}
	/**
	 *講義コードを取得
	 * @return the kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}
	/**
	 * 講義コードを設定
	 * @param kougicd the kougicd to set
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * 講義コード検索の検索モードで前方一致を考慮した要素を取得します。
	 * 上記の主要な「KOUGICD」要素と組み合わせて使用されることを想定している為、
	 * この要素だけを単独で使用することを想定していません。
	 *
	 * @return 講義コード検索要素(LIKE句)
	 */
	public String getKougicdLike() {
		// Same rule as getStaffNoLike, for the lecture code: "A01" gives "A01%", and an empty code
		// is passed through unchanged.
		if (StringUtil.isEmpty(getKougicd())) {
			return getKougicd();

		} else {
			return getKougicd() + "%";

		}
	}

	/**
	 * An empty code clears the selection to an empty array; anything else becomes a one-element
	 * array, e.g. "A01" gives {"A01"}.
	 */
	public void setKougicdSingle(String kougicdSingle){
		if(StringUtil.isEmpty(kougicdSingle)){
			kougicds = new String[0];
			return;
		}
		setKougicds(kougicdSingle);
	}
	/**
	 *講義コード(プルダウン)を取得
	 * @return the kougicds
	 */
	public String[] getKougicds() {
		return kougicds;
	}
	/**
	 *講義コード(プルダウン)を設定
	 * @param kougicds the kougicds to set
	 */
	public void setKougicds(String... kougicds) {
		// Same null rule as setStaffNos, so getKougicds never returns null.
		if (kougicds == null) {
			this.kougicds = new String[0];
			return;
		}
		this.kougicds = kougicds;

	}

	/**
	 *講義コード（From）を取得
	 * @return the kougicdFrom
	 */
	public String getKougicdFrom() {
		return kougicdFrom;
	}
	/**
	 *講義コード（From）を設定
	 * @param kougicdFrom the kougicdFrom to set
	 */
	public void setKougicdFrom(String kougicdFrom) {
		this.kougicdFrom = kougicdFrom;
	}
	/**
	 *講義コード（To）を取得
	 * @return the kougicdTo
	 */
	public String getKougicdTo() {
		return kougicdTo;
	}
	/**
	 *講義コード（To）を設定
	 * @param kougicdTo the kougicdTo to set
	 */
	public void setKougicdTo(String kougicdTo) {
		this.kougicdTo = kougicdTo;
	}

	/**
	 *講義コード(複数カンマ区切り)を取得
	 * @return the mappingFromKougicdMulti
	 */
	public String getMappingFromKougicdMulti() {
		return mappingFromKougicdMulti;
	}
	/**
	 *講義コード(複数カンマ区切り)を設定
	 * @param mappingFromKougicdMulti the mappingFromKougicdMulti to set
	 */
	public void setMappingFromKougicdMulti(String mappingFromKougicdMulti) {
		this.mappingFromKougicdMulti = mappingFromKougicdMulti;
	}
	/**
	 *講義コード(CSVファイル選択)を取得
	 * @return the mappingFromKougicdFilePath
	 */
	public String getMappingFromKougicdFilePath() {
		return mappingFromKougicdFilePath;
	}
	/**
	 *講義コード(CSVファイル選択)を設定
	 * @param mappingFromKougicdFilePath the mappingFromKougicdFilePath to set
	 */
	public void setMappingFromKougicdFilePath(String mappingFromKougicdFilePath) {
		this.mappingFromKougicdFilePath = mappingFromKougicdFilePath;
	}

	/**
	 * 教務操作連携フラグを取得
	 * @return kyomuOpRenke
	 */
	public boolean isKyomuOpRenke() {
		return kyomuOpRenke;
	}

	/**
	 * 教務操作連携フラグを設定
	 * @param kyomuOpRenke セットするkyomuOpRenke
	 */
	public void setKyomuOpRenke(boolean kyomuOpRenke) {
		this.kyomuOpRenke = kyomuOpRenke;
	}

	/**
	 * Computed on every call from the staff criteria, not read from the staffNoSiteFlg field. True
	 * when staffNo, staffNoFrom or staffNoTo is non-empty or staffNos has at least one element;
	 * the comma list and the CSV path do not count.
	 */
	public boolean isStaffNoSiteFlg() {
		if (StringUtil.notEmpty(getStaffNo())) {
			return true;
		}
		if(StringUtil.notEmpty(getStaffNoFrom())){
			return true;
		}
		if(StringUtil.notEmpty(getStaffNoTo())){
			return true;
		}

		// ArrayUtils.isEmpty is true for both null and zero length, though setStaffNos already
		// keeps staffNos non-null.
		if(!ArrayUtils.isEmpty(getStaffNos())){
			return true;
		}
		return false;
	}

	public void setStaffNoSiteFlg(boolean staffNoSiteFlg) {
		this.staffNoSiteFlg = staffNoSiteFlg;
	}

	
	public Long[] getSstyykids() {
		return sstyykids;
	}

	/**
	 * Same null rule as setStaffNos, so getSstyykids never returns null.
	 */
	public void setSstyykids(Long... sstyykids) {
		if (sstyykids == null) {
			this.sstyykids = new Long[0];
			return;
		}
		this.sstyykids = sstyykids;
	}
}
