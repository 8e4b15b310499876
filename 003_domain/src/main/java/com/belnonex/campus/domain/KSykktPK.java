/*
 * Composite key of three strings, sstbunkn, campuscd and tateyacd, used as the comp_id of KSykkt.
 * It adds tateyacd to the two parts of KSykkcPK. equals, hashCode and toString each cover all
 * three parts in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSykktPK implements Serializable {

	private String sstbunkn;
	private String campuscd;
	private String tateyacd;
	/**
	 * Stores all three parts unchecked; any of them may be null.
	 */
	public KSykktPK(String sstbunkn, String campuscd, String tateyacd) {
		this.sstbunkn=sstbunkn;
		this.campuscd=campuscd;
		this.tateyacd=tateyacd;
	}

	public KSykktPK() {
	}

	public String getSstbunkn() {
		return this.sstbunkn;
	}

	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn=sstbunkn;
	}

	public String getCampuscd() {
		return this.campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd=campuscd;
	}

	public String getTateyacd() {
		return this.tateyacd;
	}

	public void setTateyacd(String tateyacd) {
		this.tateyacd=tateyacd;
	}


	public String toString() {
	    return new ToStringBuilder(this)
	    .append("sstbunkn", getSstbunkn())
	    .append("campuscd", getCampuscd())
	    .append("tateyacd", getTateyacd())
	    .toString();
	}

	/**
	 * Keys match only when all three parts match. EqualsBuilder counts two nulls as equal, so
	 * ("A", null, "1") equals another ("A", null, "1") but not ("A", "B", "1").
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof KSykktPK) ) return false;
		KSykktPK castOther = (KSykktPK) other;
		return new EqualsBuilder()
		.append(this.getSstbunkn(), castOther.getSstbunkn())
		.append(this.getCampuscd(), castOther.getCampuscd())
		.append(this.getTateyacd(), castOther.getTateyacd())
		.isEquals();
	}

	/**
	 * Hashes exactly the three parts that equals compares, so equal keys hash alike. Changing any
	 * part while the key sits in a HashMap changes its hash and strands the entry.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getSstbunkn())
		.append(getCampuscd())
		.append(getTateyacd())
		.toHashCode();
	}


}
