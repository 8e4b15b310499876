/*
 * One row of a department search result: the opening year, the company and department codes, and
 * the department name in three forms. It is a serializable holder with no logic beyond plain
 * getters and setters.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.bean;

import java.io.Serializable;

/** 部門レスポンス */
public class HojnBmnuResponse implements Serializable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 2367692104748865490L;
	
	/** 開業年度 */
	private Integer kaikenen;
	/** 会社コード */
	private String kaisyocd;
	/** 部門コード */
	private String bumoncd;
	/** 部門名(漢字) */
	private String bmnnamC;
	/** 部門名(カナ) */
	private String bmnnamR;
	/** 部門名(英) */
	private String bmnnamK;
	
	/**
	 * Held as a nullable Integer, so a row with no year stays null rather than becoming zero.
	 */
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
	public String getBumoncd() {
		return bumoncd;
	}
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}
	public String getBmnnamC() {
		return bmnnamC;
	}
	public void setBmnnamC(String bmnnamC) {
		this.bmnnamC = bmnnamC;
	}
	public String getBmnnamR() {
		return bmnnamR;
	}
	public void setBmnnamR(String bmnnamR) {
		this.bmnnamR = bmnnamR;
	}
	public String getBmnnamK() {
		return bmnnamK;
	}
	public void setBmnnamK(String bmnnamK) {
		this.bmnnamK = bmnnamK;
	}
}
