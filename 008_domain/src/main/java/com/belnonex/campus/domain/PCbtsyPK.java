/*
 * Composite key for PCbtsy, pairing an integer with a string; equals, hashCode and toString all
 * read both fields, the integer first.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PCbtsyPK implements Serializable {

	// Fields

	private Integer kojinId;
	private String cabnetcd;

	// Constructors

	/** full constructor */
	public PCbtsyPK(Integer kojinId, String cabnetcd) {
		this.kojinId = kojinId;
		this.cabnetcd = cabnetcd;
	}

	/** default constructor */
	public PCbtsyPK() {
	}

	// Property accessors

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getCabnetcd() {
		return this.cabnetcd;
	}

	public void setCabnetcd(String cabnetcd) {
		this.cabnetcd = cabnetcd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.append("cabnetcd", getCabnetcd()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof PCbtsyPK))
			return false;
		PCbtsyPK castOther = (PCbtsyPK) other;

		// Equal only when both fields match; two nulls count as a match, so default-constructed
		// keys are equal to each other.
		return new EqualsBuilder()
				.append(this.getKojinId(), castOther.getKojinId())
				.append(this.getCabnetcd(), castOther.getCabnetcd()).isEquals();
	}

	public int hashCode() {
		// Follows equals field for field, so equal keys hash alike; changing kojinId or cabnetcd
		// after insertion into a hash collection alters the hash.
		return new HashCodeBuilder().append(getKojinId())
				.append(getCabnetcd()).toHashCode();
	}

}
