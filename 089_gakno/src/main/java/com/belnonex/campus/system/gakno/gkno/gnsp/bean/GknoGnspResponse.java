package com.belnonex.campus.system.gakno.gkno.gnsp.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;

/**
 * DB検索結果格納用Bean
 */
public class GknoGnspResponse implements Serializable, BreakNameResponse {
	/**
	 * Fixed so that instances serialized with this value can still be read back. Changing it makes
	 * such data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8452376903663310591L;
	/**
	 * All fields start null. Every setter stores the value as given, with no validation or
	 * trimming.
	 */
	private String gakkozcd;
	private String koznamR;
	private String cytanicd;
	// 設置CD
	private String settiCd;
	// 所属CD１
	private String syozkcd1;
	// 所属CD２
	private String syozkcd2;
	// 所属CD３
	private String syozkcd3;
	// 所属CD４
	private String syozkcd4;
	// 所属CD５
	private String syozkcd5;
	// 学年CD
	private String gradeCd;
	// 入学年
	private Integer nyugknen;
	private String ngksemkn;
	/**
	 * Integer rather than int, so a missing value stays null. Unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer nygkstnd;
	private String ngkgrdcd;
	// 判定CD
	private String hanteicd;
	private String tetuzkcd;
	private String cyokmkcd;
	private String cyouwkcd;
	private String cuwnamR;
	/**
	 * GknoGnspDAO returns this same type for the detail list and for the horizontal and vertical
	 * sum lists, so this count may be read from any of those rows. Check it for null before doing
	 * arithmetic.
	 */
	private Integer hyocount;
	/**
	 * Long rather than Integer, so totals above Integer.MAX_VALUE (2,147,483,647) do not overflow.
	 * Narrowing it to int would wrap past that value, e.g. 2,147,483,648 becomes -2,147,483,648.
	 */
	private Long hyojiyen;

	/**
	 * @return gakkozcd
	 */
	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * @param gakkozcd セットする gakkozcd
	 */
	public void setGakkozcd(String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	/**
	 * @return koznamR
	 */
	public String getKoznamR() {
		return koznamR;
	}

	/**
	 * @param koznamR セットする koznamR
	 */
	public void setKoznamR(String koznamR) {
		this.koznamR = koznamR;
	}

	/**
	 * @return cytanicd
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param cytanicd セットする cytanicd
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd セットする settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 セットする syozkcd1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 セットする syozkcd2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 セットする syozkcd3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 セットする syozkcd4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 セットする syozkcd5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd セットする gradeCd
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * @return nyugknen
	 */
	public Integer getNyugknen() {
		return nyugknen;
	}

	/**
	 * @param nyugknen セットする nyugknen
	 */
	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	/**
	 * @return ngksemkn
	 */
	public String getNgksemkn() {
		return ngksemkn;
	}

	/**
	 * @param ngksemkn セットする ngksemkn
	 */
	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	/**
	 * @return nygkstnd
	 */
	public Integer getNygkstnd() {
		return nygkstnd;
	}

	/**
	 * @param nygkstnd セットする nygkstnd
	 */
	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/**
	 * @return ngkgrdcd
	 */
	public String getNgkgrdcd() {
		return ngkgrdcd;
	}

	/**
	 * @param ngkgrdcd セットする ngkgrdcd
	 */
	public void setNgkgrdcd(String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}

	/**
	 * @return hanteicd
	 */
	public String getHanteicd() {
		return hanteicd;
	}

	/**
	 * @param hanteicd セットする hanteicd
	 */
	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}

	/**
	 * @return tetuzkcd
	 */
	public String getTetuzkcd() {
		return tetuzkcd;
	}

	/**
	 * @param tetuzkcd セットする tetuzkcd
	 */
	public void setTetuzkcd(String tetuzkcd) {
		this.tetuzkcd = tetuzkcd;
	}

	/**
	 * @return cyokmkcd
	 */
	public String getCyokmkcd() {
		return cyokmkcd;
	}

	/**
	 * @param cyokmkcd セットする cyokmkcd
	 */
	public void setCyokmkcd(String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}

	/**
	 * @return cyouwkcd
	 */
	public String getCyouwkcd() {
		return cyouwkcd;
	}

	/**
	 * @param cyouwkcd セットする cyouwkcd
	 */
	public void setCyouwkcd(String cyouwkcd) {
		this.cyouwkcd = cyouwkcd;
	}

	/**
	 * @return cuwnamR
	 */
	public String getCuwnamR() {
		return cuwnamR;
	}

	/**
	 * @param cuwnamR セットする cuwnamR
	 */
	public void setCuwnamR(String cuwnamR) {
		this.cuwnamR = cuwnamR;
	}

	/**
	 * @return hyocount
	 */
	public Integer getHyocount() {
		return hyocount;
	}

	/**
	 * @param hyocount セットする hyocount
	 */
	public void setHyocount(Integer hyocount) {
		this.hyocount = hyocount;
	}

	/**
	 * @return hyojiyen
	 */
	public Long getHyojiyen() {
		return hyojiyen;
	}

	/**
	 * @param hyojiyen セットする hyojiyen
	 */
	public void setHyojiyen(Long hyojiyen) {
		this.hyojiyen = hyojiyen;
	}
}
