/*
 * A value object that groups two strings and three integers into one key. equals and hashCode
 * compare all five fields through the commons-lang builders, so equal keys hash alike. Every field
 * has a setter, so the hash follows whatever values the key holds at the moment.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKstrkPK implements java.io.Serializable {

	private String kigyoucd;
	private String jigyonum;
	private Integer kyujinen;
	private Integer kyuseqno;
	private Integer sykseqno;

	public SKstrkPK(String kigyoucd, String jigyonum, Integer kyujinen, Integer kyuseqno, Integer sykseqno) {
		this.kigyoucd = kigyoucd;
		this.jigyonum = jigyonum;
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
		this.sykseqno = sykseqno;
	}

	/**
	 * Leaves all five fields null. Two such keys are equal, because EqualsBuilder treats a pair of
	 * nulls as a match.
	 */
	public SKstrkPK() {}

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

	public String toString() {
		return new ToStringBuilder(this).append("kigyoucd", getKigyoucd()).append("jigyonum", getJigyonum()).append("kyujinen", getKyujinen()).append("kyuseqno", getKyuseqno()).append("sykseqno", getSykseqno()).toString();
	}

	public boolean equals(Object other) {
		if ( (this == other) ) return true;
		// Also returns false for null, since instanceof is false for it. An instance of a subclass
		// passes this test.
		if ( !(other instanceof SKstrkPK) ) return false;
		SKstrkPK castOther = (SKstrkPK) other;		 
		// EqualsBuilder stops comparing at the first field that differs. A null on only one side
		// counts as a difference.
		return new EqualsBuilder()
			.append(getKigyoucd(), castOther.getKigyoucd())
			.append(getJigyonum(), castOther.getJigyonum())
			.append(getKyujinen(), castOther.getKyujinen())
			.append(getKyuseqno(), castOther.getKyuseqno())
			.append(getSykseqno(), castOther.getSykseqno())
			.isEquals();
	}

	public int hashCode() {
		// Feeds in the same five fields as equals, so equal keys get equal hashes. Changing a
		// field after the key is placed in a HashMap or HashSet leaves the entry stored under its
		// old hash.
		return new HashCodeBuilder()
			.append(getKigyoucd())
			.append(getJigyonum())
			.append(getKyujinen())
			.append(getKyuseqno())
			.append(getSykseqno())
			.toHashCode();
	}
}
