/*
 * Holds the five-part key risyunen, semekikn, kougicd, jikanNo and kyositcd used as the comp_id of
 * Jikky. Its first four parts have the same names and types as JikanPK, with kyositcd added. The
 * two classes are unrelated types, so a JikkyPK never equals a JikanPK. equals and hashCode run
 * over all five parts in the same order. A difference in any one part, including one side being
 * null and the other not, makes two keys distinct.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JikkyPK implements Serializable {
	private Integer risyunen;	//履修年度
	private String semekikn;	//セメスター区分
	private String kougicd;		//講義CD
	private Integer jikanNo;	//時間NO
	private String kyositcd;	//教師CD

	/**
	 * Three of the five parameters are Strings (semekikn, kougicd, kyositcd), so passing them in
	 * the wrong order still compiles and quietly builds a different key.
	 */
	public JikkyPK(Integer risyunen, String semekikn, String kougicd,
			Integer jikanNo, String kyositcd) {
		super();
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kyositcd = kyositcd;
	}

	public JikkyPK() {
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
	 * 教師CD(プライマリー・キー)
	 */
	public String getKyositcd() {
		return kyositcd;
	}
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("risyunen", getRisyunen())
			.append("semekikn", getSemekikn())
			.append("kougicd", getKougicd())
			.append("jikanNo", getJikanNo())
			.append("kyositcd", getKyositcd())
			.toString();
	}

	/**
	 * Returns true only when all five parts match, with two nulls counted as a match. Null or any
	 * other class gives false.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof JikkyPK) ) return false;
		JikkyPK castOther = (JikkyPK) other;
		return new EqualsBuilder()
			.append(this.getRisyunen(), castOther.getRisyunen())
			.append(this.getSemekikn(), castOther.getSemekikn())
			.append(this.getKougicd(), castOther.getKougicd())
			.append(this.getJikanNo(), castOther.getJikanNo())
			.append(this.getKyositcd(), castOther.getKyositcd())
			.isEquals();
	}

	/**
	 * Appends in the same order as equals, so equal keys share a hash. If a part is added to
	 * equals, it must also be added here.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getRisyunen())
			.append(getSemekikn())
			.append(getKougicd())
			.append(getJikanNo())
			.append(getKyositcd())
			.toHashCode();
	}

}
