/*
 * Composite key of two Integers, intseqno then kknseqno, compared and hashed field by field in
 * that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SIntkkPK implements Serializable {

	/** identifier field */
	private Integer intseqno;

	/** identifier field */
	private Integer kknseqno;

	/** full constructor */
	public SIntkkPK(Integer intseqno, Integer kknseqno) {
		this.intseqno = intseqno;
		this.kknseqno = kknseqno;
	}

	/** default constructor */
	public SIntkkPK() {
	}

	public Integer getIntseqno() {
		return this.intseqno;
	}

	public void setIntseqno(Integer intseqno) {
		this.intseqno = intseqno;
	}

	public Integer getKknseqno() {
		return this.kknseqno;
	}

	public void setKknseqno(Integer kknseqno) {
		this.kknseqno = kknseqno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("intseqno", getIntseqno()).append("kknseqno", getKknseqno()).toString();
	}

	/**
	 * Both fields must match under Integer.equals, with null matching null. An SIntgkPK holding
	 * the same numbers is rejected by the instanceof test.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SIntkkPK)) {
			return false;
		}
		SIntkkPK castOther = (SIntkkPK) other;
		return new EqualsBuilder().append(this.getIntseqno(), castOther.getIntseqno())
				.append(this.getKknseqno(), castOther.getKknseqno()).isEquals();
	}

	/**
	 * Field order matters: (1, 2) hashes to (17 * 37 + 1) * 37 + 2 = 23312, and (2, 1) hashes to
	 * (17 * 37 + 2) * 37 + 1 = 23348. These are the same values an SIntgkPK with those numbers
	 * gives.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getIntseqno()).append(getKknseqno()).toHashCode();
	}

}
