/*
 * Six-field value object (kigyoucd, jigyonum, kyujinen, kyuseqno, sykseqno, syugabcd) serving as
 * the comp_id key of SKbtrk. equals, hashCode and toString all walk the fields in one fixed order.
 * Every setter mutates in place, so the hash changes whenever any field is set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKbtrkPK implements Serializable {
	private String kigyoucd;
	private String jigyonum;
	private Integer kyujinen;
	private Integer kyuseqno;
	private Integer sykseqno;
	private String syugabcd;

	/**
	 * Argument order matches the field order used by equals and hashCode. Swapping the two leading
	 * String codes or any of the three Integers compiles but yields a different key.
	 */
	public SKbtrkPK(String kigyoucd, String jigyonum, Integer kyujinen, Integer kyuseqno, Integer sykseqno,
			String syugabcd) {
		this.kigyoucd = kigyoucd;
		this.jigyonum = jigyonum;
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
		this.sykseqno = sykseqno;
		this.syugabcd = syugabcd;
	}

	/**
	 * Leaves all six fields null. Such keys equal each other, and their hash is 17*37^6 wrapped to
	 * int: 43617348953 mod 2^32 = 667675993.
	 */
	public SKbtrkPK() {
	}

	// <editor-fold desc="Accessors(アクセッサ)">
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

	public Integer getSykseqno() {
		return this.sykseqno;
	}

	public void setSykseqno(Integer sykseqno) {
		this.sykseqno = sykseqno;
	}

	public String getSyugabcd() {
		return this.syugabcd;
	}

	public void setSyugabcd(String syugabcd) {
		this.syugabcd = syugabcd;
	}
	// </editor-fold>

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("kigyoucd", getKigyoucd()).append("jigyonum", getJigyonum())
				.append("kyujinen", getKyujinen()).append("kyuseqno", getKyuseqno())
				.append("sykseqno", getSykseqno()).append("syugabcd", getSyugabcd()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if ((other instanceof SKbtrkPK) == false) {
			return false;
		}
		SKbtrkPK castOther = (SKbtrkPK) other;
		// Compares field by field. EqualsBuilder skips the remaining comparisons once a pair
		// differs, so isEquals is false if any one of the six fields differs.
		return new EqualsBuilder().append(this.getKigyoucd(), castOther.getKigyoucd())
				.append(this.getJigyonum(), castOther.getJigyonum())
				.append(this.getKyujinen(), castOther.getKyujinen())
				.append(this.getKyuseqno(), castOther.getKyuseqno())
				.append(this.getSykseqno(), castOther.getSykseqno()).append(this.getSyugabcd(), castOther.getSyugabcd())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Takes all six values in the same order as equals, so equal keys always produce the same
		// hash.
		return new HashCodeBuilder().append(getKigyoucd()).append(getJigyonum()).append(getKyujinen())
				.append(getKyuseqno()).append(getSykseqno()).append(getSyugabcd()).toHashCode();
	}
}
