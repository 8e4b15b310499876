/*
 * Holds one element of the list returned by findHojnMkbuResponseList, with the same kaikenen,
 * kaisyocd and ysntkecd keys that HojnMkbuMobunRequest takes, plus the extra string ystnamR. All
 * fields start null and have plain accessors.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.bean;

import java.io.Serializable;

/**
 *保健マッキング管理リスト　
 */

public class HojnMkbuResponse implements Serializable {

	private static final long serialVersionUID = 5681164143545024979L;

	private Integer kaikenen;
	private String kaisyocd;
	private String ysntkecd;
	private String ystnamR;

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	public String getYstnamR() {
		return ystnamR;
	}

	public void setYstnamR(String ystnamR) {
		this.ystnamR = ystnamR;
	}

}
