package com.belnonex.campus.system.jikan.jgyo.kaib.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 開催条件Bean
 */
public class KaisaiConditionBean implements Serializable {

	/** 運用設定時条件 */
	public static final String JYOKEN_UNYO = "1";
	/** 時間割コード設定時開講条件 */
	public static final String JYOKEN_CODE = "2";
	/** 個別設定時開講条件 */
	public static final String JYOKEN_KOBETSU = "3";

	/**
	 * Changing this value stops earlier serialized conditions from deserializing.
	 */
	private static final long serialVersionUID = -9130529339317647858L;

	/** 履修年度 */
	private Integer risyunen;

	/** 秋冬・通年学期 */
	private String semekikn;

	/** ソート順序No */
	private Integer sortNo;

	/** 内部のソート順序 */
	private Integer innerSortNo;

	/** 開催条件リストの先頭行か否か */
	private boolean firstFlg;

	/** 開催条件リストの最終行か否か */
	private boolean lastFlg;

	/** 条件項目が未設定の行か否か */
	private boolean noConditionRow;

	/** 条件項目名称(『例：スタッフ別』) ※表示用。 */
	private String jyokennam;

	/** 開催ファイルID */
	private String kaisaifilid;

	/** スタッフNo選択条件(From, To指定) */

	/** スタッフNo(From) */
	private String staffNoFrom;

	/** スタッフNo(To) */
	private String staffNoTo;

	/** スタッフNo(複数指定) */
	private String[] staffNos = new String[0];

	/** スタッフNo検索モード (AND or OR) */
	private Integer staffNoSearchmode;

	/** スタッフ */
	/** スタッフNo(指定) */
	private String staffNo;

	/** 教室コード(指定) */
	private String kyositcd;

	/** 教室選択条件(From, To 指定) */

	/** 教室コード(From) */
	private String kyositcdFrom;

	/** 教室コード(To) */
	private String kyositcdTo;

	/** 教室選択条件(複数指定) */

	/** 教室コード(複数選択) */
	private String[] kyositcds = new String[0];

	/** 教室コード検索モード (AND or OR) */
	private Integer kyositcdSearchmode;

	/** 教室名称 */
	private String kstnam;

	/** 教室名称検索モード (AND or OR) */
	private Integer kyositnmSearchmode;

	/** キャンパスCD */
	private String campusCd;

	/** 建屋CD */
	private String tateyaCd;

	/** キャンパスCD */
	private String jcampusCd;

	/** 期間CD選択条件(複数指定) */

	/** 期間CD */
	private String kkikanCd;

	/** 曜日選択条件(複数指定) */
	/** 曜日 */
	private String yobiKn;

	/** 時限選択条件(複数指定) */
	/** 時限 */
	private String jigenCd;

	/** 日程選択条件 */
	/** 日程MODEオプション */
	private String nitteiSelOption;

	/** 日程 */
	private String nitteiCd;

	/** 通常時限選択条件 */
	/** 通常時限MODEオプション */
	private String tsujyoJigenOption;

	/** 通常時限時間軸コード */
	private String tsujyoJigenJikanCd;

	/** 試験時限選択条件 */
	/** 試験時限MODEオプション */
	private String sikenJigenOption;

	/** 試験時限時間軸コード */
	private String sikenJigenJikanCd;

	/** 日付/時限毎の選択条件(個別指定用) */
	private List<KobetsuDateJigenBean> dateJigenList;

	/** 講義CD選択条件 */

	/** 講義コード(From) */
	private String kougicdFrom;

	/** 講義コード(To) */
	private String kougicdTo;

	/** 講義選択条件(複数指定) */

	/** 講義コード(複数選択) */
	private String[] kougicds = new String[0];

	/** 講義コード検索モード (AND or OR) */
	private Integer kougicdSearchmode;

	/** 講義 */
	/** 講義コード(指定) */
	private String kougicd;

	/** 履修名称(指定) */
	private String rsunam;

