/*
 * Composite key of two strings, hykgrpcd and hyoukacd, whose equals and hashCode both depend on
 * the two values, so equal pairs are interchangeable as map or set keys. Both parts have setters,
 * so changing one after the key is placed in a hash collection changes its hash code.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HykkgPK implements java.io.Serializable {

	// Fields

	private String hykgrpcd;

	private String hyoukacd;

	// Constructors

	/** full constructor */
	public HykkgPK(String hykgrpcd, String hyoukacd) {
		this.hykgrpcd = hykgrpcd;
		this.hyoukacd = hyoukacd;
	}

	/** default constructor */
	public HykkgPK() {
	}

	// Property accessors

	public String getHykgrpcd() {
		return this.hykgrpcd;
	}

	public void setHykgrpcd(String hykgrpcd) {
		this.hykgrpcd = hykgrpcd;
	}

	public String getHyoukacd() {
		return this.hyoukacd;
	}

	public void setHyoukacd(String hyoukacd) {
		this.hyoukacd = hyoukacd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("hykgrpcd", getHykgrpcd())
				.append("hyoukacd", getHyoukacd()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof HykkgPK))
			return false;
		HykkgPK castOther = (HykkgPK) other;
		// Compares hykgrpcd, then hyoukacd; each pair matches when both are null or equal by
		// String.equals.
		return new EqualsBuilder().append(this.getHykgrpcd(),
				castOther.getHykgrpcd()).append(this.getHyoukacd(),
				castOther.getHyoukacd()).isEquals();
	}

	@Override
	public int hashCode() {
		// Example: "A" (hash 65) and "B" (hash 66) give ((17*37)+65)*37+66 = 25744; two nulls give
		// 17*37*37 = 23273.
		return new HashCodeBuilder().append(getHykgrpcd()).append(getHyoukacd())
				.toHashCode();
	}

}
