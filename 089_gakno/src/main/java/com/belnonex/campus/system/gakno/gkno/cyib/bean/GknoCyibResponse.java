package com.belnonex.campus.system.gakno.gkno.cyib.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One row per target. The setti, syozk, grade and ngk fields match GknoCyibHKkngkRequest in name
 * and type.
 */
public class GknoCyibResponse implements Serializable {

	private static final long serialVersionUID = 8079369011577614006L;

	private String taihtikn;

	private Integer taisyId;

	private String taisyono;

	private String shimeiC;

	private String settiCd;

	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	private String gradeCd;

	/**
	 * A separate field from gradeCd; neither is derived from the other here.
	 */
	private String gaknenkn;

	/**
	 * Boxed; null when not set, so unboxing needs a check first.
	 */
	private Integer nygkstnd;

	private Integer nyugknen;

	private String ngksemkn;

	private String ngkgrdcd;

	private Date cyosyudy;

	/**
	 * Amount held as a boxed Long. A null value throws NullPointerException if unboxed in
	 * arithmetic.
	 */
	private Long syunoyen;

	/**
	 * hcyszkrowid and hcyszkupdateno are held as given. Nothing in this class derives or changes
	 * them.
	 */
	private String hcyszkrowid;

	private Integer hcyszkupdateno;

	/**
	 * @return the taihtikn
	 */
	public String getTaihtikn() {
		return taihtikn;
	}

	/**
	 * @param taihtikn
	 *            the taihtikn to set
	 */
	public void setTaihtikn(String taihtikn) {
		this.taihtikn = taihtikn;
	}

	/**
	 * @return the taisyId
	 */
	public Integer getTaisyId() {
		return taisyId;
	}

	/**
	 * @param taisyId
	 *            the taisyId to set
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * @return the taisyono
	 */
	public String getTaisyono() {
		return taisyono;
	}

	/**
	 * @param taisyono
	 *            the taisyono to set
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	/**
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC
	 *            the shimeiC to set
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return the settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd
	 *            the settiCd to set
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return the syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1
	 *            the syozkcd1 to set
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
	 *            the syozkcd2 to set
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
	 *            the syozkcd3 to set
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
	 *            the syozkcd4 to set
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
	 *            the syozkcd5 to set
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
	 *            the gradeCd to set
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * @return the gaknenkn
	 */
	public String getGaknenkn() {
		return gaknenkn;
	}

	/**
	 * @param gaknenkn
	 *            the gaknenkn to set
	 */
	public void setGaknenkn(String gaknenkn) {
		this.gaknenkn = gaknenkn;
	}

	/**
	 * @return the nygkstnd
	 */
	public Integer getNygkstnd() {
		return nygkstnd;
	}

	/**
	 * @param nygkstnd
	 *            the nygkstnd to set
	 */
	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/**
	 * @return the nyugknen
	 */
	public Integer getNyugknen() {
		return nyugknen;
	}

	/**
	 * @param nyugknen
	 *            the nyugknen to set
	 */
	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	/**
	 * @return the ngksemkn
	 */
	public String getNgksemkn() {
		return ngksemkn;
	}

	/**
	 * @param ngksemkn
	 *            the ngksemkn to set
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
	 *            the ngkgrdcd to set
	 */
	public void setNgkgrdcd(String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}

	/**
	 * @return the cyosyudy
	 */
	public Date getCyosyudy() {
		return cyosyudy;
	}

	/**
	 * @param cyosyudy
	 *            the cyosyudy to set
	 */
	public void setCyosyudy(Date cyosyudy) {
		this.cyosyudy = cyosyudy;
	}

	/**
	 * @return the syunoyen
	 */
	public Long getSyunoyen() {
		return syunoyen;
	}

	/**
	 * @param syunoyen
	 *            the syunoyen to set
	 */
	public void setSyunoyen(Long syunoyen) {
		this.syunoyen = syunoyen;
	}

	/**
	 * @return the hcyszkrowid
	 */
	public String getHcyszkrowid() {
		return hcyszkrowid;
	}

	/**
	 * @param hcyszkrowid
	 *            the hcyszkrowid to set
	 */
	public void setHcyszkrowid(String hcyszkrowid) {
		this.hcyszkrowid = hcyszkrowid;
	}

	/**
	 * @return the hcyszkupdateno
	 */
	public Integer getHcyszkupdateno() {
		return hcyszkupdateno;
	}

	/**
	 * @param hcyszkupdateno
	 *            the hcyszkupdateno to set
	 */
	public void setHcyszkupdateno(Integer hcyszkupdateno) {
		this.hcyszkupdateno = hcyszkupdateno;
	}

}
