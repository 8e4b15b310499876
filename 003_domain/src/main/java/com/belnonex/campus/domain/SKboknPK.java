/*
 * Value object made of gakseId, skbseqno and syozaicd, used as the comp_id key of SKbokn. equals
 * and hashCode both cover all three fields in the same order, which keeps equal keys hashing
 * alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKboknPK implements Serializable {
	private Integer gakseId;
	private Integer skbseqno;
	private String syozaicd;

	public SKboknPK(Integer gakseId, Integer skbseqno, String syozaicd) {
		this.gakseId = gakseId;
		this.skbseqno = skbseqno;
		this.syozaicd = syozaicd;
	}

	public SKboknPK() {
	}

	// <editor-fold desc="Accessors(アクセッサ)">
	public Integer getGakseId() {
		return this.gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getSkbseqno() {
		return this.skbseqno;
	}

	public void setSkbseqno(Integer skbseqno) {
		this.skbseqno = skbseqno;
	}

	public String getSyozaicd() {
		return this.syozaicd;
	}

	public void setSyozaicd(String syozaicd) {
		this.syozaicd = syozaicd;
	}
	// </editor-fold>

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("gakseId", getGakseId()).append("skbseqno", getSkbseqno())
				.append("syozaicd", getSyozaicd()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof SKboknPK) == false) {
			return false;
		}
		SKboknPK castOther = (SKboknPK) other;
		// Fields compare pairwise with equals. A pair that is null on both sides counts as equal;
		// a pair with only one null side does not.
		return new EqualsBuilder().append(this.getGakseId(), castOther.getGakseId())
				.append(this.getSkbseqno(), castOther.getSkbseqno()).append(this.getSyozaicd(), castOther.getSyozaicd())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Folds from 17 as total*37+hash per field. For gakseId=1, skbseqno=2 and syozaicd=null:
		// 17*37+1 = 630, then 630*37+2 = 23312, then 23312*37+0 = 862544. Keys must not change
		// while stored in a hash collection.
		return new HashCodeBuilder().append(getGakseId()).append(getSkbseqno()).append(getSyozaicd()).toHashCode();
	}
}
