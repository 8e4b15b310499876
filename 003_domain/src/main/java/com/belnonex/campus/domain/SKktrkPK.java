/*
 * Five-part composite key, with the same four parts as SKjtrkPK plus syozaicd, that compares,
 * hashes and prints by value. It serves as the comp_id of SKktrk, so SKktrk equality rests
 * entirely on these five values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKktrkPK implements Serializable {

	private String kigyoucd;
	private String jigyonum;
	private Integer kyujinen;
	private Integer kyuseqno;
	private String syozaicd;

	/**
	 * Takes the parts in key order with syozaicd last, the same order used by equals, hashCode and
	 * toString.
	 */
	public SKktrkPK(String kigyoucd, String jigyonum, Integer kyujinen,
			Integer kyuseqno, String syozaicd) {
		this.kigyoucd = kigyoucd;
		this.jigyonum = jigyonum;
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
		this.syozaicd = syozaicd;
	}

	public SKktrkPK() {
	}

	public String getKigyoucd() {
		return this.kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	public String getJigyonum() {
		return this.jigyonum;
	}

	public void setJigyonum(String jigyonum) {
		this.jigyonum = jigyonum;
	}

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

	public String getSyozaicd() {
		return this.syozaicd;
	}

	public void setSyozaicd(String syozaicd) {
		this.syozaicd = syozaicd;
	}

	/**
	 * Lists all five parts by name, so the text identifies the key completely.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("kigyoucd", getKigyoucd())
				.append("jigyonum", getJigyonum())
				.append("kyujinen", getKyujinen())
				.append("kyuseqno", getKyuseqno())
				.append("syozaicd", getSyozaicd()).toString();
	}

	/**
	 * Requires all five parts to match: keys that agree on the first four and differ only in
	 * syozaicd, say "A" versus "B", are unequal. Two nulls in one position count as a match. An
	 * SKjtrkPK holding the same four values is never equal, because it fails the instanceof test.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof SKktrkPK))
			return false;
		SKktrkPK castOther = (SKktrkPK) other;

		return new EqualsBuilder().append(this.getKigyoucd(),
				castOther.getKigyoucd()).append(this.getJigyonum(),
				castOther.getJigyonum()).append(this.getKyujinen(),
				castOther.getKyujinen()).append(this.getKyuseqno(),
				castOther.getKyuseqno()).append(this.getSyozaicd(),
				castOther.getSyozaicd()).isEquals();
	}

	/**
	 * Folds the five parts in equals order from seed 17 with multiplier 37, where a null part only
	 * multiplies; mutating any part through a setter changes the result.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKigyoucd()).append(
				getJigyonum()).append(getKyujinen()).append(getKyuseqno())
				.append(getSyozaicd()).toHashCode();
	}
}
