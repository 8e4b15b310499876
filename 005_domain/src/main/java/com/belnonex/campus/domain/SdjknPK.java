/*
 * Composite key pairing a calndCd string with an Integer jknseqno. Both parts feed equals,
 * hashCode and toString, so only the full pair identifies a key. It shares the calndCd part with
 * SchedPK, but its second part is an Integer rather than a Long.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SdjknPK implements Serializable {

	private String calndCd;
	private Integer jknseqno;

	public SdjknPK(String calndCd, Integer jknseqno) {
		this.calndCd = calndCd;
		this.jknseqno = jknseqno;
	}

	public SdjknPK() {
	}

	public String getCalndCd() {
		return this.calndCd;
	}

	public void setCalndCd(String calndCd) {
		this.calndCd = calndCd;
	}

	public Integer getJknseqno() {
		return this.jknseqno;
	}

	public void setJknseqno(Integer jknseqno) {
		this.jknseqno = jknseqno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("calndCd", getCalndCd()).append(
				"jknseqno", getJknseqno()).toString();
	}

	/**
	 * Each part is compared with its own equals, and a null part matches only another null part.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof SdjknPK))
			return false;
		SdjknPK castOther = (SdjknPK) other;

		return new EqualsBuilder().append(this.getCalndCd(),
				castOther.getCalndCd()).append(this.getJknseqno(),
				castOther.getJknseqno()).isEquals();
	}

	/**
	 * Example: calndCd null and jknseqno 5 give 17*37 = 629, then 629*37 + 5 = 23278, since a
	 * non-null Integer adds its own hashCode.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getCalndCd()).append(getJknseqno())
				.toHashCode();
	}

}
