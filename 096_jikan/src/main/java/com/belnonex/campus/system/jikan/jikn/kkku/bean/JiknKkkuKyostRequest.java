/*
 * Serializable request bean holding a single kyositcd, a From/To pair and an array of kyositcd
 * values; it is the input to findKyostList in both the service and the DAO.
 */
package com.belnonex.campus.system.jikan.jikn.kkku.bean;

import java.io.Serializable;

public class JiknKkkuKyostRequest implements Serializable {

	private static final long serialVersionUID = -5689663708172440649L;

	private String kyositcd;
	
	private String kyositcdFrom;

	/**
	 * Starts as an empty array rather than null, so getKyositcds never returns null.
	 */
	private String[] kyositcds = new String[] {};
	
	private String kyositcdTo;

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public String getKyositcdFrom() {
		return kyositcdFrom;
	}

	public void setKyositcdFrom(String kyositcdFrom) {
		this.kyositcdFrom = kyositcdFrom;
	}

	/**
	 * Returns a copy, so changes a caller makes to the array do not reach this bean.
	 */
	public String[] getKyositcds() {
		return kyositcds.clone();
	}

	public void setKyositcds(String[] kyositcds) {
		// A null argument is ignored and the previous array is kept, so the field stays non-null;
		// otherwise a copy of the argument is stored.
		if (kyositcds != null) {
			this.kyositcds = kyositcds.clone();
		}
	}

	public String getKyositcdTo() {
		return kyositcdTo;
	}

	public void setKyositcdTo(String kyositcdTo) {
		this.kyositcdTo = kyositcdTo;
	}
}
