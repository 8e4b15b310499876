/*
 * Holds the five-part key risyunen, semekikn, kougicd, jikanNo and jkntanto used as the comp_id of
 * Jiktt. It shares its first four parts with JikanPK and JikkyPK but differs in the fifth, which
 * here is an Integer rather than a String. equals and hashCode cover all five parts in one order
 * through the Apache Commons builders, and toString lists them by field name.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JikttPK implements Serializable {
	private Integer risyunen;	//履修年度
	private String semekikn;	//セメスター区分
	private String kougicd;		//講義CD
	private Integer jikanNo;	//時間NO
	private Integer jkntanto;	//授業担当NO

	/**
	 * Stores the five parts as given. jikanNo and jkntanto are both Integer and adjacent, so
	 * passing them in the wrong order compiles and builds a different key.
	 */
	public JikttPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Integer jkntanto) {
		super();
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.jkntanto = jkntanto;
	}

	public JikttPK() {
		super();
	}

	/**
	 * 履修年度(プライマリー・キー)
	 */
	public Integer getRisyunen() {
		return risyunen;
	}
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * セメスター区分(プライマリー・キー)
	 */
	public String getSemekikn() {
		return semekikn;
	}
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * 講義CD(プライマリー・キー)
	 */
	public String getKougicd() {
		return kougicd;
	}
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * 時間NO(プライマリー・キー)
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 * 授業担当NO(プライマリー・キー)
	 */
	public Integer getJkntanto() {
		return jkntanto;
	}
	public void setJkntanto(Integer jkntanto) {
		this.jkntanto = jkntanto;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("risyunen", getRisyunen())
			.append("semekikn", getSemekikn())
			.append("kougicd", getKougicd())
			.append("jikanNo", getJikanNo())
			.append("jkntanto", getJkntanto())
			.toString();
	}

	/**
	 * Returns true only when every part matches, with two nulls counted as a match. An object of
	 * any other class gives false, including a JikkyPK with the same four leading values.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof JikttPK) ) return false;
		JikttPK castOther = (JikttPK) other;
		return new EqualsBuilder()
			.append(this.getRisyunen(), castOther.getRisyunen())
			.append(this.getSemekikn(), castOther.getSemekikn())
			.append(this.getKougicd(), castOther.getKougicd())
			.append(this.getJikanNo(), castOther.getJikanNo())
			.append(this.getJkntanto(), castOther.getJkntanto())
			.isEquals();
	}

	/**
	 * Uses the same five parts in the same order as equals, which keeps equal keys in one bucket.
	 * Altering a part while the key is stored in a hash-based collection strands the entry.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getRisyunen())
			.append(getSemekikn())
			.append(getKougicd())
			.append(getJikanNo())
			.append(getJkntanto())
			.toHashCode();
	}

}
