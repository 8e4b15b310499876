/*
 * Composite key of three strings, sstbunkn, campuscd and stkgngcd, used as the comp_id of KSyclc.
 * equals, hashCode and toString each walk the three fields in this same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("serial")
public class KSyclcPK implements Serializable {

	// Fields

	private String sstbunkn;
	private String campuscd;
	private String stkgngcd;

	// Constructors

	/** full constructor */
	public KSyclcPK(String sstbunkn, String campuscd, String stkgngcd) {
		this.sstbunkn = sstbunkn;
		this.campuscd = campuscd;
		this.stkgngcd = stkgngcd;
	}

	/** default constructor */
	public KSyclcPK() {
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

	public String getCampuscd() {
		return this.campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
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
		// Prints all three fields in key order.
		return new ToStringBuilder(this).append("sstbunkn", getSstbunkn())
				.append("campuscd", getCampuscd()).append("stkgngcd",
						getStkgngcd()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof KSyclcPK))
			return false;
		KSyclcPK castOther = (KSyclcPK) other;

		// All three fields must match, null matching only null; two keys that differ only in
		// campuscd are different keys.
		return new EqualsBuilder().append(this.getSstbunkn(),
				castOther.getSstbunkn()).append(this.getCampuscd(),
				castOther.getCampuscd()).append(this.getStkgngcd(),
				castOther.getStkgngcd()).isEquals();
	}

	public int hashCode() {
		// Each field is folded in as total*37 + hash, so three null fields give 17*37*37*37 =
		// 861101; reordering the appends changes every hash.
		return new HashCodeBuilder().append(getSstbunkn()).append(getCampuscd())
				.append(getStkgngcd()).toHashCode();
	}

}
