/*
 * Composite key for CSyukt made of three values, gaksekno, syuktid1 and katudokn. equals and
 * hashCode are value-based over all three, so the key can be used in maps and sets. Every part has
 * a setter, so a key is mutable. Changing a part while the key is stored in a hash-based
 * collection moves its hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 	入力対象科目
 */
public class CSyuktPK implements Serializable {

	/** 学籍番号 */
	private String gaksekno;

	/** 受講科目ID(1) */
	private Integer syuktid1;

	/** 活動区分 */
	private String katudokn;

	
	/*
	 * constructor
	 */
	public CSyuktPK(
		String gaksekno, 
		Integer syuktid1, 
		String katudokn
	) {
		// No checks. A key with some parts null is still usable, and a null part matches only
		// another null.
		this.gaksekno = gaksekno;
		this.syuktid1 = syuktid1;
		this.katudokn = katudokn;
	}

	public CSyuktPK() {
	}

	/* ---------------------------------------------------------------------- *
	 * getter/setter
	 * ---------------------------------------------------------------------- */
	public String getGaksekno() {
		return this.gaksekno;
	}
	
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public Integer getSyuktid1() {
		return this.syuktid1;
	}
	
	public void setSyuktid1(Integer syuktid1) {
		this.syuktid1 = syuktid1;
	}

	public String getKatudokn() {
		return this.katudokn;
	}
	
	public void setKatudokn(String katudokn) {
		this.katudokn = katudokn;
	}

	/* ---------------------------------------------------------------------- *
	 * Oveerided Object#toString().
	 * ---------------------------------------------------------------------- */
	public String toString() {
		return new ToStringBuilder(this)
			.append("gaksekno", getGaksekno())
			.append("syuktid1", getSyuktid1())
			.append("katudokn", getKatudokn())
			.toString();
	}

	/* ---------------------------------------------------------------------- *
	 * Oveerided Object#equals().
	 * ---------------------------------------------------------------------- */
	public boolean equals(Object other) {
		if (this == other) return true;
		if ( !(other instanceof CSyuktPK) ) return false;
		CSyuktPK castOther = (CSyuktPK) other;
		// All three parts must match, compared with equals rather than ==, so two separate Integer
		// objects holding 7 are equal.
		return new EqualsBuilder()
			.append(this.getGaksekno(), castOther.getGaksekno())
			.append(this.getSyuktid1(), castOther.getSyuktid1())
			.append(this.getKatudokn(), castOther.getKatudokn())
			.isEquals();
	}

	/* ---------------------------------------------------------------------- *
	 * Oveerided Object#hashCode().
	 * ---------------------------------------------------------------------- */
	public int hashCode() {
		// The hash is ((17·37 + h(gaksekno))·37 + h(syuktid1))·37 + h(katudokn), where a null part
		// adds 0. With only syuktid1 = 1 set, this gives (629·37 + 1)·37 = 861138.
		return new HashCodeBuilder()
			.append(this.getGaksekno())
			.append(this.getSyuktid1())
			.append(this.getKatudokn())
			.toHashCode();
	}

	
}
