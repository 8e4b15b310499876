/*
 * Acts as the three-part key of SKyooffhr: risyunen, kyosyoid and seqnum, all Integers. equals and
 * hashCode walk the parts in that order, so keys that agree in all three parts are interchangeable
 * in maps and sets, and seqnum separates keys that share the first two.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyooffhrPK implements Serializable {

	/** identifier field */
	private Integer risyunen;

	/** identifier field */
	private Integer kyosyoid;

	/** identifier field */
	private Integer seqnum;

	/** full constructor */
	public SKyooffhrPK(Integer risyunen, Integer kyosyoid, Integer seqnum) {
		this.risyunen = risyunen;
		this.kyosyoid = kyosyoid;
		this.seqnum = seqnum;
	}

	/** default constructor */
	public SKyooffhrPK() {
	}

	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getSeqnum() {
		return this.seqnum;
	}

	public void setSeqnum(Integer seqnum) {
		this.seqnum = seqnum;
	}

	public String toString() {
		return new ToStringBuilder(this).append("risyunen", getRisyunen())
				.append("kyosyoid", getKyosyoid()).append("seqnum",
						getSeqnum()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof SKyooffhrPK) == false) {
			return false;
		}
		SKyooffhrPK castOther = (SKyooffhrPK) other;
		// Parts are compared in order risyunen, kyosyoid, seqnum; once one pair differs the
		// builder skips the rest, and a null on only one side makes the keys unequal while nulls
		// on both sides match.
		return new EqualsBuilder().append(this.getRisyunen(),
				castOther.getRisyunen()).append(this.getKyosyoid(),
				castOther.getKyosyoid()).append(this.getSeqnum(),
				castOther.getSeqnum()).isEquals();
	}

	/**
	 * For (7, 3, 1) the builder gives 23535 * 37 + 1 = 870796; a null seqnum gives 870795, the
	 * same as a seqnum of 0, so those two keys share a hash while equals still tells them apart.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getRisyunen()).append(getKyosyoid())
				.append(getSeqnum()).toHashCode();
	}

}
