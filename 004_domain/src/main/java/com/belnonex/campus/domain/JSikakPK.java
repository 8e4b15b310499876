/*
 * Two-part key for JSikak: an Integer id and a String code, both used by equals, hashCode and
 * toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSikakPK implements Serializable {
	/** 個人ID */
	private Integer kojinId;
	/** 資格コード */
	private String sikakCd;

	/** full constructor */
	public JSikakPK(Integer kojinId, String sikakCd) {
		this.kojinId = kojinId;
		this.sikakCd = sikakCd;
	}

	/** default constructor */
	public JSikakPK() {
	}

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getSikakCd() {
		return this.sikakCd;
	}

	public void setSikakCd(String sikakCd) {
		this.sikakCd = sikakCd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.append("sikakCd", getSikakCd()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		// The instanceof test lets a subclass instance compare equal, and a null argument fails it
		// and returns false.
		if ( !(other instanceof JSikakPK) )
			return false;
		JSikakPK castOther = (JSikakPK) other;
		// Both parts must match, and String comparison is exact and case-sensitive, so codes "A1"
		// and "a1" give different keys.
		return new EqualsBuilder().append(this.getKojinId(), castOther
				.getKojinId()).append(this.getSikakCd(), castOther.getSikakCd())
				.isEquals();
	}

	public int hashCode() {
		// Uses the same two fields as equals, so equal keys always hash alike.
		return new HashCodeBuilder().append(getKojinId()).append(getSikakCd())
				.toHashCode();
	}

}
