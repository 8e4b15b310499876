package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Six-part key for HZaikj. zaikjycd is a key part here but only a plain field in HZaish. Equality
 * is object identity, because equals and hashCode are not overridden.
 */
public class HZaikjKey implements Serializable {

	// Fields
	private static final long serialVersionUID = 5463465775467202081L;

	private String kaisyocd;
	private Integer kaikenen;
	private String skkjyncd;
	private String zaikjycd;
	private String ksnptnkn;
	private String ksnptncd;

	// Property accessors

	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen

	 * 設定する kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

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
	 * @return skkjyncd
	 */

	public String getSkkjyncd() {
		return skkjyncd;
	}

	/**
	 * @param skkjyncd

	 * 設定する skkjyncd
	 */
	public void setSkkjyncd(String skkjyncd) {
		this.skkjyncd = skkjyncd;
	}

	/**
	 * @return zaikjycd
	 */

	public String getZaikjycd() {
		return zaikjycd;
	}

	public String getKsnptnkn() {
		return ksnptnkn;
	}

	public void setKsnptnkn(String ksnptnkn) {
		this.ksnptnkn = ksnptnkn;
	}

	/**
	 * @param zaikjycd

	 * 設定する zaikjycd
	 */
	public void setZaikjycd(String zaikjycd) {
		this.zaikjycd = zaikjycd;
	}

	/**
	 * @return ksnptncd
	 */

	public String getKsnptncd() {
		return ksnptncd;
	}

	/**
	 * @param ksnptncd

	 * 設定する ksnptncd
	 */
	public void setKsnptncd(String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}

}
