/*
 * Composite key of two strings, sstbunkn and stkgngcd, used as the comp_id of KSycla. Equality,
 * hashing and toString all cover both fields in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("serial")
public class KSyclaPK implements Serializable 
{

	// Fields

	private String sstbunkn;
	private String stkgngcd;


	// Constructors

	/** full constructor */
	public KSyclaPK(String sstbunkn, String stkgngcd) {
		this.sstbunkn = sstbunkn;
		this.stkgngcd = stkgngcd;
	}

	/** default constructor */
	public KSyclaPK() {
	}


	
	// Property accessors

	public String getSstbunkn() {
		return this.sstbunkn;
	}
	
	//
	//checkstyle:ignore ParameterName for next 1 lines.
	//
	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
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
		// Unlike the entity's toString, this one prints both key fields.
		return new ToStringBuilder(this)
				.append("sstbunkn", getSstbunkn())
				.append("stkgngcd", getStkgngcd())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof KSyclaPK))
			return false;
		KSyclaPK castOther = (KSyclaPK) other;

		// Both fields must match, each compared by equals, and null matches only null.
		return new EqualsBuilder().append(this.getSstbunkn(),
				castOther.getSstbunkn()).append(this.getStkgngcd(),
				castOther.getStkgngcd()).isEquals();
	}

	public int hashCode() {
		// Order matters here: the hash is (17*37 + hash(sstbunkn))*37 + hash(stkgngcd), so with
		// both fields null it is 629*37 = 23273.
		return new HashCodeBuilder().append(getSstbunkn()).append(
				getStkgngcd()).toHashCode();
	}

}
