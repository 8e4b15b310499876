/*
 * Holds the three Integer values that together form the key of an SKyusy, with equality and
 * hashing over all three so it can serve as a map key or set element. Its setters leave it
 * mutable, and changing any part changes its hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyusyPK implements Serializable {

	// Fields

	private Integer kyujinen;

	private Integer kyuseqno;

	private Integer sykseqno;

	// Constructors

	/** full constructor */
	public SKyusyPK(Integer kyujinen, Integer kyuseqno, Integer sykseqno) {
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
		this.sykseqno = sykseqno;
	}

	/** default constructor */
	public SKyusyPK() {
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

	public Integer getSykseqno() {
		return this.sykseqno;
	}

	public void setSykseqno(Integer sykseqno) {
		this.sykseqno = sykseqno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kyujinen", getKyujinen())
				.append("kyuseqno", getKyuseqno()).append("sykseqno",
						getSykseqno()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SKyusyPK))
			return false;
		SKyusyPK castOther = (SKyusyPK) other;
		// All three parts must match; EqualsBuilder counts two nulls in the same position as
		// equal, so (null, 2, 3) equals another (null, 2, 3).
		return new EqualsBuilder().append(this.getKyujinen(),
				castOther.getKyujinen()).append(this.getKyuseqno(),
				castOther.getKyuseqno()).append(this.getSykseqno(),
				castOther.getSykseqno()).isEquals();
	}

	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 before adding each part, a null part
		// adding nothing: for (1, 2, 3) that is ((629 + 1) × 37 + 2) × 37 + 3 = 862547.
		return new HashCodeBuilder().append(getKyujinen())
				.append(getKyuseqno()).append(getSykseqno()).toHashCode();
	}

}
