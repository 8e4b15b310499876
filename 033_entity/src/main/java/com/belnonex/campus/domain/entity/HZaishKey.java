package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Key for HZaish, made of two Strings and one Integer. Equality is object identity, because equals
 * and hashCode are not overridden.
 */
public class HZaishKey implements Serializable {

	// Fields
	private static final long serialVersionUID = 6239379540191985022L;

	private String kaisyocd;
	/**
	 * ksnodrno is an Integer and may be null until set.
	 */
	private Integer ksnodrno;
	private String zaimshcd;

	// Property accessors

	/**
	 * @return kaisyocd
	 */

	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd

	 * 設定する kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return ksnodrno
	 */

	public Integer getKsnodrno() {
		return ksnodrno;
	}

	/**
	 * @param ksnodrno

	 * 設定する ksnodrno
	 */
	public void setKsnodrno(Integer ksnodrno) {
		this.ksnodrno = ksnodrno;
	}

	/**
	 * @return zaimshcd
	 */

	public String getZaimshcd() {
		return zaimshcd;
	}

	/**
	 * @param zaimshcd

	 * 設定する zaimshcd
	 */
	public void setZaimshcd(String zaimshcd) {
		this.zaimshcd = zaimshcd;
	}

}
