/*
 * Composite key for Btnop, made of content name, device kind and button name. It compares and
 * hashes all three parts, in the same order in both methods.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BtnopPK implements Serializable {

	/** identifier field */
	private String contenam;

	/** identifier field */
	private String devicekn;

	/** identifier field */
	private String btnNam;

	/** full constructor */
	public BtnopPK(String contenam, String devicekn, String btnNam) {
		// Nulls are accepted for any part, and a null part only matches another null part in
		// equals.
		this.contenam = contenam;
		this.devicekn = devicekn;
		this.btnNam = btnNam;
	}

	/** default constructor */
	public BtnopPK() {
	}

	public String getContenam() {
		return this.contenam;
	}

	/**
	 * The setters mutate the key. Changing one after the key is used in a HashMap or HashSet
	 * leaves the entry stored under its old hash.
	 */
	public void setContenam(String contenam) {
		this.contenam = contenam;
	}

	public String getDevicekn() {
		return this.devicekn;
	}

	public void setDevicekn(String devicekn) {
		this.devicekn = devicekn;
	}

	public String getBtnNam() {
		return this.btnNam;
	}

	public void setBtnNam(String btnNam) {
		this.btnNam = btnNam;
	}

	@Override
	public String toString() {
		// All three parts are printed, so the output identifies the row completely.
		return new ToStringBuilder(this)
			.append("contenam", getContenam())
			.append("devicekn", getDevicekn())
			.append("btnNam", getBtnNam())
			.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof BtnopPK) ) return false;
		BtnopPK castOther = (BtnopPK) other;
		// EqualsBuilder stops comparing once a part differs. Swapping values between parts gives a
		// different key.
		return new EqualsBuilder()
			.append(this.getContenam(), castOther.getContenam())
			.append(this.getDevicekn(), castOther.getDevicekn())
			.append(this.getBtnNam(), castOther.getBtnNam())
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Keys (a,b,c) and (c,b,a) are different keys and generally hash differently, because each
		// appended part is folded into the running total in order.
		return new HashCodeBuilder()
			.append(getContenam())
			.append(getDevicekn())
			.append(getBtnNam())
			.toHashCode();
	}

}
