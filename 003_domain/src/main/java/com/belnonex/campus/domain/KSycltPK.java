/*
 * Composite key of four strings, sstbunkn, campuscd, tateyacd and stkgngcd, used as the comp_id of
 * KSyclt. equals, hashCode and toString each walk all four fields in this order, so a key equals
 * another only when every field matches.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("serial")
public class KSycltPK implements Serializable {

	// Fields

	private String sstbunkn;
	private String campuscd;
	private String tateyacd;
	private String stkgngcd;

	// Constructors

	/** full constructor */
	public KSycltPK(String sstbunkn, String campuscd, String tateyacd,
			String stkgngcd) {
		// No argument is checked; any of the four may be null.
		this.sstbunkn = sstbunkn;
		this.campuscd = campuscd;
		this.tateyacd = tateyacd;
		this.stkgngcd = stkgngcd;
	}

	/** default constructor */
	public KSycltPK() {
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

	public String getTateyacd() {
		return this.tateyacd;
	}

	//
	//checkstyle:ignore ParameterName for next 1 lines.
	//
	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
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
		// Prints all four fields in key order.
		return new ToStringBuilder(this).append("sstbunkn", getSstbunkn())
				.append("campuscd", getCampuscd()).append("tateyacd",
						getTateyacd()).append("stkgngcd", getStkgngcd())
				.toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof KSycltPK))
			return false;
		KSycltPK castOther = (KSycltPK) other;

		// Each of the four fields must match, null matching only null; keys that differ in
		// tateyacd alone are different keys.
		return new EqualsBuilder().append(this.getSstbunkn(),
				castOther.getSstbunkn()).append(this.getCampuscd(),
				castOther.getCampuscd()).append(this.getTateyacd(),
				castOther.getTateyacd()).append(this.getStkgngcd(),
				castOther.getStkgngcd()).isEquals();
	}

	public int hashCode() {
		// Each field is folded in as total*37 + hash, so four null fields give 17*37^4 = 31860737;
		// reordering the appends changes every hash.
		return new HashCodeBuilder().append(getSstbunkn()).append(
				getCampuscd()).append(getTateyacd()).append(getStkgngcd())
				.toHashCode();
	}

}
