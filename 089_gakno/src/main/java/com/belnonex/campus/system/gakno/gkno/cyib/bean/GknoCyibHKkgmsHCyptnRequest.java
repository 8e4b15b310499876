package com.belnonex.campus.system.gakno.gkno.cyib.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本科決算明細(補助推移)のレコード作成処理を行うためのリクエストBean
 *
 */
public class GknoCyibHKkgmsHCyptnRequest implements Serializable, ParamSettable {

	/**
	 * The ID is fixed, so streams from an older field layout still read. Fields absent from the
	 * stream come back as null or false.
	 */
	private static final long serialVersionUID = -2977263527523243142L;

	private String cyokkrcd;

	private String cytanicd;

	/**
	 * Boxed, so an unset year stays null. Unboxing it into int arithmetic throws
	 * NullPointerException.
	 */
	private Integer cyosynen;

	private String cysykicd;

	private String semekikn;

	private String taisyokn;

	private Integer taisyId;

	/**
	 * A second year and period pair, kept apart from cyosynen and cysykicd. Both pairs can be set
	 * on one request and must not be swapped.
	 */
	private Integer currentCyosynen;

	private String currentCysykicd;

	/**
	 * gradeCd, nygkstnd, nyugknen and ngksemkn each have a taisy-prefixed twin further down. Keep
	 * each plain field and its twin apart when filling the request.
	 */
	private String gradeCd;

	private Integer nygkstnd;

	private Integer nyugknen;

	private String ngksemkn;

	private String settiCd;

	/**
	 * The five syozkcd levels are separate fields and may each be null on their own. No level
	 * depends on another here.
	 */
	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	/**
	 * Primitive boolean, unlike every other field in this class: an unset value reads as false,
	 * never null.
	 */
	private boolean hasCyorencd;

	/**
	 * The taisy-prefixed fields mirror settiCd, syozkcd1 to syozkcd5, nygkstnd, nyugknen, ngksemkn
	 * and gradeCd. taisyNgkgrdcd has no unprefixed counterpart in this class.
	 */
	private String taisySettiCd;

	private String taisySyozkcd1;

	private String taisySyozkcd2;

	private String taisySyozkcd3;

	private String taisySyozkcd4;

	private String taisySyozkcd5;

	private Integer taisyNygkstnd;

	private Integer taisyNyugknen;

	private String taisyNgksemkn;

	private String taisyGradeCd;

	private String taisyNgkgrdcd;

	/**
	 * A new instance starts with an empty map, so getKubun is non-null until setKubun is called.
	 * setKubun stores the given reference, null included. getKubun hands out that same map, so
	 * writes through it change this request. A deserialized instance takes kubun from the stream,
	 * not from this initializer.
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
	 * @return the semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn
	 *            the semekikn to set
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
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
	 * @return the currentCyosynen
	 */
	public Integer getCurrentCyosynen() {
		return currentCyosynen;
	}

	/**
	 * @param currentCyosynen
	 *            the currentCyosynen to set
	 */
	public void setCurrentCyosynen(Integer currentCyosynen) {
		this.currentCyosynen = currentCyosynen;
	}

	/**
	 * @return the currentCysykicd
	 */
	public String getCurrentCysykicd() {
		return currentCysykicd;
	}

