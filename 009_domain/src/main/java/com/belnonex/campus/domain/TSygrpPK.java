/*
 * Two-part key for TSygrp, a string sinseCd and an integer syoninno; equals, hashCode and toString
 * each use both parts, sinseCd first.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSygrpPK implements Serializable {

	/** identifier field */
	private String sinseCd;

	/** identifier field */
	private Integer syoninno;

	/** full constructor */
	public TSygrpPK(String sinseCd, Integer syoninno) {
		// Neither part is checked, so a key may hold nulls and still compare and hash.
		this.sinseCd = sinseCd;
		this.syoninno = syoninno;
	}

	/** default constructor */
	public TSygrpPK() {
	}

	public String getSinseCd() {
		return this.sinseCd;
	}

	public void setSinseCd(String sinseCd) {
		this.sinseCd = sinseCd;
	}

	public Integer getSyoninno() {
		return this.syoninno;
	}

	public void setSyoninno(Integer syoninno) {
		this.syoninno = syoninno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("sinseCd", getSinseCd())
				.append("syoninno", getSyoninno()).toString();
	}

	/**
	 * Matches only when both parts are equal, with nulls matching nulls; a TSsjrkPK holding the
	 * same values fails the instanceof test and is never equal.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof TSygrpPK))
			return false;
		TSygrpPK castOther = (TSygrpPK) other;
		return new EqualsBuilder().append(this.getSinseCd(),
				castOther.getSinseCd()).append(this.getSyoninno(),
				castOther.getSyoninno()).isEquals();
	}

	/**
	 * Example: sinseCd null and syoninno 2 give (17 * 37 + 0) * 37 + 2 = 23275.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getSinseCd()).append(
				getSyoninno()).toHashCode();
	}

}
