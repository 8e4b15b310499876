/*
 * Composite key of two strings, sisetucd and stkgngcd, used as the comp_id of KSycls. equals,
 * hashCode and toString all cover both fields in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("serial")
public class KSyclsPK implements Serializable {

	// Fields

	private String sisetucd;
	private String stkgngcd;

	// Constructors

	/** full constructor */
	public KSyclsPK(String sisetucd, String stkgngcd) {
		this.sisetucd = sisetucd;
		this.stkgngcd = stkgngcd;
	}

	/** default constructor */
	public KSyclsPK() {
	}

	// Property accessors

	public String getSisetucd() {
		return this.sisetucd;
	}

	//
	//checkstyle:ignore ParameterName for next 1 lines.
	//
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	public String getStkgngcd() {
		return this.stkgngcd;
	}

	//
	//checkstyle:ignore ParameterName for next 1 lines.
	//
	public void setStkgngcd(String stkgngcd) {
		this.stkgngcd = stkgngcd;
	}

	public String toString() {
		// Prints both key fields, unlike the entity's toString.
		return new ToStringBuilder(this)
				.append("sisetucd", getSisetucd())
				.append("stkgngcd", getStkgngcd()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof KSyclsPK))
			return false;
		KSyclsPK castOther = (KSyclsPK) other;

		// Both fields must match, and null matches only null.
		return new EqualsBuilder().append(this.getSisetucd(),
				castOther.getSisetucd()).append(this.getStkgngcd(),
				castOther.getStkgngcd()).isEquals();
	}

	public int hashCode() {
		// The hash is (17*37 + hash(sisetucd))*37 + hash(stkgngcd), so two null fields give 629*37
		// = 23273, and swapping the appends changes the result.
		return new HashCodeBuilder().append(getSisetucd()).append(
				getStkgngcd()).toHashCode();
	}

}
