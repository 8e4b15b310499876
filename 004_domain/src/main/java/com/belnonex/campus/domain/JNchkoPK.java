/*
 * Composite key value that pairs an Integer kojinId with a String syorinen. equals, hashCode and
 * toString are all built from both fields in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JNchkoPK  implements Serializable {
	// Fields

	private Integer kojinId;
	private String syorinen;

	// Constructors

	public JNchkoPK(Integer kojinId, String syorinen) {
		super();
		this.kojinId = kojinId;
		this.syorinen = syorinen;
	}

	/** default constructor */
	public JNchkoPK() {
	}

	// Property accessors

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.append("syorinen", getSyorinen()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof JNchkoPK))
			return false;
		JNchkoPK castOther = (JNchkoPK) other;

		// A null part matches only another null, so a half-filled key never equals a full one.
		return new EqualsBuilder().append(this.getKojinId(),
				castOther.getKojinId()).append(this.getSyorinen(),
				castOther.getSyorinen()).isEquals();
	}

	public int hashCode() {
		// With the builder's default constants 17 and 37, kojinId 5 and a null syorinen give
		// (17*37+5)*37 = 23458, because a null part adds zero.
		return new HashCodeBuilder().append(getKojinId()).append(getSyorinen())
				.toHashCode();
	}
	
}
