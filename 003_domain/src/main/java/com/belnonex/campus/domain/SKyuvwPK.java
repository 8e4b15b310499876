/*
 * Holds the two Integer values that form the key of an SKyuvw, comparing and hashing both so equal
 * pairs find each other in sets and maps. It shares its field names with SKyusyPK but never equals
 * one, because equals requires an SKyuvwPK.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyuvwPK implements Serializable {

	// Fields

	private Integer kyujinen;

	private Integer kyuseqno;

	// Constructors

	/** full constructor */
	public SKyuvwPK(Integer kyujinen, Integer kyuseqno) {
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
	}

	/** default constructor */
	public SKyuvwPK() {
	}

	// Property accessors

	public Integer getKyujinen() {
		return this.kyujinen;
	}

	public void setKyujinen(Integer kyujinen) {
		this.kyujinen = kyujinen;
	}

	public Integer getKyuseqno() {
		return this.kyuseqno;
	}

	public void setKyuseqno(Integer kyuseqno) {
		this.kyuseqno = kyuseqno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kyujinen", getKyujinen())
				.append("kyuseqno", getKyuseqno()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SKyuvwPK))
			return false;
		SKyuvwPK castOther = (SKyuvwPK) other;
		return new EqualsBuilder().append(this.getKyujinen(),
				castOther.getKyujinen()).append(this.getKyuseqno(),
				castOther.getKyuseqno()).isEquals();
	}

	public int hashCode() {
		// Same 17/37 scheme as SKyusyPK: for (1, 2) the hash is (17 × 37 + 1) × 37 + 2 = 23312,
		// and a null part only multiplies by 37.
		return new HashCodeBuilder().append(getKyujinen())
				.append(getKyuseqno()).toHashCode();
	}

}
