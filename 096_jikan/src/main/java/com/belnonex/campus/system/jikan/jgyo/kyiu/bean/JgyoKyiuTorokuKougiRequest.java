package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import com.belnonex.campus.framework.util.StringUtil;

/**
 * 休講登録請求Bean
 */
public class JgyoKyiuTorokuKougiRequest extends JgyoKyiuRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = 5613844334901295437L;

	/** 学科・科目抽出種別 */
	private FIND_KIND_TYPE findKindType;

//////////////////////////////////////////////////////////////////////
	// 学科・科目抽出 /////////////////////////////////////////////////////////////////

	/** 科目名入力方法 */
	private Integer rsunamMode;
	/** N 科目名 **/
	private String rsunam;
	private String rsunamDirect;

	/** 時期区分 */
	private String kkikancd;
	/** 開講所属 */
	private String kaisyocd;
	/** N 受講生所属 **/
	private String jyukeicd;
	/** N 授業時期区分 **/
	private String jkikancd;
	/**
	 * Checked by isJikanwariSite: a non-empty value here alone makes it return true.
	 */
	private String kzengokn;
	/** N 曜日区分 **/
	private String yobikn;
	/**
	 * Also checked by isJikanwariSite; any non-empty value here makes it return true.
	 */
	private String jzengokn;
	/** N 時限 **/
	private String jigencd;
	/** N 科目種別 **/
	private String kaksyucd;
	/** N キャンパスコード **/
	private String campuscd;

//////////////////////////////////////////////////////////////////////
	// getter/setter ///////////////////////////////////////////////////////////////

	/**
	 * findKindType フィールドを取得します。
	 * @return findKindType
	 */
	protected FIND_KIND_TYPE getFindKindType() {
		// Protected, so only subclasses and same-package classes can read the kind; it is not a
		// public bean property.
		return findKindType;
	}

	/**
	 * findKindType フィールドに値を設定します。
	 * @param findKindType findKindType
	 */
	protected void setFindKindType(FIND_KIND_TYPE findKindType) {
		this.findKindType = findKindType;
	}

	/**
	 * rsunamMode フィールドを取得します。
	 * @return rsunamMode
	 */
	public Integer getRsunamMode() {
		return rsunamMode;
	}

	/**
	 * rsunamMode フィールドに値を設定します。
	 * @param rsunamMode rsunamMode
	 */
	public void setRsunamMode(Integer rsunamMode) {
		this.rsunamMode = rsunamMode;
	}

	/**
	 * rsunam フィールドを取得します。
	 * @return rsunam
	 */
	public String getRsunam() {
		return rsunam;
	}

	/**
	 * rsunam フィールドに値を設定します。
	 * @param rsunam rsunam
	 */
	public void setRsunam(String rsunam) {
		this.rsunam = rsunam;
	}

	/**
	 * rsunamDirect フィールドを取得します。
	 * @return rsunamDirect
	 */
	public String getRsunamDirect() {
		return rsunamDirect;
	}

	/**
	 * rsunamDirect フィールドに値を設定します。
	 * @param rsunamDirect rsunamDirect
	 */
	public void setRsunamDirect(String rsunamDirect) {
		this.rsunamDirect = rsunamDirect;
	}

	/**
	 * kkikancd フィールドを取得します。
	 * @return kkikancd
	 */
	public String getKkikancd() {
		return kkikancd;
	}

	/**
	 * kkikancd フィールドに値を設定します。
	 * @param kkikancd kkikancd
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	/**
	 * kaisyocd フィールドを取得します。
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * kaisyocd フィールドに値を設定します。
	 * @param kaisyocd kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * jyukeicd フィールドを取得します。
	 * @return jyukeicd
	 */
	public String getJyukeicd() {
		return jyukeicd;
	}

	/**
	 * jyukeicd フィールドに値を設定します。
	 * @param jyukeicd jyukeicd
	 */
	public void setJyukeicd(String jyukeicd) {
		this.jyukeicd = jyukeicd;
	}

	/**
	 * jkikancd フィールドを取得します。
	 * @return jkikancd
	 */
	public String getJkikancd() {
		return jkikancd;
	}

	/**
	 * jkikancd フィールドに値を設定します。
	 * @param jkikancd jkikancd
	 */
	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	/**
	 * kzengokn フィールドを取得します。
	 * @return kzengokn
	 */
	public String getKzengokn() {
		return kzengokn;
	}

	/**
	 * kzengokn フィールドに値を設定します。
	 * @param kzengokn kzengokn
	 */
	public void setKzengokn(String kzengokn) {
		this.kzengokn = kzengokn;
	}

	/**
	 * yobikn フィールドを取得します。
	 * @return yobikn
	 */
	public String getYobikn() {
		return yobikn;
	}

	/**
	 * yobikn フィールドに値を設定します。
	 * @param yobikn yobikn
	 */
	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	/**
	 * jzengokn フィールドを取得します。
	 * @return jzengokn
	 */
	public String getJzengokn() {
		return jzengokn;
	}

	/**
	 * jzengokn フィールドに値を設定します。
	 * @param jzengokn jzengokn
	 */
	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}

	/**
	 * jigencd フィールドを取得します。
	 * @return jigencd
	 */
	public String getJigencd() {
		return jigencd;
	}

	/**
	 * jigencd フィールドに値を設定します。
	 * @param jigencd jigencd
	 */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * kaksyucd フィールドを取得します。
	 * @return kaksyucd
	 */
	public String getKaksyucd() {
		return kaksyucd;
	}

	/**
	 * kaksyucd フィールドに値を設定します。
	 * @param kaksyucd kaksyucd
	 */
	public void setKaksyucd(String kaksyucd) {
		this.kaksyucd = kaksyucd;
	}

	/**
	 * campuscd フィールドを取得します。
	 * @return campuscd
	 */
	public String getCampuscd() {
		return campuscd;
	}

	/**
	 * campuscd フィールドに値を設定します。
	 * @param campuscd campuscd
	 */
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	// getter/setter(加工)
	//////////////////////////////////////////////////////////////////////////////////////

	/**
	 * 時間割画面から呼ばれた場合はTrue(時間割サイト利用中)
	 * @return True:時間割 False:学科科目
	 */
	public boolean isJikanwariSite() {
		// True as soon as any one of jkikancd, kzengokn, yobikn, jzengokn, jigencd, kaksyucd or
		// campuscd is non-empty. Each branch only returns true, so the check order does not change
		// the result. kkikancd, kaisyocd, jyukeicd and the three rsunam fields are not consulted.
		// Filling only those yields false.
		if (StringUtil.notEmpty(getJkikancd())) {
			return true;
		}
		if (StringUtil.notEmpty(getKzengokn())) {
			return true;
		}
		if (StringUtil.notEmpty(getYobikn())) {
			return true;
		}
		if (StringUtil.notEmpty(getJzengokn())) {
			return true;
		}
		if (StringUtil.notEmpty(getJigencd())) {
			return true;
		}
		if (StringUtil.notEmpty(getKaksyucd())) {
			return true;
		}
		if (StringUtil.notEmpty(getCampuscd())) {
			return true;
		}
		// Reached only when all seven checked fields are empty, so a freshly built request reports
		// the subject-search side.
		return false;
	}
}
