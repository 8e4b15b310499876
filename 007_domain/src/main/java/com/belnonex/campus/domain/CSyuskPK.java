/*
 * Composite key for CSyusk built from gaksekno, a String syuskid1, a Long syuskid2 and an Integer
 * jikanNo. equals and hashCode cover all four values in the same order, so equal keys always hash
 * alike. toString lists all four parts.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 	受講科目
 */
public class CSyuskPK implements Serializable {

	/** 学籍番号 */
	private String gaksekno;

	/** 受講科目ID(1) */
	private String syuskid1;

	/** 受講科目ID(2) */
	private Long syuskid2;

	/** 時間割ナンバー */
	private Integer jikanNo;

	
	/*
	 * constructor
	 */
	public CSyuskPK(
		String gaksekno, 
		String syuskid1, 
		Long syuskid2, 
		Integer jikanNo
	) {
		// No validation is done. Any part may be null, and a null part matches only another null.
		this.gaksekno = gaksekno;
		this.syuskid1 = syuskid1;
		this.syuskid2 = syuskid2;
		this.jikanNo = jikanNo;
	}

	public CSyuskPK() {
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

	public String getSyuskid1() {
		return this.syuskid1;
	}
	
	public void setSyuskid1(String syuskid1) {
		this.syuskid1 = syuskid1;
	}

	public Long getSyuskid2() {
		return this.syuskid2;
	}
	
	public void setSyuskid2(Long syuskid2) {
		this.syuskid2 = syuskid2;
	}

	public Integer getJikanNo() {
		return this.jikanNo;
	}
	
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/* ---------------------------------------------------------------------- *
	 * Oveerided Object#toString().
	 * ---------------------------------------------------------------------- */
	public String toString() {
		return new ToStringBuilder(this)
			.append("gaksekno", getGaksekno())
			.append("syuskid1", getSyuskid1())
			.append("syuskid2", getSyuskid2())
			.append("jikanNo", getJikanNo())
			.toString();
	}

	/* ---------------------------------------------------------------------- *
	 * Oveerided Object#equals().
	 * ---------------------------------------------------------------------- */
	public boolean equals(Object other) {
		if (this == other) return true;
		if ( !(other instanceof CSyuskPK) ) return false;
		CSyuskPK castOther = (CSyuskPK) other;
		// Compares each part with equals and stops at the first mismatch. Long and Integer values
		// compare by value, so two separate Long objects holding 5 are equal.
		return new EqualsBuilder()
			.append(this.getGaksekno(), castOther.getGaksekno())
			.append(this.getSyuskid1(), castOther.getSyuskid1())
			.append(this.getSyuskid2(), castOther.getSyuskid2())
			.append(this.getJikanNo(), castOther.getJikanNo())
			.isEquals();
	}

	/* ---------------------------------------------------------------------- *
	 * Oveerided Object#hashCode().
	 * ---------------------------------------------------------------------- */
	public int hashCode() {
		// Starts at 17, then for each part multiplies by 37 and adds that part's hash (0 for
		// null). With every part null the result is 17 × 37 × 37 × 37 × 37 = 31860737.
		return new HashCodeBuilder()
			.append(this.getGaksekno())
			.append(this.getSyuskid1())
			.append(this.getSyuskid2())
			.append(this.getJikanNo())
			.toHashCode();
	}

	
}
