/*
 * Five-part value key made of sstbunkn, campuscd, tateyacd, a date and stkgngcd, the widest of the
 * related keys. Equals, hashCode and toString all cover the five fields in the same order. Two
 * instances built separately from identical values therefore match as map keys and print alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSydjtPK implements Serializable {
	private String sstbunkn;
	private String campuscd;
	private String tateyacd;
	/**
	 * A mutable Date that equals and hashCode read directly; do not change it while the key is in
	 * use for lookup.
	 */
	private Date sstyykdy;
	private String stkgngcd;

	public KSydjtPK(String sstbunkn, String campuscd, String tateyacd,
			Date sstyykdy, String stkgngcd) {
		this.sstbunkn = sstbunkn;
		this.campuscd = campuscd;
		this.tateyacd = tateyacd;
		this.sstyykdy = sstyykdy;
		this.stkgngcd = stkgngcd;
	}

	public KSydjtPK() {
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

	public String getTateyacd() {
		return this.tateyacd;
	}

	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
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
				.append("tateyacd", getTateyacd())
				.append("sstyykdy", getSstyykdy())
				.append("stkgngcd", getStkgngcd())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other instanceof KSydjtPK) == false)
			return false;
		KSydjtPK castOther = (KSydjtPK) other;
		// Any single differing field, or a null facing a non-null, makes the keys unequal; two
		// nulls in the same slot count as matching.
		return new EqualsBuilder().append(this.getSstbunkn(),
				castOther.getSstbunkn())
				.append(this.getCampuscd(), castOther.getCampuscd())
				.append(this.getTateyacd(), castOther.getTateyacd())
				.append(this.getSstyykdy(), castOther.getSstyykdy())
				.append(this.getStkgngcd(), castOther.getStkgngcd())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With seed 17 and multiplier 37, all five fields null yields 17*37^5 = 1178847269, still
		// within int range.
		return new HashCodeBuilder().append(getSstbunkn()).append(getCampuscd())
				.append(getTateyacd()).append(getSstyykdy())
				.append(getStkgngcd()).toHashCode();
	}

}
