/*
 * Composite key for Syogk made of an Integer gakseId, an Integer saiyonen and a String syogakcd.
 * Equality, hashing and toString all use exactly these three values, in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SyogkPK implements Serializable {

	// Fields

	private Integer gakseId;
	private Integer saiyonen;
	private String syogakcd;

	// Constructors

	/** full constructor */
	public SyogkPK(Integer gakseId, Integer saiyonen, String syogakcd) {
		this.gakseId = gakseId;
		this.saiyonen = saiyonen;
		this.syogakcd = syogakcd;
	}

	/** default constructor */
	public SyogkPK() {
	}

	// Property accessors

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getSaiyonen() {
		return this.saiyonen;
	}

	public void setSaiyonen(Integer saiyonen) {
		this.saiyonen = saiyonen;
	}

	public String getSyogakcd() {
		return this.syogakcd;
	}

	public void setSyogakcd(String syogakcd) {
		this.syogakcd = syogakcd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("gakseId", getGakseId())
				.append("saiyonen", getSaiyonen()).append("syogakcd",
						getSyogakcd()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SyogkPK))
			return false;
		SyogkPK castOther = (SyogkPK) other;
		// Equal only when all three parts match: (10, 3, "X") and (10, 3, "Y") differ on the third
		// part and are not equal. Two keys built with the default constructor hold three nulls and
		// are equal.
		return new EqualsBuilder().append(this.getGakseId(),
				castOther.getGakseId()).append(this.getSaiyonen(),
				castOther.getSaiyonen()).append(this.getSyogakcd(),
				castOther.getSyogakcd()).isEquals();
	}

	public int hashCode() {
		// Built from the same three parts as equals, so the two stay consistent. Changing any part
		// while the key sits in a hash-based collection leaves it filed under its old hash.
		return new HashCodeBuilder().append(getGakseId()).append(getSaiyonen())
				.append(getSyogakcd()).toHashCode();
	}

}
