/*
 * Two-part key of WGksht made of gakseId and actseqno, compared by value; equals and hashCode fold
 * the two parts in the same order, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WGkshtPK implements Serializable {

	/** identifier field */
	private Integer gakseId;

	/** identifier field */
	private Integer actseqno;

	/** full constructor */
	public WGkshtPK(Integer gakseId, Integer actseqno) {
		this.gakseId = gakseId;
		this.actseqno = actseqno;
	}

	/** default constructor */
	public WGkshtPK() {
	}

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getActseqno() {
		return this.actseqno;
	}

	public void setActseqno(Integer actseqno) {
		this.actseqno = actseqno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("gakseId", getGakseId())
				.append("actseqno", getActseqno()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof WGkshtPK))
			return false;
		WGkshtPK castOther = (WGkshtPK) other;
		// Both parts must match, and a null part matches only another null.
		return new EqualsBuilder().append(this.getGakseId(),
				castOther.getGakseId()).append(this.getActseqno(),
				castOther.getActseqno()).isEquals();
	}

	public int hashCode() {
		// Worked example: gakseId 1 and actseqno 2 give (17*37 + 1)*37 + 2 = 630*37 + 2 = 23312.
		return new HashCodeBuilder().append(getGakseId()).append(getActseqno())
				.toHashCode();
	}

}
