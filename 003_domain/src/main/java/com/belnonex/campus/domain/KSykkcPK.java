/*
 * Composite key of two strings, sstbunkn and campuscd, used as the comp_id of KSykkc. equals,
 * hashCode and toString each cover both parts in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KSykkcPK implements Serializable {

	private String sstbunkn;
	private String campuscd;
	/**
	 * Stores both parts unchecked; a null part is allowed.
	 */
	public KSykkcPK(String sstbunkn, String campuscd) {
		this.sstbunkn=sstbunkn;
		this.campuscd=campuscd;
	}

	public KSykkcPK() {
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


	public String toString() {
	    return new ToStringBuilder(this)
	    .append("sstbunkn", getSstbunkn())
	    .append("campuscd", getCampuscd())
	    .toString();
	}

	/**
	 * Two keys match only when both parts match. EqualsBuilder counts two nulls as equal, so a key
	 * with a null campuscd equals another with a null campuscd and the same sstbunkn.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof KSykkcPK) ) return false;
		KSykkcPK castOther = (KSykkcPK) other;
		return new EqualsBuilder()
		.append(this.getSstbunkn(), castOther.getSstbunkn())
		.append(this.getCampuscd(), castOther.getCampuscd())
		.isEquals();
	}

	/**
	 * Hashes the same two parts that equals compares, so equal keys always hash alike.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getSstbunkn())
		.append(getCampuscd())
		.toHashCode();
	}


}
