/*
 * Composite key that PCbser holds in its comp_id, made of two strings and an integer. equals and
 * hashCode both read all three fields in the same order, so they stay consistent, and toString
 * prints all three.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PCbserPK implements Serializable {

	// Fields

	private String cabdatkn;
	private String cabnetcd;
	private Integer cbfldId;

	// Constructors

	/** full constructor */
	public PCbserPK(String cabdatkn, String cabnetcd, Integer cbfldId) {
		this.cabdatkn = cabdatkn;
		this.cabnetcd = cabnetcd;
		this.cbfldId = cbfldId;
	}

	/** default constructor */
	public PCbserPK() {
	}

	// Property accessors

	public String getCabdatkn() {
		return this.cabdatkn;
	}

	public void setCabdatkn(String cabdatkn) {
		this.cabdatkn = cabdatkn;
	}

	public String getCabnetcd() {
		return this.cabnetcd;
	}

	public void setCabnetcd(String cabnetcd) {
		this.cabnetcd = cabnetcd;
	}

	public Integer getCbfldId() {
		return this.cbfldId;
	}

	public void setCbfldId(Integer cbfldId) {
		this.cbfldId = cbfldId;
	}

	public String toString() {
		return new ToStringBuilder(this)
				.append("cabdatkn", getCabdatkn())
				.append("cabnetcd", getCabnetcd())
				.append("cbfldId", getCbfldId()).toString();
	}

	/**
	 * Fields are compared one by one; a null on both sides counts as a match, so two keys made
	 * with the default constructor are equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof PCbserPK))
			return false;
		PCbserPK castOther = (PCbserPK) other;

		return new EqualsBuilder()
				.append(this.getCabdatkn(), castOther.getCabdatkn())
				.append(this.getCabnetcd(), castOther.getCabnetcd())
				.append(this.getCbfldId(), castOther.getCbfldId()).isEquals();
	}

	/**
	 * Changing any of the three fields through a setter changes this hash, so a key must not be
	 * altered while it sits in a hash-based collection.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getCabdatkn()).append(getCabnetcd())
				.append(getCbfldId()).toHashCode();
	}

}
