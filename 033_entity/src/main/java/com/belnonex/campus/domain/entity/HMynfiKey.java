package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * The composite key Class HMynfi.
 *
 */
public class HMynfiKey implements Serializable {
	/**
	 * in order to be serialized
	 */
	private static final long serialVersionUID = 572152199204526981L;

	/**
	 * This holds the five fields of HMoysnKey plus fileno, but the classes are unrelated. No
	 * equals or hashCode is declared, so keys are equal only when they are one instance.
	 */
	private Integer fileno;

	private String kaisyocd;

	private Integer kaikenen;

	private Integer yosanNo;

	/**
	 * mobunId is a Long while the other numbers are Integer. Long.equals(Integer) is false even
	 * for the same value.
	 */
	private Long mobunId;

	private Integer yskomkno;

	/**
	 * Setter and getter.
	 *
	 * @return the fileno
	 */
	public Integer getFileno() {
		return fileno;
	}

	/**
	 * Setter and getter.
	 *
	 * @param fileno the fileno to set
	 */
	public void setFileno(Integer fileno) {
		this.fileno = fileno;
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
	 * @param mobunid the mobunId to set
	 */
	public void setMobunId(Long mobunid) {
		this.mobunId = mobunid;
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
