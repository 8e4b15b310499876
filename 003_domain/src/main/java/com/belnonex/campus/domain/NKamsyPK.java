/*
 * Serializable pair of an Integer and a String whose equality and hash use both fields. NKamsy
 * stores it as comp_id, and it can also serve as a key in hashed collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NKamsyPK implements Serializable {

	private Integer asignId;

	private String nyukamcd;

	public NKamsyPK(Integer asignId, String nyukamcd) {
		this.asignId = asignId;
		this.nyukamcd = nyukamcd;
	}

	public NKamsyPK() {
	}
	public Integer getAsignId() {
		return this.asignId;
	}

	public void setAsignId(Integer asignId) {
		this.asignId = asignId;
	}
	public String getNyukamcd() {
		return this.nyukamcd;
	}

	public void setNyukamcd(String nyukamcd) {
		this.nyukamcd = nyukamcd;
	}
	public String toString() {
		return new ToStringBuilder(this)
			.append("asignId", getAsignId())
			.append("nyukamcd", getNyukamcd())
			.toString();
	}
	/**
	 * Keys (5, "A") and (5, "A") are equal and hash alike, while (5, "A") and (5, null) differ.
	 * Two all-null keys are equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof NKamsyPK) ) return false;
		NKamsyPK castOther = (NKamsyPK) other;
		return new EqualsBuilder()
			.append(this.getAsignId(), castOther.getAsignId())
			.append(this.getNyukamcd(), castOther.getNyukamcd())
			.isEquals();
	}
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getAsignId())
			.append(getNyukamcd())
			.toHashCode();
	}
}
