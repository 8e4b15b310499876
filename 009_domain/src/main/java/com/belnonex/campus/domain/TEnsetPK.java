/*
 * Two-part key for TEnset made of the Integers enqetId and setseqno; equals and hashCode both use
 * the two fields in the same order, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TEnsetPK implements Serializable {
	private Integer enqetId;
	private Integer setseqno;

	public TEnsetPK(
			Integer enqetId,
			Integer setseqno) {
		this.enqetId = enqetId;
		this.setseqno = setseqno;
	}

	public TEnsetPK() {
	}

	public Integer getEnqetId() {
		return this.enqetId;
	}

	public void setEnqetId(Integer enqetId) {
		this.enqetId = enqetId;
	}

	public Integer getSetseqno() {
		return this.setseqno;
	}

	public void setSetseqno(Integer setseqno) {
		this.setseqno = setseqno;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("enqetId", getEnqetId())
			.append("setseqno", getSetseqno())
			.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true; }
		if (!(other instanceof TEnsetPK)) {
			return false; }
		TEnsetPK castOther = (TEnsetPK) other;
		return new EqualsBuilder()
			.append(this.getEnqetId(), castOther.getEnqetId())
			.append(this.getSetseqno(), castOther.getSetseqno())
			.isEquals();
	}

	/**
	 * Example: enqetId 1 and setseqno 2 give 17*37 + 1 = 630, then 630*37 + 2 = 23312; a null
	 * field adds nothing at its step beyond the multiply by 37.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getEnqetId())
			.append(getSetseqno())
			.toHashCode();
	}

}
