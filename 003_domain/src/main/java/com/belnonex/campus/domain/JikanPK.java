/*
 * Holds the four-part composite key risyunen, semekikn, kougicd and jikanNo as a serializable
 * value object, so two instances with the same field values act as one key. equals and hashCode
 * both run over exactly these four fields through the Apache Commons builders, which keeps them
 * consistent in hash-based maps and sets. Null parts are allowed, and two nulls in the same
 * position compare as a match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JikanPK implements Serializable {
	private Integer risyunen;	//履修年度
	private String semekikn;	//セメスター区分
	private String kougicd;		//講義CD
	private Integer jikanNo;	//時間NO


	public JikanPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo) {
		super();
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
	}

	/**
	 * The no-arg form leaves every part null until the setters fill it.
	 */
	public JikanPK() {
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

	public String toString() {
		return new ToStringBuilder(this)
			.append("risyunen", getRisyunen())
			.append("semekikn", getSemekikn())
			.append("kougicd", getKougicd())
			.append("jikanNo", getJikanNo())
			.toString();
	}

	/**
	 * Any JikanPK or subclass instance is compared part by part. Null or any other type gives
	 * false because the instanceof test fails.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof JikanPK) ) return false;
		JikanPK castOther = (JikanPK) other;
		return new EqualsBuilder()
			.append(this.getRisyunen(), castOther.getRisyunen())
			.append(this.getSemekikn(), castOther.getSemekikn())
			.append(this.getKougicd(), castOther.getKougicd())
			.append(this.getJikanNo(), castOther.getJikanNo())
			.isEquals();
	}

	/**
	 * Parts are appended in the same order as in equals, so equal keys hash alike. Changing a part
	 * through a setter while the key sits in a HashMap or HashSet changes its hash, and the entry
	 * can then no longer be found.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getRisyunen())
			.append(getSemekikn())
			.append(getKougicd())
			.append(getJikanNo())
			.toHashCode();
	}

}
