package com.belnonex.campus.system.gakno.gkno.askp.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;

/**
 * 学業景況照会帳票のレスポンスBeanクラスです。
 */
public class GknoAskpResponse implements Serializable, BreakNameResponse {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -1336864662041431309L;

	/** 対象学機関生番号 */
	private String taisyono;

	/** 氏名カナ */
	private String shimeiK;
	/** 氏名コード */
	private String shimeiC;

	/** 担当教科群コード */
	private String cytanicd;

	/** 担当教科群略称 */
	private String cytnamR;

	/** 住所分類コード */
	private String jyusyucd;

	/** 居住者名カナ造 */
	private String kyonamK;
	/** 居住者名コード造 */
	private String kyonamC;

	/** 郵便番号 */
	private String zipCd;

	/** 都道府県コード */
	private String tdfknCd;
	/** 住所１ */
	private String jyusyo1;
	/** 住所２ */
	private String jyusyo2;
	/** 住所３ */
	private String jyusyo3;
	/** 住所４ */
	private String jyusyo4;

	/** 電話番号 */
	private String phoneNo;

	/** 設置校コード */
	private String settiCd;

	/** 所属コード（部コード）１ */
	private String syozkcd1;
	/** 所属コード（部コード）２ */
	private String syozkcd2;
	/** 所属コード（部コード）３ */
	private String syozkcd3;
	/** 所属コード（部コード）４ */
	private String syozkcd4;
	/** 所属コード（部コード）５ */
	private String syozkcd5;

	/** 学年コード */
	private String gradeCd;

	/** 入学年度 */
	private Integer nyugknen;

	/** 年限学期区分 */
	private String ngksemkn;
	/** 年限学年区分 */
	private String ngkgrdcd;

	/**
	 * @return the taisyono
	 */
	public String getTaisyono() {
		// Every field starts as null, and no setter checks or trims its value, so the bean holds
		// exactly what it is given.
		return taisyono;
	}

	/**
	 * @param taisyono
	 *            セットする taisyono
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	/**
	 * @return the shimeiK
	 */
	public String getShimeiK() {
		// shimeiK and shimeiC are set separately; nothing here keeps the two name forms in step.
		return shimeiK;
	}

	/**
	 * @param shimeiK
	 *            セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC
	 *            セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return the cytanicd
	 */
	public String getCytanicd() {
		// Has the same name as cytanicd in the request bean, but nothing here ties the two values
		// together.
		return cytanicd;
	}

	/**
	 * @param cytanicd
	 *            セットする cytanicd
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return the cytnamR
	 */
	public String getCytnamR() {
		return cytnamR;
	}

	/**
	 * @param cytnamR
	 *            セットする cytnamR
	 */
	public void setCytnamR(String cytnamR) {
		this.cytnamR = cytnamR;
	}

	/**
	 * @return the jyusyucd
	 */
	public String getJyusyucd() {
		return jyusyucd;
	}

	/**
	 * @param jyusyucd
	 *            セットする jyusyucd
	 */
	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	/**
	 * @return the kyonamK
	 */
	public String getKyonamK() {
		// kyonamK and kyonamC, like the name pair above, are filled independently, and either may
		// be null.
		return kyonamK;
	}

	/**
	 * @param kyonamK
	 *            セットする kyonamK
	 */
	public void setKyonamK(String kyonamK) {
		this.kyonamK = kyonamK;
	}

	/**
	 * @return the kyonamC
	 */
	public String getKyonamC() {
		return kyonamC;
	}

	/**
	 * @param kyonamC
	 *            セットする kyonamC
	 */
	public void setKyonamC(String kyonamC) {
		this.kyonamC = kyonamC;
	}

	/**
	 * @return the zipCd
	 */
	public String getZipCd() {
		// Kept as a String, so any leading zeros in the code survive where a numeric type would
		// drop them.
		return zipCd;
	}

	/**
	 * @param zipCd
	 *            セットする zipCd
	 */
	public void setZipCd(String zipCd) {
		this.zipCd = zipCd;
	}

	/**
	 * @return the tdfknCd
	 */
	public String getTdfknCd() {
		return tdfknCd;
	}

	/**
	 * @param tdfknCd
	 *            セットする tdfknCd
	 */
	public void setTdfknCd(String tdfknCd) {
		this.tdfknCd = tdfknCd;
	}

	/**
	 * @return the jyusyo1
	 */
	public String getJyusyo1() {
		// jyusyo1 to jyusyo4 are four separate slots; an unset slot stays null and later slots are
		// not moved up to fill it.
		return jyusyo1;
	}

	/**
	 * @param jyusyo1
	 *            セットする jyusyo1
	 */
	public void setJyusyo1(String jyusyo1) {
		this.jyusyo1 = jyusyo1;
	}

	/**
	 * @return the jyusyo2
	 */
	public String getJyusyo2() {
		return jyusyo2;
	}

	/**
	 * @param jyusyo2
	 *            セットする jyusyo2
	 */
	public void setJyusyo2(String jyusyo2) {
		this.jyusyo2 = jyusyo2;
	}

	/**
	 * @return the jyusyo3
	 */
	public String getJyusyo3() {
		return jyusyo3;
	}

	/**
	 * @param jyusyo3
	 *            セットする jyusyo3
	 */
	public void setJyusyo3(String jyusyo3) {
		this.jyusyo3 = jyusyo3;
	}

	/**
	 * @return the jyusyo4
	 */
	public String getJyusyo4() {
		return jyusyo4;
	}

	/**
	 * @param jyusyo4
	 *            セットする jyusyo4
	 */
	public void setJyusyo4(String jyusyo4) {
		this.jyusyo4 = jyusyo4;
	}

	/**
	 * @return the phoneNo
	 */
	public String getPhoneNo() {
		// Stored as text, so separators and leading zeros are kept as given.
		return phoneNo;
	}

	/**
	 * @param phoneNo
	 *            セットする phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * @return the settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd
	 *            セットする settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return the syozkcd1
	 */
	public String getSyozkcd1() {
		// syozkcd1 to syozkcd5 are five independent slots with no order or uniqueness rule;
		// duplicates are stored as given.
		return syozkcd1;
	}

	/**
	 * @param syozkcd1
	 *            セットする syozkcd1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return the syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2
	 *            セットする syozkcd2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return the syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3
	 *            セットする syozkcd3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return the syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4
	 *            セットする syozkcd4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return the syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5
	 *            セットする syozkcd5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return the gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd
	 *            セットする gradeCd
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * @return the nyugknen
	 */
	public Integer getNyugknen() {
		// nyugknen is the only Integer in this bean; unboxing it to int while it is null throws a
		// NullPointerException.
		return nyugknen;
	}

	/**
	 * @param nyugknen
	 *            セットする nyugknen
	 */
	public void setNyugknen(Integer nyugknen) {
		// Null is accepted and clears the value.
		this.nyugknen = nyugknen;
	}

	/**
	 * @return the ngksemkn
	 */
	public String getNgksemkn() {
		// ngksemkn and ngkgrdcd are independent strings; this bean does not check them against
		// gradeCd.
		return ngksemkn;
	}

	/**
	 * @param ngksemkn
	 *            セットする ngksemkn
	 */
	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	/**
	 * @return the ngkgrdcd
	 */
	public String getNgkgrdcd() {
		return ngkgrdcd;
	}

	/**
	 * @param ngkgrdcd
	 *            セットする ngkgrdcd
	 */
	public void setNgkgrdcd(String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}

}
