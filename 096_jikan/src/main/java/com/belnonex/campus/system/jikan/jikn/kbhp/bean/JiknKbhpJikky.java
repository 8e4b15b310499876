/*
 * A serializable leaf bean held in JiknKbhpJikan.jikkyList and returned by
 * JiknKbhpDAO.findJikkyList, made of four String fields.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.bean;

import java.io.Serializable;

public class JiknKbhpJikky implements Serializable {

	/** serial No */
	private static final long serialVersionUID = 3266625273056937717L;
	private String kyositcd;
	private String kyostNameC;
	private String kyostNameR;
	/**
	 * Kept as a String, not a boolean, so it holds whatever value the source supplies; nothing
	 * here checks it.
	 */
	private String syukyflg;

	public String getKyositcd() {
		return kyositcd;
	}

	public String getKyostNameC() {
		return kyostNameC;
	}

	public String getKyostNameR() {
		return kyostNameR;
	}

	public String getSyukyflg() {
		return syukyflg;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public void setKyostNameC(String kyostNameC) {
		this.kyostNameC = kyostNameC;
	}

	public void setKyostNameR(String kyostNameR) {
		this.kyostNameR = kyostNameR;
	}

	public void setSyukyflg(String syukyflg) {
		this.syukyflg = syukyflg;
	}

}
