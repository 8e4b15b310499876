/*
 * Composite key for Conte, made of a content name and a device kind. The same two values also
 * appear as the first two parts of BtnopPK. It has value semantics: equals and hashCode use both
 * parts, in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ContePK implements Serializable {

	/** identifier field */
	private String contenam;

	/** identifier field */
	private String devicekn;

	/** full constructor */
	public ContePK(String contenam, String devicekn) {
		// Either part may be null, and the default constructor leaves both null.
		this.contenam = contenam;
		this.devicekn = devicekn;
	}

	/** default constructor */
	public ContePK() {
	}

	public String getContenam() {
		return this.contenam;
	}

	public void setContenam(String contenam) {
		this.contenam = contenam;
	}

	public String getDevicekn() {
		return this.devicekn;
	}

	public void setDevicekn(String devicekn) {
		this.devicekn = devicekn;
	}

	@Override
	public String toString() {
		// Prints both parts, so the output identifies the row completely.
		return new ToStringBuilder(this)
			.append("contenam", getContenam())
			.append("devicekn", getDevicekn())
			.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof ContePK) ) return false;
		ContePK castOther = (ContePK) other;
		// Both parts must be equal, and a null part matches only another null part.
		return new EqualsBuilder()
			.append(this.getContenam(), castOther.getContenam())
			.append(this.getDevicekn(), castOther.getDevicekn())
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Append order matters, so swapping the two values generally changes the hash. Equal keys
		// always produce equal hashes.
		return new HashCodeBuilder()
			.append(getContenam())
			.append(getDevicekn())
			.toHashCode();
	}

}