	/** 履修名称検索モード (AND or OR) */
	private Integer rsunamSearchmode;

	/** 期間CD */
	private String kkikancd;

	/**
	 * コンストラクタ
	 */
	public KaisaiConditionBean() {
		// Starts with an empty list so entries can be added without a null check;
		// setDateJigenList(null) removes that guarantee.
		this.dateJigenList = new ArrayList<KobetsuDateJigenBean>();
	}

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen
	 *            セットする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn
	 *            セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return sortNo
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	/**
	 * @param sortorder
	 *            セットする sortNo
	 */
	public void setSortNo(Integer sortorder) {
		this.sortNo = sortorder;
	}

	/**
	 * @return innerSortNo
	 */
	public Integer getInnerSortNo() {
		return innerSortNo;
	}

	/**
	 * @param innerSortNo
	 *            セットする innerSortNo
	 */
	public void setInnerSortNo(Integer innerSortNo) {
		this.innerSortNo = innerSortNo;
	}

	/**
	 * @return firstFlg
	 */
	public boolean isFirstFlg() {
		// Both edge flags start false and stay false until set.
		return firstFlg;
	}

	/**
	 * @param firstFlg
	 *            セットする firstFlg
	 */
	public void setFirstFlg(boolean firstFlg) {
		this.firstFlg = firstFlg;
	}

	/**
	 * @return lastFlg
	 */
	public boolean isLastFlg() {
		return lastFlg;
	}

	/**
	 * @param lastFlg
	 *            セットする lastFlg
	 */
	public void setLastFlg(boolean lastFlg) {
		this.lastFlg = lastFlg;
	}

	/**
	 * Starts false until set.
	 */
	public boolean isNoConditionRow() {
		return noConditionRow;
	}

	public void setNoConditionRow(boolean noConditionRow) {
		this.noConditionRow = noConditionRow;
	}

	/**
	 * @return jyokennam
	 */
	public String getJyokennam() {
		return jyokennam;
	}

	/**
	 * @param jyokennam
	 *            セットする jyokennam
	 */
	public void setJyokennam(String jyokennam) {
		this.jyokennam = jyokennam;
	}

	/**
	 * @return kaisaifilid
	 */
	public String getKaisaifilid() {
		return kaisaifilid;
	}

	/**
	 * @param kaisaifilid
	 *            セットする kaisaifilid
	 */
	public void setKaisaifilid(String kaisaifilid) {
		this.kaisaifilid = kaisaifilid;
	}

	/**
	 * @return staffNoFrom
	 */
	public String getStaffNoFrom() {
		return staffNoFrom;
	}

	/**
	 * @param staffNoFrom
	 *            セットする staffNoFrom
	 */
	public void setStaffNoFrom(String staffNoFrom) {
		this.staffNoFrom = staffNoFrom;
	}

	/**
	 * @return staffNoTo
	 */
	public String getStaffNoTo() {
		return staffNoTo;
	}

	/**
	 * @param staffNoTo
	 *            セットする staffNoTo
	 */
	public void setStaffNoTo(String staffNoTo) {
		this.staffNoTo = staffNoTo;
	}

	/**
	 * @return staffNos
	 */
	public String[] getStaffNos() {
		// Returns the array itself, not a copy. It starts as an empty array, never null, until a
		// setter replaces it.
		return staffNos;
	}

	/**
	 * @param staffNos
	 *            セットする staffNos
	 */
	public void setStaffNos(String[] staffNos) {
		// Accepts null, which replaces the empty-array default.
		this.staffNos = staffNos;
	}

	/**
	 * @return staffNoSearchmode
	 */
	public Integer getStaffNoSearchmode() {
		// Search modes are Integer and stay null until set.
		return staffNoSearchmode;
	}

	/**
	 * @param staffNoSearchmode
	 *            セットする staffNoSearchmode
	 */
	public void setStaffNoSearchmode(Integer staffNoSearchmode) {
		this.staffNoSearchmode = staffNoSearchmode;
	}

