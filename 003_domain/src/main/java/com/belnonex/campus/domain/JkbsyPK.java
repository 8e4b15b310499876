/*
 * Holds the two-part key jokenId and sybsyocd used as the comp_id of Jkbsy. equals and hashCode
 * both cover the two parts in the same order, so they stay consistent in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JkbsyPK implements Serializable {
	private Integer jokenId;	//条件ID
	private String sybsyocd;	//集計用所属CD

	/**
	 * Takes jokenId first, then sybsyocd. Neither is checked, so a half-filled key with one null
	 * part is accepted and differs from a full one.
	 */
	public JkbsyPK(Integer jokenId, String sybsyocd) {
		super();
		this.jokenId = jokenId;
		this.sybsyocd = sybsyocd;
	}

	public JkbsyPK() {
		super();
	}

	/**
	 * 条件ID(プライマリー・キー)
	 */
	public Integer getJokenId() {
		return jokenId;
	}
	public void setJokenId(Integer jokenId) {
		this.jokenId = jokenId;
	}

	/**
	 * 集計用所属CD(プライマリー・キー)
	 */
	public String getSybsyocd() {
		return sybsyocd;
	}
	public void setSybsyocd(String sybsyocd) {
		this.sybsyocd = sybsyocd;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("jokenId", getJokenId())
			.append("sybsyocd", getSybsyocd())
			.toString();
	}

	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof JkbsyPK) ) return false;
		JkbsyPK castOther = (JkbsyPK) other;
		return new EqualsBuilder()
			.append(this.getJokenId(), castOther.getJokenId())
			.append(this.getSybsyocd(), castOther.getSybsyocd())
			.isEquals();
	}

	/**
	 * Uses the same two fields as equals. Altering either through a setter while the key is stored
	 * in a HashMap changes its bucket.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getJokenId())
			.append(getSybsyocd())
			.toHashCode();
	}

}
