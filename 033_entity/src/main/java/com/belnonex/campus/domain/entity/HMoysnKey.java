package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * The composite key Class HMoysn.
 *
 */
public class HMoysnKey implements Serializable {
	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = -4216476158024452915L;

	/**
	 * No equals or hashCode is declared, so two keys holding the same five values are equal only
	 * when they are the same instance. A freshly built key does not match a stored one in a
	 * HashMap.
	 */
	private String kaisyocd;

	private Integer kaikenen;

	private Integer yosanNo;

	/**
	 * mobunId is a Long while the other numbers are Integer. Long.equals(Integer) is false even
	 * for equal values, for example 5L against 5.
	 */
	private Long mobunId;

	private Integer yskomkno;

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
	 * @return the yskomkno
	 */
	public Integer getYskomkno() {
		return yskomkno;
	}

	/**
	 * Setter and getter.
	 *
	 * @param yskomkno the yskomkno to set
	 */
	public void setYskomkno(Integer yskomkno) {
		this.yskomkno = yskomkno;
	}

}