	/**
	 * @return staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo
	 *            セットする staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * @return kyositcd
	 */
	public String getKyositcd() {
		return kyositcd;
	}

	/**
	 * @param kyositcd
	 *            セットする kyositcd
	 */
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 * @return kyositcdFrom
	 */
	public String getKyositcdFrom() {
		return kyositcdFrom;
	}

	/**
	 * @param kyositcdFrom
	 *            セットする kyositcdFrom
	 */
	public void setKyositcdFrom(String kyositcdFrom) {
		this.kyositcdFrom = kyositcdFrom;
	}

	/**
	 * @return kyositcdTo
	 */
	public String getKyositcdTo() {
		return kyositcdTo;
	}

	/**
	 * @param kyositcdTo
	 *            セットする kyositcdTo
	 */
	public void setKyositcdTo(String kyositcdTo) {
		this.kyositcdTo = kyositcdTo;
	}

	/**
	 * @return kyositcds
	 */
	public String[] getKyositcds() {
		return kyositcds;
	}

	/**
	 * @param kyositcds
	 *            セットする kyositcds
	 */
	public void setKyositcds(String[] kyositcds) {
		this.kyositcds = kyositcds;
	}

	/**
	 * @return kyositcdSearchmode
	 */
	public Integer getKyositcdSearchmode() {
		return kyositcdSearchmode;
	}

	/**
	 * @param kyositcdSearchmode
	 *            セットする kyositcdSearchmode
	 */
	public void setKyositcdSearchmode(Integer kyositcdSearchmode) {
		this.kyositcdSearchmode = kyositcdSearchmode;
	}

	/**
	 * @return kstnam
	 */
	public String getKstnam() {
		return kstnam;
	}

	/**
	 * @param kstnam
	 *            セットする kstnam
	 */
	public void setKstnam(String kstnam) {
		this.kstnam = kstnam;
	}

	/**
	 * @return kyositnmSearchmode
	 */
	public Integer getKyositnmSearchmode() {
		return kyositnmSearchmode;
	}

	/**
	 * @param kyositnmSearchmode
	 *            セットする kyositnmSearchmode
	 */
	public void setKyositnmSearchmode(Integer kyositnmSearchmode) {
		this.kyositnmSearchmode = kyositnmSearchmode;
	}

	/**
	 * @return campusCd
	 */
	public String getCampusCd() {
		return campusCd;
	}

	/**
	 * @param campusCd
	 *            セットする campusCd
	 */
	public void setCampusCd(String campusCd) {
		this.campusCd = campusCd;
	}

	/**
	 * @return tateyaCd
	 */
	public String getTateyaCd() {
		return tateyaCd;
	}

	/**
	 * @param tateyaCd
	 *            セットする tateyaCd
	 */
	public void setTateyaCd(String tateyaCd) {
		this.tateyaCd = tateyaCd;
	}

	/**
	 * @return jcampusCd
	 */
	public String getJcampusCd() {
		// Stored apart from campusCd; getCampuscds reads only campusCd.
		return jcampusCd;
	}

	/**
	 * @param jcampusCd
	 *            セットする jcampusCd
	 */
	public void setJcampusCd(String jcampusCd) {
		this.jcampusCd = jcampusCd;
	}

	/**
	 * @return kkikanCd
	 */
	public String getKkikanCd() {
		// Distinct from kkikancd; the two fields differ only in letter case and hold separate
		// values.
		return kkikanCd;
	}

	/**
	 * @param kkikanCd
	 *            セットする kkikanCd
	 */
	public void setKkikanCd(String kkikanCd) {
		this.kkikanCd = kkikanCd;
	}

	/**
	 * @return yobiKn
	 */
	public String getYobiKn() {
		return yobiKn;
	}

	/**
	 * @param yobiKn
	 *            セットする yobiKn
	 */
	public void setYobiKn(String yobiKn) {
		this.yobiKn = yobiKn;
	}

