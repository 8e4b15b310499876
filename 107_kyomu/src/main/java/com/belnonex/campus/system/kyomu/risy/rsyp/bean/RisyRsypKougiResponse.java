/*
 * Serializable bean that pairs a kougicd with an rsunamR through plain accessors, which store and
 * return values unchanged.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.bean;

import java.io.Serializable;

/**
 * 講義マスタEntity。
 * <p>
 * 講義マスタエンティティを保持します。
 * 
 */
public class RisyRsypKougiResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 5051287014037294217L;

	/**
	 * Shares its name with the kougicd fields of RisyRsypRequest and RisyRsypResponse.
	 */
	private String kougicd;

	private String rsunamR;

	public String getKougicd() {
		return this.kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getRsunamR() {
		return this.rsunamR;
	}

	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

}
