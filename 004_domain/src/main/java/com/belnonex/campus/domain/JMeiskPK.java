/*
 * Two-string composite key, ksnkmkcd and kskmsycd, that JMeisk uses as its identity; both strings
 * feed equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JMeiskPK implements Serializable {
	private String ksnkmkcd;
	private String kskmsycd;

	public JMeiskPK(String ksnkmkcd, String kskmsycd) {
		this.ksnkmkcd = ksnkmkcd;
		this.kskmsycd = kskmsycd;

	}

	public JMeiskPK() {
	}
	
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}
	
	public String getKskmsycd() {
		return kskmsycd;
	}
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("ksnkmkcd", getKsnkmkcd()).append("kskmsycd", getKskmsycd()).toString();
	}

	/**
	 * Case-sensitive String.equals on both parts; a null part matches only another null.
	 */
	@Override	
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof JMeiskPK))return false;
		JMeiskPK castOther = (JMeiskPK) other;
		return new EqualsBuilder().append(this.getKsnkmkcd(), castOther.getKsnkmkcd()).append(this.getKskmsycd(), castOther.getKskmsycd()).isEquals();
	}

	/**
	 * Hashes both parts in the same order as equals; with both parts null the result is 17 * 37 *
	 * 37 = 23273.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getKsnkmkcd()).append(getKskmsycd()).toHashCode();
	}

}
