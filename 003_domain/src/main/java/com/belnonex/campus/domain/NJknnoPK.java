/*
 * Holds five key values, one Integer and four Strings, as a serializable value object. Its
 * equality, hash and text form are all built from those same five fields in the same order.
 * Instances are made either through the five-argument constructor or empty and then filled by
 * setters. Fields left unset stay null and still take part in comparison.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NJknnoPK implements Serializable {

	private Integer nyusinen;

	private String nyusedcd;

	private String nyugabcd;

	private String nyugakcd;

	private String kaijyocd;

	public NJknnoPK(Integer nyusinen, String nyusedcd,
			String nyugabcd, String nyugakcd, String kaijyocd) {
		this.nyusinen = nyusinen;
		this.nyusedcd = nyusedcd;
		this.nyugabcd = nyugabcd;
		this.nyugakcd = nyugakcd;
		this.kaijyocd = kaijyocd;
	}

	public NJknnoPK() {
	}
	public Integer getNyusinen() {
		return this.nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}
	public String getNyusedcd() {
		return this.nyusedcd;
	}

	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}
	public String getNyugabcd() {
		return this.nyugabcd;
	}

	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}
	public String getNyugakcd() {
		return this.nyugakcd;
	}

	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}
	public String getKaijyocd() {
		return this.kaijyocd;
	}

	public void setKaijyocd(String kaijyocd) {
		this.kaijyocd = kaijyocd;
	}
	public String toString() {
		return new ToStringBuilder(this)
			.append("nyusinen", getNyusinen())
			.append("nyusedcd", getNyusedcd())
			.append("nyugabcd", getNyugabcd())
			.append("nyugakcd", getNyugakcd())
			.append("kaijyocd", getKaijyocd())
			.toString();
	}
	/**
	 * Two keys are equal when every field matches by equals, so two distinct Integer objects
	 * holding 2020 still match. EqualsBuilder treats two nulls as matching, so two empty keys
	 * compare equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof NJknnoPK) ) return false;
		NJknnoPK castOther = (NJknnoPK) other;
		return new EqualsBuilder()
			.append(this.getNyusinen(), castOther.getNyusinen())
			.append(this.getNyusedcd(), castOther.getNyusedcd())
			.append(this.getNyugabcd(), castOther.getNyugabcd())
			.append(this.getNyugakcd(), castOther.getNyugakcd())
			.append(this.getKaijyocd(), castOther.getKaijyocd())
			.isEquals();
	}
	/**
	 * Hashes the same fields as equals, so equal keys hash alike. Changing a field through a
	 * setter while the key sits in a hashed collection leaves it under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getNyusinen())
			.append(getNyusedcd())
			.append(getNyugabcd())
			.append(getNyugakcd())
			.append(getKaijyocd())
			.toHashCode();
	}
}
