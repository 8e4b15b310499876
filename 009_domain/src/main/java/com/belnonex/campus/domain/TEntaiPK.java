/*
 * Three-part key for TEntai made of enqetId, taisyoid and taisyokn. equals and hashCode both use
 * all three parts in the same order, so two keys match only when each part is equal or null on
 * both sides.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TEntaiPK implements Serializable {
	private Integer enqetId;
	private Integer taisyoid;
	/**
	 * Compared with String.equals, so any difference in case or in trailing spaces gives a
	 * different key.
	 */
	private String taisyokn;

	public TEntaiPK(
			Integer enqetId,
			Integer taisyoid,
			String taisyokn) {
		this.enqetId = enqetId;
		this.taisyoid = taisyoid;
		this.taisyokn = taisyokn;
	}

	public TEntaiPK() {
	}

	public Integer getEnqetId() {
		return this.enqetId;
	}

	public void setEnqetId(Integer enqetId) {
		this.enqetId = enqetId;
	}

	public Integer getTaisyoid() {
		return this.taisyoid;
	}

	public void setTaisyoid(Integer taisyoid) {
		this.taisyoid = taisyoid;
	}

	public String getTaisyokn() {
		return this.taisyokn;
	}

	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("enqetId", getEnqetId())
			.append("taisyoid", getTaisyoid())
			.append("taisyokn", getTaisyokn())
			.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true; }
		if (!(other instanceof TEntaiPK)) {
			return false; }
		TEntaiPK castOther = (TEntaiPK) other;
		return new EqualsBuilder()
			.append(this.getEnqetId(), castOther.getEnqetId())
			.append(this.getTaisyoid(), castOther.getTaisyoid())
			.append(this.getTaisyokn(), castOther.getTaisyokn())
			.isEquals();
	}

	/**
	 * Example: 1, 2 and a null taisyokn give 17*37 + 1 = 630, then 630*37 + 2 = 23312, then
	 * 23312*37 = 862544 for the null.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getEnqetId())
			.append(getTaisyoid())
			.append(getTaisyokn())
			.toHashCode();
	}

}
