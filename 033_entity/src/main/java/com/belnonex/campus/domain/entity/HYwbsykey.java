package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Three String key parts for HYwbsy. equals and hashCode are not overridden, so compare fields,
 * not keys.
 */
public class HYwbsykey implements Serializable {

	// Fields
	private static final long serialVersionUID = 6950061828468590298L;
	private String yakuwacd;
	private String ysfindkn;
	private String busyoCd;

	// Property accessors

	/**
	 * @return yakuwacd
	 */

	public String getYakuwacd() {
		return yakuwacd;
	}

	/**
	 * @param yakuwacd

	 * 設定する yakuwacd
	 */
	public void setYakuwacd(String yakuwacd) {
		this.yakuwacd = yakuwacd;
	}

	/**
	 * @return ysfindkn
	 */

	public String getYsfindkn() {
		return ysfindkn;
	}

	/**
	 * @param ysfingkn

	 * 設定する ysfindkn
	 */
	public void setYsfindkn(String ysfingkn) {
		this.ysfindkn = ysfingkn;
	}

	/**
	 * @return busyoCd
	 */

	public String getBusyoCd() {
		return busyoCd;
	}

	/**
	 * @param busyoCd

	 * 設定する busyoCd
	 */
	public void setBusyoCd(String busyoCd) {
		this.busyoCd = busyoCd;
	}

}
