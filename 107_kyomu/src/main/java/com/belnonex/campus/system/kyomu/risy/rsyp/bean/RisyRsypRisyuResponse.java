/*
 * Serializable bean with the same three fields as RisyRsypResponseList.RisyRsypRisyu (kougicd,
 * syutokkn and rsuerflg), read and written through plain accessors with no checks.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.bean;

import java.io.Serializable;

/**
 * 履修情報Response。
 * <p>
 * 
 */
public class RisyRsypRisyuResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 8318436153510158198L;

	/**
	 * All three fields are Strings and stay null until their setters are called.
	 */
	private String kougicd;

	private String syutokkn;

	private String rsuerflg;

	public String getKougicd() {
		return this.kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getSyutokkn() {
		return this.syutokkn;
	}

	public void setSyutokkn(String syutokkn) {
		this.syutokkn = syutokkn;
	}

	public String getRsuerflg() {
		return this.rsuerflg;
	}

	public void setRsuerflg(String rsuerflg) {
		this.rsuerflg = rsuerflg;
	}
}
