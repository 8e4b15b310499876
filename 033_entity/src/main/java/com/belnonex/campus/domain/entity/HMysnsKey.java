package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * The composite key Class HMysns.
 *
 */
public class HMysnsKey implements Serializable {
	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = 2131067267124293198L;

	/**
	 * No equals or hashCode is declared, so keys with the same four values are equal only when
	 * they are one instance. A rebuilt key does not find an entry in a HashMap.
	 */
	private Integer kaikenen;

	private String kaisyocd;

	/**
	 * mobunId is a Long, and Long.equals returns false for an Integer of the same value.
	 */
	private Long mobunId;

	private Integer yosanNo;

	/**
	 * Setter and getter.
	 *
	 * @return the kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * Setter and getter.
	 *
	 * @param kaikenen the kaikenen to set
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * Setter and getter.
	 *
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the mobunId
	 */
	public Long getMobunId() {
		return mobunId;
	}

	/**
	 * Setter and getter.
	 *
	 * @param mobunId the mobunId to set
	 */
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	/**
	 * Setter and getter.
	 *
	 * @return the yosanNo
	 */
	public Integer getYosanNo() {
		return yosanNo;
	}

	/**
	 * Setter and getter.
	 *
	 * @param yosanNo the yosanNo to set
	 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}

}
