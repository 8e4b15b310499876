/*
 * Value key of jhoseqno and gakseId, used as the comp_id of SKeiji. Both fields take part in
 * equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKeijiPK implements Serializable {
	private Integer jhoseqno;
	private Integer gakseId;

	/**
	 * The order is jhoseqno first, then gakseId. Both are Integer, so swapped arguments compile
	 * without error.
	 */
	public SKeijiPK(Integer jhoseqno, Integer gakseId) {
		this.jhoseqno = jhoseqno;
		this.gakseId = gakseId;
	}

	public SKeijiPK() {
	}

	// <editor-fold desc="Accessors(アクセッサ)">
	public Integer getJhoseqno() {
		return this.jhoseqno;
	}

	public void setJhoseqno(Integer jhoseqno) {
		this.jhoseqno = jhoseqno;
	}

	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	// </editor-fold>

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("jhoseqno", getJhoseqno()).append("gakseId", getGakseId()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof SKeijiPK) == false) {
			return false;
		}
		SKeijiPK castOther = (SKeijiPK) other;
		return new EqualsBuilder().append(this.getJhoseqno(), castOther.getJhoseqno())
				.append(this.getGakseId(), castOther.getGakseId()).isEquals();
	}

	@Override
	public int hashCode() {
		// For jhoseqno=1 and gakseId=2 the hash is (17*37+1)*37+2 = 23312. Swapping the values
		// gives (629+2)*37+1 = 23348, so field order matters.
		return new HashCodeBuilder().append(getJhoseqno()).append(getGakseId()).toHashCode();
	}
}
