/*
 * Composite key of two strings and two Integers that compares, hashes and prints by value, so
 * equal keys can find the same entry in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKjtrkPK implements Serializable {

	private String kigyoucd;
	private String jigyonum;
	private Integer kyujinen;
	private Integer kyuseqno;

	/**
	 * Stores the four key parts as given; none of them is checked for null.
	 */
	public SKjtrkPK(String kigyoucd, String jigyonum, Integer kyujinen,
			Integer kyuseqno) {
		this.kigyoucd = kigyoucd;
		this.jigyonum = jigyonum;
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
	}

	public SKjtrkPK() {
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

	public String toString() {
		return new ToStringBuilder(this).append("kigyoucd", getKigyoucd())
				.append("jigyonum", getJigyonum())
				.append("kyujinen", getKyujinen())
				.append("kyuseqno", getKyuseqno()).toString();
	}

	/**
	 * Equal when the other object is an SKjtrkPK whose four parts match pairwise; EqualsBuilder
	 * counts two nulls in the same position as a match, so two keys built with the no-argument
	 * constructor are equal.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof SKjtrkPK))
			return false;
		SKjtrkPK castOther = (SKjtrkPK) other;

		return new EqualsBuilder().append(this.getKigyoucd(),
				castOther.getKigyoucd()).append(this.getJigyonum(),
				castOther.getJigyonum()).append(this.getKyujinen(),
				castOther.getKyujinen()).append(this.getKyuseqno(),
				castOther.getKyuseqno()).isEquals();
	}

	/**
	 * Folds the four parts in the same order as equals, starting from 17 and multiplying by 37 per
	 * part, with a null part adding nothing beyond the multiply. Changing a part through a setter
	 * changes the hash, so a key must not be modified while it sits in a HashSet or HashMap.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKigyoucd()).append(
				getJigyonum()).append(getKyujinen()).append(getKyuseqno())
				.toHashCode();
	}
}
