/*
 * A four-field key for SKyukg made of two integers followed by two strings, all used by equals,
 * hashCode and toString. The same two strings appear in SKstrkPK in the same order, but there they
 * come before the integers.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyukgPK implements java.io.Serializable {

	private Integer kyujinen;
	private Integer kyuseqno;
	private String kigyoucd;
	private String jigyonum;

	public SKyukgPK(Integer kyujinen, Integer kyuseqno, String kigyoucd, String jigyonum) {
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
		this.kigyoucd = kigyoucd;
		this.jigyonum = jigyonum;
	}

	/**
	 * Leaves all four fields null. Such keys compare equal to each other.
	 */
	public SKyukgPK() {}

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

	public String toString() {
		return new ToStringBuilder(this).append("kyujinen", getKyujinen()).append("kyuseqno", getKyuseqno()).append("kigyoucd", getKigyoucd()).append("jigyonum", getJigyonum()).toString();
	}

	public boolean equals(Object other) {
		if ( (this == other) ) return true;
		if ( !(other instanceof SKyukgPK) ) return false;
		SKyukgPK castOther = (SKyukgPK) other;		 
		// Compares field by field in declaration order, and a null matches only null. Only
		// SKyukgPK instances get this far, so other key classes never compare equal to this one.
		return new EqualsBuilder()
			.append(getKyujinen(), castOther.getKyujinen())
			.append(getKyuseqno(), castOther.getKyuseqno())
			.append(getKigyoucd(), castOther.getKigyoucd())
			.append(getJigyonum(), castOther.getJigyonum())
			.isEquals();
	}

	public int hashCode() {
		// Order matters to the value. (17*37+a)*37+b differs from (17*37+b)*37+a unless a and b
		// hash the same, so reordering these calls changes the hash of most keys.
		return new HashCodeBuilder()
			.append(getKyujinen())
			.append(getKyuseqno())
			.append(getKigyoucd())
			.append(getJigyonum())
			.toHashCode();
	}
}
