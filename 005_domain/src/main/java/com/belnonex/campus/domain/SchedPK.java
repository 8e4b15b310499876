/*
 * Composite key made of a calndCd string and a Long sdsyoId. equals, hashCode and toString all use
 * both parts, so only the pair as a whole decides identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SchedPK implements Serializable {

	private String calndCd;
	private Long sdsyoId;

	public SchedPK(String calndCd, Long sdsyoId) {
		this.calndCd = calndCd;
		this.sdsyoId = sdsyoId;
	}

	public SchedPK() {
	}

	public String getCalndCd() {
		return this.calndCd;
	}

	public void setCalndCd(String calndCd) {
		this.calndCd = calndCd;
	}

	public Long getSdsyoId() {
		return this.sdsyoId;
	}

	public void setSdsyoId(Long sdsyoId) {
		this.sdsyoId = sdsyoId;
	}

	public String toString() {
		return new ToStringBuilder(this).append("calndCd", getCalndCd()).append(
				"sdsyoId", getSdsyoId()).toString();
	}

	/**
	 * Both parts must match for equality; a null part equals only another null part.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof SchedPK))
			return false;
		SchedPK castOther = (SchedPK) other;

		return new EqualsBuilder().append(this.getCalndCd(),
				castOther.getCalndCd()).append(this.getSdsyoId(),
				castOther.getSdsyoId()).isEquals();
	}

	/**
	 * Starts from HashCodeBuilder's defaults of 17 and multiplier 37; with both parts null the
	 * result is 17*37 = 629, then 629*37 = 23273.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getCalndCd()).append(getSdsyoId())
				.toHashCode();
	}

}
