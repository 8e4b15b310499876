/*
 * Three-part key of two Integers and a String, compared and hashed field by field in the order
 * gakseId, skbseqno, ondemacd; the full constructor sets all three, the default one leaves all
 * null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SOndemPK implements Serializable {

	// Fields

	private Integer gakseId;

	private Integer skbseqno;

	private String ondemacd;

	// Constructors

	/** full constructor */
	public SOndemPK(Integer gakseId, Integer skbseqno, String ondemacd) {
		this.gakseId = gakseId;
		this.skbseqno = skbseqno;
		this.ondemacd = ondemacd;
	}

	/** default constructor */
	public SOndemPK() {
	}

	// Property accessors

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getSkbseqno() {
		return this.skbseqno;
	}

	public void setSkbseqno(Integer skbseqno) {
		this.skbseqno = skbseqno;
	}

	public String getOndemacd() {
		return this.ondemacd;
	}

	public void setOndemacd(String ondemacd) {
		this.ondemacd = ondemacd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("gakseId", getGakseId()).append(
				"skbseqno", getSkbseqno()).append("ondemacd", getOndemacd())
				.toString();
	}

	/**
	 * All three parts must match; ondemacd uses String.equals, so letter case and trailing spaces
	 * count, and a null part matches only another null.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SOndemPK))
			return false;
		SOndemPK castOther = (SOndemPK) other;
		return new EqualsBuilder().append(getGakseId(),
				castOther.getGakseId()).append(getSkbseqno(),
				castOther.getSkbseqno()).append(getOndemacd(),
				castOther.getOndemacd()).isEquals();
	}

	/**
	 * Each part folds in as total*37 plus its hash, starting from 17; ondemacd contributes
	 * String.hashCode and a null part only multiplies by 37. Keep this order and set of parts in
	 * step with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getGakseId()).append(getSkbseqno())
				.append(getOndemacd()).toHashCode();
	}

}
