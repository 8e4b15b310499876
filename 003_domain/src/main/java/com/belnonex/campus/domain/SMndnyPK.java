/*
 * Two-part key of gakseId and menseqno, whose equality and hash combine both Integer parts so that
 * one key identifies one SMndny row.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SMndnyPK implements Serializable {

	// Fields

	private Integer gakseId;

	private Integer menseqno;

	// Constructors

	/** full constructor */
	public SMndnyPK(Integer gakseId, Integer menseqno) {
		this.gakseId = gakseId;
		this.menseqno = menseqno;
	}

	/** default constructor */
	public SMndnyPK() {
	}

	// Property accessors

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getMenseqno() {
		return this.menseqno;
	}

	public void setMenseqno(Integer menseqno) {
		this.menseqno = menseqno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("gakseId", getGakseId()).append(
				"menseqno", getMenseqno()).toString();
	}

	/**
	 * Both parts must match by Integer.equals, with null matching only null; (5, 2) equals another
	 * (5, 2) even when the Integer objects are different instances.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SMndnyPK))
			return false;
		SMndnyPK castOther = (SMndnyPK) other;
		return new EqualsBuilder().append(getGakseId(),
				castOther.getGakseId()).append(getMenseqno(),
				castOther.getMenseqno()).isEquals();
	}

	/**
	 * Starts at 17 and folds each part in as total*37+value: (5, 2) gives (17*37+5)*37+2 = 23460,
	 * and a null part adds 0.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getGakseId()).append(getMenseqno())
				.toHashCode();
	}

}
