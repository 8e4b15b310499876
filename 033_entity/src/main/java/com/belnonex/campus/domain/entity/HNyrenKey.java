package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * The Class HNyrenKey.
 */
public class HNyrenKey implements Serializable {

	/**
	 * No equals or hashCode is declared, so keys holding the same four values are equal only when
	 * they are one instance.
	 */
	private static final long serialVersionUID = 3430806325198808037L;

	/** cyokkrcd */
	private String cyokkrcd;

	/** cyosynen */
	private Integer cyosynen;

	/** cytanicd */
	private String cytanicd;

	/** nyusedcd */
	private String nyusedcd;

	/**
	 * Setter and getter.
	 *
	 * @return the cyokkrcd
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param cyokkrcd the cyokkrcd to set
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the cyosynen
	 */
	public Integer getCyosynen() {
		// cyosynen is the only numeric key field. It is a nullable Integer, so unboxing it while
		// unset throws NullPointerException.
		return cyosynen;
	}

	/**
	 * Setter and getter.
	 *
	 * @param cyosynen the cyosynen to set
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the cytanicd
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param cytanicd the cytanicd to set
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the nyusedcd
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param nyusedcd the nyusedcd to set
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

}
