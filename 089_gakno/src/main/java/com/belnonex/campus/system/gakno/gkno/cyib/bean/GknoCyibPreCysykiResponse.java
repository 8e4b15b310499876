package com.belnonex.campus.system.gakno.gkno.cyib.bean;

import java.io.Serializable;

/**
 * Holds only a year and period code pair, the same two keys GknoCyibCysykiRequest takes.
 */
public class GknoCyibPreCysykiResponse implements Serializable {

	private static final long serialVersionUID = 5607111199211657213L;

	private Integer cyosynen;

	private String cysykicd;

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
