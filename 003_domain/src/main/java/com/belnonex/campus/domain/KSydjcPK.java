/*
 * Four-part value key that adds campuscd to the two strings and date used by the three-part keys.
 * Equals and hashCode cover all four fields in the same order, so instances with identical
 * contents are interchangeable as map keys.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSydjcPK implements Serializable {
	private String sstbunkn;
	private String campuscd;
	/**
	 * The getter returns this Date itself, so it should not be changed while the key is used for
	 * lookup, since equals and hashCode read it.
	 */
	private Date sstyykdy;
	private String stkgngcd;

	public KSydjcPK(String sstbunkn, String campuscd, Date sstyykdy,
			String stkgngcd) {
		this.sstbunkn = sstbunkn;
		this.campuscd = campuscd;
		this.sstyykdy = sstyykdy;
		this.stkgngcd = stkgngcd;
	}

	public KSydjcPK() {
	}

	public String getSstbunkn() {
		return this.sstbunkn;
	}

	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}

	public String getCampuscd() {
		return this.campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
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
				.append("campuscd", getCampuscd())
				.append("sstyykdy", getSstyykdy())
				.append("stkgngcd", getStkgngcd())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other instanceof KSydjcPK) == false)
			return false;
		KSydjcPK castOther = (KSydjcPK) other;
		return new EqualsBuilder().append(this.getSstbunkn(),
				castOther.getSstbunkn())
				.append(this.getCampuscd(), castOther.getCampuscd())
				.append(this.getSstyykdy(), castOther.getSstyykdy())
				.append(this.getStkgngcd(), castOther.getStkgngcd())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Field order matters to the value: with seed 17 and multiplier 37, all four fields null
		// gives 17*37^4 = 31860737, and swapping the appends can change the hash for non-null
		// fields.
		return new HashCodeBuilder().append(getSstbunkn()).append(getCampuscd())
				.append(getSstyykdy()).append(getStkgngcd()).toHashCode();
	}

}
