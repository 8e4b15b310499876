package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Five-part key for HYstlv. It shares kaisyocd, ysntkecd and kaikenen with HYsntsKey but is a
 * separate type. Equality is object identity, because equals and hashCode are not overridden.
 */
public class HYstlvKey implements Serializable {

	// Fields
	private static final long serialVersionUID = -8415958369757854851L;
	private String kaisyocd;
	private String ysntkecd;
	private String ysnsyocd;
	private Integer kaikenen;
	/**
	 * ystlvlno is an Integer and may be null until set.
	 */
	private Integer ystlvlno;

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
	 * @return ysntkecd
	 */

	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd

	 * 設定する ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * @return ysnsyocd
	 */

	public String getYsnsyocd() {
		return ysnsyocd;
	}

	/**
	 * @param ysnsyocd

	 * 設定する ysnsyocd
	 */
	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}

	/**
	 * @return kaikenen
	 */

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
	 * @return ystlvlno
	 */

	public Integer getYstlvlno() {
		return ystlvlno;
	}

	/**
	 * @param ystlvlno

	 * 設定する ystlvlno
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

}
