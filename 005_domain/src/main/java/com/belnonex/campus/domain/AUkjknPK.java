/*
 * Three-part key of uketukcd, jigencd and sskjyocd that gives AUkjkn its identity. equals,
 * hashCode and toString walk the three parts in the same order. Two keys are equal exactly when
 * all three parts are equal, and a null part matches only null. The parts are plain mutable
 * fields, so a key changed after being stored in a hash-based collection is left under its old
 * hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AUkjknPK implements Serializable {
	private String uketukcd;
	private String jigencd;
	private String sskjyocd;

	public AUkjknPK(String uketukcd, String jigencd, String sskjyocd) {
		super();
		this.uketukcd = uketukcd;
		this.jigencd = jigencd;
		this.sskjyocd = sskjyocd;
	}
	
	public AUkjknPK() {
	}


	public String getUketukcd() {
		return uketukcd;
	}

	public void setUketukcd(String uketukcd) {
		this.uketukcd = uketukcd;
	}

	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getSskjyocd() {
		return sskjyocd;
	}

	public void setSskjyocd(String sskjyocd) {
		this.sskjyocd = sskjyocd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("uketukcd", getUketukcd())
				.append("jigencd", getJigencd())
				.append("sskjyocd", getSskjyocd()).toString();
	}

	/**
	 * Each part is compared with equals: ("A","B","C") against ("A","B","D") gives false, and
	 * ("A",null,"C") matches only another key whose jigencd is also null.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof AUkjknPK))
			return false;
		AUkjknPK castOther = (AUkjknPK) other;
		return new EqualsBuilder()
				.append(this.getUketukcd(), castOther.getUketukcd())
				.append(this.getJigencd(), castOther.getJigencd())
				.append(this.getSskjyocd(), castOther.getSskjyocd()).isEquals();
	}

	/**
	 * Appends the parts in the same order equals compares them, so keys that are equal always
	 * produce the same hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getUketukcd())
				.append(getJigencd()).append(getSskjyocd()).toHashCode();
	}

}