	/**
	 * @return jigenCd
	 */
	public String getJigenCd() {
		return jigenCd;
	}

	/**
	 * @param jigenCd
	 *            セットする jigenCd
	 */
	public void setJigenCd(String jigenCd) {
		this.jigenCd = jigenCd;
	}

	/**
	 * @return nitteiSelOption
	 */
	public String getNitteiSelOption() {
		return nitteiSelOption;
	}

	/**
	 * @param nitteiSelOption
	 *            セットする nitteiSelOption
	 */
	public void setNitteiSelOption(String nitteiSelOption) {
		this.nitteiSelOption = nitteiSelOption;
	}

	/**
	 * @return nitteiCd
	 */
	public String getNitteiCd() {
		return nitteiCd;
	}

	/**
	 * @param nitteiCd
	 *            セットする nitteiCd
	 */
	public void setNitteiCd(String nitteiCd) {
		this.nitteiCd = nitteiCd;
	}

	/**
	 * @return tsujyoJigenOption
	 */
	public String getTsujyoJigenOption() {
		return tsujyoJigenOption;
	}

	/**
	 * @param tsujyoJigenOption
	 *            セットする tsujyoJigenOption
	 */
	public void setTsujyoJigenOption(String tsujyoJigenOption) {
		this.tsujyoJigenOption = tsujyoJigenOption;
	}

	/**
	 * @return tsujyoJigenJikanCd
	 */
	public String getTsujyoJigenJikanCd() {
		return tsujyoJigenJikanCd;
	}

	/**
	 * @param tsujyoJigenJikanCd
	 *            セットする tsujyoJigenJikanCd
	 */
	public void setTsujyoJigenJikanCd(String tsujyoJigenJikanCd) {
		this.tsujyoJigenJikanCd = tsujyoJigenJikanCd;
	}

	/**
	 * @return sikenJigenOption
	 */
	public String getSikenJigenOption() {
		return sikenJigenOption;
	}

	/**
	 * @param sikenJigenOption
	 *            セットする sikenJigenOption
	 */
	public void setSikenJigenOption(String sikenJigenOption) {
		this.sikenJigenOption = sikenJigenOption;
	}

	/**
	 * @return sikenJigenJikanCd
	 */
	public String getSikenJigenJikanCd() {
		return sikenJigenJikanCd;
	}

	/**
	 * @param sikenJigenJikanCd
	 *            セットする sikenJigenJikanCd
	 */
	public void setSikenJigenJikanCd(String sikenJigenJikanCd) {
		this.sikenJigenJikanCd = sikenJigenJikanCd;
	}

	/**
	 * @return dateJigenList
	 */
	public List<KobetsuDateJigenBean> getDateJigenList() {
		// Returns the list itself, so adding to it changes this condition.
		return dateJigenList;
	}

	/**
	 * @param dateJigenList
	 *            セットする dateJigenList
	 */
	public void setDateJigenList(List<KobetsuDateJigenBean> dateJigenList) {
		this.dateJigenList = dateJigenList;
	}

	/**
	 * Gives kstnam with every "%" removed, so the value carries no % wildcard, for example "A%10%"
	 * gives "A10". Only "%" is removed. Returns "" rather than null when kstnam is empty.
	 */
	public String getMappingFromkstnam() {
		if (StringUtil.notEmpty(getKstnam())){
			// String.replace removes every occurrence, not just the first.
			return this.getKstnam().replace("%", "");
		}
		return "";
	}

	/**
	 * スタッフNo( 前方一致のスタッフNo )
	 * 
	 * @return 条件クラスにあるstaffNo＋"%"
	 */
	public String getStaffNoLike() {

		// スタッフNoが未入力の場合は何もせずリターンする。
		if (StringUtil.isEmpty(getStaffNo())) {
			return getStaffNo();
		}

		return getStaffNo() + "%";
	}

