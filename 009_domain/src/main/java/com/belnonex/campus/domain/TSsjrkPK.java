/*
 * Two-part key for TSsjrk, made of a string and an integer; equality, hash code and text form all
 * use both parts, sinseino first and then syorrkno.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSsjrkPK implements Serializable {

	/** identifier field */
	private String sinseino;

	/** identifier field */
	private Integer syorrkno;

	/** full constructor */
	public TSsjrkPK(String sinseino, Integer syorrkno) {
		// No checks: either part may be null, and such a key still compares and hashes.
		this.sinseino = sinseino;
		this.syorrkno = syorrkno;
	}

	/** default constructor */
	public TSsjrkPK() {
	}

	public String getSinseino() {
		return this.sinseino;
	}

	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	public Integer getSyorrkno() {
		return this.syorrkno;
	}

	public void setSyorrkno(Integer syorrkno) {
		this.syorrkno = syorrkno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("sinseino", getSinseino())
				.append("syorrkno", getSyorrkno()).toString();
	}

	/**
	 * Both parts must match, and a null part matches only a null part in the same place.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof TSsjrkPK))
			return false;
		TSsjrkPK castOther = (TSsjrkPK) other;
		return new EqualsBuilder().append(this.getSinseino(),
				castOther.getSinseino()).append(this.getSyorrkno(),
				castOther.getSyorrkno()).isEquals();
	}

	/**
	 * Example: sinseino null and syorrkno 5 give (17 * 37 + 0) * 37 + 5 = 23278; the order of the
	 * appends is part of the result.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getSinseino()).append(
				getSyorrkno()).toHashCode();
	}

}
