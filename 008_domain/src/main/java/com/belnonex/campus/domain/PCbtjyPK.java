/*
 * Composite key for PCbtjy, made of a string and an integer; equals, hashCode and toString all use
 * both fields in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PCbtjyPK implements Serializable {

	// Fields

	private String cabnetcd;
	private Integer jknseqno;

	// Constructors

	/** full constructor */
	public PCbtjyPK(String cabnetcd, Integer jknseqno) {
		this.cabnetcd = cabnetcd;
		this.jknseqno = jknseqno;
	}

	/** default constructor */
	public PCbtjyPK() {
	}

	// Property accessors

	public String getCabnetcd() {
		return this.cabnetcd;
	}

	public void setCabnetcd(String cabnetcd) {
		this.cabnetcd = cabnetcd;
	}

	public Integer getJknseqno() {
		return this.jknseqno;
	}

	public void setJknseqno(Integer jknseqno) {
		this.jknseqno = jknseqno;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("cabnetcd", getCabnetcd())
				.append("jknseqno", getJknseqno()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof PCbtjyPK))
			return false;
		PCbtjyPK castOther = (PCbtjyPK) other;

		// Two keys match only when both fields match, with null matching null; for example ("A",
		// 1) equals ("A", 1) but not ("A", 2).
		return new EqualsBuilder()
				.append(this.getCabnetcd(), castOther.getCabnetcd())
				.append(this.getJknseqno(), castOther.getJknseqno()).isEquals();
	}

	/**
	 * Uses the same two fields as equals, so equal keys hash alike; changing either field alters
	 * the hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getCabnetcd())
				.append(getJknseqno()).toHashCode();
	}

}
