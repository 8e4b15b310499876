package com.belnonex.campus.system.gakno.gkno.cyib.bean;

import java.io.Serializable;

/**
 * 徴収期間情報の検索を行うためのリクエストBean
 *
 */
public class GknoCyibCysykiRequest implements Serializable {

	private static final long serialVersionUID = -6763376366442951690L;

	private String cyokkrcd;

	private String cytanicd;

	/**
	 * GknoCyibPreCysykiRequest overrides the getters for cyosynen and cysykicd to always return
	 * null. To read the stored values on that subclass, use getCyosynenTo and getCysykicdTo.
	 */
	private Integer cyosynen;

	private String cysykicd;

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

}
