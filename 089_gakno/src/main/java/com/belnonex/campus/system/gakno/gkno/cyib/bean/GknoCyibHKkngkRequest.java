package com.belnonex.campus.system.gakno.gkno.cyib.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本科決算(補助推移)のレコード作成処理を行うためのリクエストBean
 *
 */
public class GknoCyibHKkngkRequest implements Serializable, ParamSettable {

	/**
	 * The ID is fixed, so streams from an older field layout still read. Fields absent from the
	 * stream come back as null.
	 */
	private static final long serialVersionUID = -7665853411696688874L;

	private String cyokkrcd;

	private String cytanicd;

	/**
	 * Boxed year; an unset value stays null.
	 */
	private Integer cyosynen;

	private String cysykicd;

	private String settiCd;

	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	/**
	 * settiCd, syozkcd1 to syozkcd5, nygkstnd, nyugknen, ngksemkn, gradeCd and ngkgrdcd match
	 * GknoCyibResponse field for field in name and type, so one response row can fill them
	 * directly.
	 */
	private String syozkcd5;

	private Integer nygkstnd;

	private Integer nyugknen;

	private String ngksemkn;

	private String gradeCd;

	private String ngkgrdcd;

	/**
	 * A second year and period pair beside cyosynen and cysykicd. GknoCyibPreCysykiResponse
	 * carries exactly such a pair.
	 */
	private Integer preCyosynen;

	private String preCysykicd;

	private String taisyokn;

	/**
	 * taisyokn and taisyId match the pair on GknoCyibPreCysykiRequest and GknoCyibTaisyRequest.
	 */
	private Integer taisyId;

	/**
	 * Starts as an empty map, so getKubun is non-null until setKubun is called. setKubun keeps the
	 * given reference, null included, and the getter returns that live map. Deserialization takes
	 * kubun from the stream, not from this initializer.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * @return the cyokkrcd
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * @param cyokkrcd
	 *            the cyokkrcd to set
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * @return the cytanicd
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param cytanicd
	 *            the cytanicd to set
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return the cyosynen
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * @param cyosynen
	 *            the cyosynen to set
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * @return the cysykicd
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * @param cysykicd
	 *            the cysykicd to set
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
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
	 * @return the preCyosynen
	 */
	public Integer getPreCyosynen() {
		return preCyosynen;
	}

	/**
	 * @param preCyosynen
	 *            the preCyosynen to set
	 */
	public void setPreCyosynen(Integer preCyosynen) {
		this.preCyosynen = preCyosynen;
	}

	/**
	 * @return the preCysykicd
	 */
	public String getPreCysykicd() {
		return preCysykicd;
	}

	/**
	 * @param preCysykicd
	 *            the preCysykicd to set
	 */
	public void setPreCysykicd(String preCysykicd) {
		this.preCysykicd = preCysykicd;
	}

	/**
	 * @return the taisyokn
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * @param taisyokn
	 *            the taisyokn to set
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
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
	 * @return the kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/**
	 * @param kubun
	 *            the kubun to set
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}

}
