/*
 * Composite key of two Integers, intseqno then gakseId, compared and hashed field by field in that
 * order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SIntgkPK implements Serializable {

	/** identifier field */
	private Integer intseqno;

	/** identifier field */
	private Integer gakseId;

	/** full constructor */
	public SIntgkPK(Integer intseqno, Integer gakseId) {
		this.intseqno = intseqno;
		this.gakseId = gakseId;
	}

	/** default constructor */
	public SIntgkPK() {
	}

	public Integer getIntseqno() {
		return this.intseqno;
	}

	public void setIntseqno(Integer intseqno) {
		this.intseqno = intseqno;
	}

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public String toString() {
		return new ToStringBuilder(this).append("intseqno", getIntseqno()).append("gakseId", getGakseId()).toString();
	}

	/**
	 * Both fields must match under Integer.equals, with null matching null. An SIntkkPK holding
	 * the same two numbers is still not equal, because the instanceof test rejects it.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SIntgkPK)) {
			return false;
		}
		SIntgkPK castOther = (SIntgkPK) other;
		return new EqualsBuilder().append(this.getIntseqno(), castOther.getIntseqno())
				.append(this.getGakseId(), castOther.getGakseId()).isEquals();
	}

	/**
	 * An Integer's hash is its own value, so (1, 2) gives (17 * 37 + 1) * 37 + 2 = 23312, while
	 * (2, 1) gives 23348.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIntseqno()).append(getGakseId()).toHashCode();
	}

}
