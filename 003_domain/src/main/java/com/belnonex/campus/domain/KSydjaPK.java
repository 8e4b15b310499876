/*
 * Holds two strings and a date that together act as a value key. Equals and hashCode cover all
 * three fields, so two instances built separately from the same values match in hash-based
 * collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSydjaPK implements Serializable {
	private String sstbunkn;
	private Date sstyykdy;
	private String stkgngcd;

	public KSydjaPK(String sstbunkn, Date sstyykdy, String stkgngcd) {
		this.sstbunkn = sstbunkn;
		this.sstyykdy = sstyykdy;
		this.stkgngcd = stkgngcd;
	}

	public KSydjaPK() {
	}

	public String getSstbunkn() {
		return this.sstbunkn;
	}

	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}

	public Date getSstyykdy() {
		return this.sstyykdy;
	}

	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}

	public String getStkgngcd() {
		return this.stkgngcd;
	}

	public void setStkgngcd(String stkgngcd) {
		this.stkgngcd = stkgngcd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("sstbunkn", getSstbunkn())
				.append("sstyykdy", getSstyykdy())
				.append("stkgngcd", getStkgngcd())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other instanceof KSydjaPK) == false)
			return false;
		KSydjaPK castOther = (KSydjaPK) other;
		// EqualsBuilder treats two nulls as equal and a null against a non-null as unequal, so
		// partly filled keys still compare without throwing; Dates match only when their
		// millisecond values are equal.
		return new EqualsBuilder().append(this.getSstbunkn(),
				castOther.getSstbunkn())
				.append(this.getSstyykdy(), castOther.getSstyykdy())
				.append(this.getStkgngcd(), castOther.getStkgngcd())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With HashCodeBuilder's default seed 17 and multiplier 37, each null field multiplies the
		// total by 37, so a key with all three fields null hashes to 17*37*37*37 = 861101.
		return new HashCodeBuilder().append(getSstbunkn()).append(getSstyykdy())
				.append(getStkgngcd()).toHashCode();
	}

}
