/*
 * Composite key of two strings, idocd and lmtidocd; equals and hashCode use both, with null parts
 * allowed and a null part matching only another null.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class IdolmPK implements java.io.Serializable {

	// Fields

	private String idocd;

	private String lmtidocd;

	// Constructors

	/** full constructor */
	public IdolmPK(String idocd, String lmtidocd) {
		this.idocd = idocd;
		this.lmtidocd = lmtidocd;
	}

	/** default constructor */
	public IdolmPK() {
	}

	// Property accessors

	public String getIdocd() {
		return this.idocd;
	}

	public void setIdocd(String idocd) {
		this.idocd = idocd;
	}

	public String getLmtidocd() {
		return this.lmtidocd;
	}

	/**
	 * The setters make the key mutable; changing a part after the key sits in a hash set or map
	 * changes its hash code, so lookups with it no longer find that entry.
	 */
	public void setLmtidocd(String lmtidocd) {
		this.lmtidocd = lmtidocd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("idocd", getIdocd()).append(
				"lmtidocd", getLmtidocd()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof IdolmPK))
			return false;
		IdolmPK castOther = (IdolmPK) other;
		return new EqualsBuilder()
				.append(this.getIdocd(), castOther.getIdocd()).append(
						this.getLmtidocd(), castOther.getLmtidocd()).isEquals();
	}

	@Override
	public int hashCode() {
		// Two null parts give 17*37*37 = 23273; each non-null part adds its String hash after the
		// multiply by 37.
		return new HashCodeBuilder().append(getIdocd()).append(getLmtidocd())
				.toHashCode();
	}

}
