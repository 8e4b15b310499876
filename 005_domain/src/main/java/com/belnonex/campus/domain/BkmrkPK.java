/*
 * Composite key for Bkmrk, made of a kojinId and a bkmrkNo. It has value semantics: equals and
 * hashCode both use the two fields, in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class BkmrkPK implements Serializable {

	/** identifier field */
	private Integer kojinId;

	/** identifier field */
	private Integer bkmrkNo;

	/** full constructor */
	public BkmrkPK(Integer kojinId, Integer bkmrkNo) {
		// Either part may be null, and the default constructor leaves both null.
		this.kojinId = kojinId;
		this.bkmrkNo = bkmrkNo;
	}

	/** default constructor */
	public BkmrkPK() {
	}

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getBkmrkNo() {
		return this.bkmrkNo;
	}

	public void setBkmrkNo(Integer bkmrkNo) {
		this.bkmrkNo = bkmrkNo;
	}

	@Override
	public String toString() {
		// Prints both parts, for example BkmrkPK@hash[kojinId=1,bkmrkNo=2].
		return new ToStringBuilder(this)
			.append("kojinId", getKojinId())
			.append("bkmrkNo", getBkmrkNo())
			.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof BkmrkPK) ) return false;
		BkmrkPK castOther = (BkmrkPK) other;
		// Both parts must match, and a null part equals only another null part.
		return new EqualsBuilder()
			.append(this.getKojinId(), castOther.getKojinId())
			.append(this.getBkmrkNo(), castOther.getBkmrkNo())
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Append order matters, so keys (1,2) and (2,1) generally hash differently. Equal keys
		// always produce the same hash.
		return new HashCodeBuilder()
			.append(getKojinId())
			.append(getBkmrkNo())
			.toHashCode();
	}

}
