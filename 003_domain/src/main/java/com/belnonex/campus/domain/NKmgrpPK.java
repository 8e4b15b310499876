/*
 * Serializable six-field key, one Integer and five Strings, whose equals, hashCode and toString
 * all walk the fields in the same order. Its first four fields have the same names and types as
 * NJknnoPK's, but the instanceof check in equals keeps keys of the two classes from ever matching.
 * NKmgrp uses it as comp_id and rests its own equality on it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NKmgrpPK implements Serializable {

	private Integer nyusinen;

	private String nyusedcd;

	private String nyugabcd;

	private String nyugakcd;

	private String sikenkn;

	private String kmkgrpcd;

	public NKmgrpPK(Integer nyusinen, String nyusedcd,
			String nyugabcd, String nyugakcd, String sikenkn,
			String kmkgrpcd) {
		this.nyusinen = nyusinen;
		this.nyusedcd = nyusedcd;
		this.nyugabcd = nyugabcd;
		this.nyugakcd = nyugakcd;
		this.sikenkn = sikenkn;
		this.kmkgrpcd = kmkgrpcd;
	}

	public NKmgrpPK() {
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
	public String getSikenkn() {
		return this.sikenkn;
	}

	public void setSikenkn(String sikenkn) {
		this.sikenkn = sikenkn;
	}
	public String getKmkgrpcd() {
		return this.kmkgrpcd;
	}

	public void setKmkgrpcd(String kmkgrpcd) {
		this.kmkgrpcd = kmkgrpcd;
	}
	public String toString() {
		return new ToStringBuilder(this)
			.append("nyusinen", getNyusinen())
			.append("nyusedcd", getNyusedcd())
			.append("nyugabcd", getNyugabcd())
			.append("nyugakcd", getNyugakcd())
			.append("sikenkn", getSikenkn())
			.append("kmkgrpcd", getKmkgrpcd())
			.toString();
	}
	/**
	 * Fields are compared in order, and EqualsBuilder skips the later ones once one differs. So
	 * (2020,"A","B","C","D","X") against the same values ending in "Y" fails only at kmkgrpcd.
	 * Nulls in the same position count as equal.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof NKmgrpPK) ) return false;
		NKmgrpPK castOther = (NKmgrpPK) other;
		return new EqualsBuilder()
			.append(this.getNyusinen(), castOther.getNyusinen())
			.append(this.getNyusedcd(), castOther.getNyusedcd())
			.append(this.getNyugabcd(), castOther.getNyugabcd())
			.append(this.getNyugakcd(), castOther.getNyugakcd())
			.append(this.getSikenkn(), castOther.getSikenkn())
			.append(this.getKmkgrpcd(), castOther.getKmkgrpcd())
			.isEquals();
	}
	/**
	 * Uses the same six fields as equals, so keys that compare equal also hash alike.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getNyusinen())
			.append(getNyusedcd())
			.append(getNyugabcd())
			.append(getNyugakcd())
			.append(getSikenkn())
			.append(getKmkgrpcd())
			.toHashCode();
	}
}