	/**
	 * 教室コード( 前方一致の教室コードのリターン )
	 * 
	 * @return 条件クラスにあるkyositcd＋"%"
	 */
	public String getKyositcdLike() {

		// 教室コードが未入力の場合は何もせずリターンする。
		if (StringUtil.isEmpty(getKyositcd())) {
			return getKyositcd();
		}

		return getKyositcd() + "%";
	}

	/**
	 * Gives campusCd as a one-element array, or an empty array when it is empty, never null. A new
	 * array is built on every call.
	 */
	public String[] getCampuscds() {
		if (StringUtil.isEmpty(this.getCampusCd())) {
			return new String[0];
		}
		String[] campuscds = { this.getCampusCd() };
		return campuscds;
	}

	/**
	 * Gives tateyaCd as a one-element array, or an empty array when it is empty, never null. A new
	 * array is built on every call.
	 */
	public String[] getTateyacds() {
		if (StringUtil.isEmpty(this.getTateyaCd())) {
			return new String[0];
		}
		String[] tateyacds = { this.getTateyaCd() };
		return tateyacds;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd
	 *            セットする kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return kougicdFrom
	 */
	public String getKougicdFrom() {
		return kougicdFrom;
	}

	/**
	 * @param kougicdFrom
	 *            セットする kougicdFrom
	 */
	public void setKougicdFrom(String kougicdFrom) {
		this.kougicdFrom = kougicdFrom;
	}

	/**
	 * @return kougicdTo
	 */
	public String getKougicdTo() {
		return kougicdTo;
	}

	/**
	 * @param kougicdTo
	 *            セットする kougicdTo
	 */
	public void setKougicdTo(String kougicdTo) {
		this.kougicdTo = kougicdTo;
	}

	/**
	 * @return kougicds
	 */
	public String[] getKougicds() {
		return kougicds;
	}

	/**
	 * @param kougicds
	 *            セットする kougicds
	 */
	public void setKougicds(String[] kougicds) {
		this.kougicds = kougicds;
	}

	/**
	 * @return kougicdSearchmode
	 */
	public Integer getKougicdSearchmode() {
		return kougicdSearchmode;
	}

	/**
	 * @param kougicdSearchmode
	 *            セットする kougicdSearchmode
	 */
	public void setKougicdSearchmode(Integer kougicdSearchmode) {
		this.kougicdSearchmode = kougicdSearchmode;
	}

	/**
	 * @return kkikancd
	 */
	public String getKkikancd() {
		// Distinct from kkikanCd; see getKkikanCd.
		return kkikancd;
	}

	/**
	 * @param kkikancd
	 *            セットする kkikancd
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * @return rsunam
	 */
	public String getRsunam() {
		return rsunam;
	}

	/**
	 * @param rsunam
	 *            セットする rsunam
	 */
	public void setRsunam(String rsunam) {
		this.rsunam = rsunam;
	}

	/**
	 * @return rsunamSearchmode
	 */
	public Integer getRsunamSearchmode() {
		return rsunamSearchmode;
	}

	/**
	 * @param rsunamSearchmode
	 *            セットする rsunamSearchmode
	 */
	public void setRsunamSearchmode(Integer rsunamSearchmode) {
		this.rsunamSearchmode = rsunamSearchmode;
	}

	/**
	 * 講義CD( 前方一致の講義CDのリターン )
	 * 
	 * @return 条件クラスにあるkougicd＋"%"
	 */
	public String getKougicdLike() {

		// 講義CDが未入力の場合は何もせずリターンする。
		if (StringUtil.isEmpty(getKougicd())) {
			return getKougicd();
		}

		return getKougicd() + "%";
	}

	/**
	 * Gives rsunam with every "%" removed, for example "数%学" gives "数学". Returns "" rather than
	 * null when rsunam is empty.
	 */
	public String getMappingFromrsunam() {
		if (StringUtil.notEmpty(getRsunam())){
			return this.getRsunam().replace("%", "");
		}
		return "";
	}
	
}