	/**
	 * @param currentCysykicd
	 *            the currentCysykicd to set
	 */
	public void setCurrentCysykicd(String currentCysykicd) {
		this.currentCysykicd = currentCysykicd;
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
	 * @return the hasCyorencd
	 */
	public boolean isHasCyorencd() {
		return hasCyorencd;
	}

	/**
	 * @param hasCyorencd
	 *            the hasCyorencd to set
	 */
	public void setHasCyorencd(boolean hasCyorencd) {
		this.hasCyorencd = hasCyorencd;
	}

	/**
	 * @return the taisySettiCd
	 */
	public String getTaisySettiCd() {
		return taisySettiCd;
	}

	/**
	 * @param taisySettiCd
	 *            the taisySettiCd to set
	 */
	public void setTaisySettiCd(String taisySettiCd) {
		this.taisySettiCd = taisySettiCd;
	}

	/**
	 * @return the taisySyozkcd1
	 */
	public String getTaisySyozkcd1() {
		return taisySyozkcd1;
	}

	/**
	 * @param taisySyozkcd1
	 *            the taisySyozkcd1 to set
	 */
	public void setTaisySyozkcd1(String taisySyozkcd1) {
		this.taisySyozkcd1 = taisySyozkcd1;
	}

	/**
	 * @return the taisySyozkcd2
	 */
	public String getTaisySyozkcd2() {
		return taisySyozkcd2;
	}

	/**
	 * @param taisySyozkcd2
	 *            the taisySyozkcd2 to set
	 */
	public void setTaisySyozkcd2(String taisySyozkcd2) {
		this.taisySyozkcd2 = taisySyozkcd2;
	}

	/**
	 * @return the taisySyozkcd3
	 */
	public String getTaisySyozkcd3() {
		return taisySyozkcd3;
	}

	/**
	 * @param taisySyozkcd3
	 *            the taisySyozkcd3 to set
	 */
	public void setTaisySyozkcd3(String taisySyozkcd3) {
		this.taisySyozkcd3 = taisySyozkcd3;
	}

	/**
	 * @return the taisySyozkcd4
	 */
	public String getTaisySyozkcd4() {
		return taisySyozkcd4;
	}

	/**
	 * @param taisySyozkcd4
	 *            the taisySyozkcd4 to set
	 */
	public void setTaisySyozkcd4(String taisySyozkcd4) {
		this.taisySyozkcd4 = taisySyozkcd4;
	}

	/**
	 * @return the taisySyozkcd5
	 */
	public String getTaisySyozkcd5() {
		return taisySyozkcd5;
	}

	/**
	 * @param taisySyozkcd5
	 *            the taisySyozkcd5 to set
	 */
	public void setTaisySyozkcd5(String taisySyozkcd5) {
		this.taisySyozkcd5 = taisySyozkcd5;
	}

	/**
	 * @return the taisyNygkstnd
	 */
	public Integer getTaisyNygkstnd() {
		return taisyNygkstnd;
	}

	/**
	 * @param taisyNygkstnd
	 *            the taisyNygkstnd to set
	 */
	public void setTaisyNygkstnd(Integer taisyNygkstnd) {
		this.taisyNygkstnd = taisyNygkstnd;
	}

	/**
	 * @return the taisyNyugknen
	 */
	public Integer getTaisyNyugknen() {
		return taisyNyugknen;
	}

	/**
	 * @param taisyNyugknen
	 *            the taisyNyugknen to set
	 */
	public void setTaisyNyugknen(Integer taisyNyugknen) {
		this.taisyNyugknen = taisyNyugknen;
	}

	/**
	 * @return the taisyNgksemkn
	 */
	public String getTaisyNgksemkn() {
		return taisyNgksemkn;
	}

	/**
	 * @param taisyNgksemkn
	 *            the taisyNgksemkn to set
	 */
	public void setTaisyNgksemkn(String taisyNgksemkn) {
		this.taisyNgksemkn = taisyNgksemkn;
	}

	/**
	 * @return the taisyGradeCd
	 */
	public String getTaisyGradeCd() {
		return taisyGradeCd;
	}

	/**
	 * @param taisyGradeCd
	 *            the taisyGradeCd to set
	 */
	public void setTaisyGradeCd(String taisyGradeCd) {
		this.taisyGradeCd = taisyGradeCd;
	}

	/**
	 * @return the taisyNgkgrdcd
	 */
	public String getTaisyNgkgrdcd() {
		return taisyNgkgrdcd;
	}

	/**
	 * @param taisyNgkgrdcd
	 *            the taisyNgkgrdcd to set
	 */
	public void setTaisyNgkgrdcd(String taisyNgkgrdcd) {
		this.taisyNgkgrdcd = taisyNgkgrdcd;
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
