/*
 * Acts as the six-part composite key for AKaiyo: the same five parts AKaisyPK holds (risyunen,
 * semekikn, kougicd, jikanNo and kaikoudy) plus kyositcd. The getters and setters carry no checks.
 * equals and hashCode visit the same six fields in the same order, so equal keys hash alike, and
 * toString prints all six by name.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * AKaiyoPK entity.
 * 
 */
public class AKaiyoPK implements Serializable {

	// Fields
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	private Date kaikoudy;
	private String kyositcd;

	/**
	 * Stores every part as given, the Date by reference. Nulls are allowed and compare equal only
	 * to other nulls.
	 */
	public AKaiyoPK(Integer risyunen, String semekikn, String kougicd,
			Integer jikanNo, Date kaikoudy, String kyositcd) {
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kaikoudy = kaikoudy;
		this.kyositcd = kyositcd;
	}

	/**
	 * All parts start null. Fill them through the setters before the key goes into a hash-based
	 * collection, since later changes move its hash.
	 */
	public AKaiyoPK() {
		
	}

	// Property accessors
	public Integer getRisyunen() {
		return this.risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return this.semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKougicd() {
		return this.kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public Integer getJikanNo() {
		return this.jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public Date getKaikoudy() {
		return this.kaikoudy;
	}

	public void setKaikoudy(Date kaikoudy) {
		this.kaikoudy = kaikoudy;
	}

	public String getKyositcd() {
		return this.kyositcd;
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
				.append("kaikoudy", getKaikoudy())
				.append("kyositcd", getKyositcd()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// An AKaisyPK fails this instanceof test, so it is never equal to this key, even with
		// identical values in the five shared fields.
		if (!(other instanceof AKaiyoPK))
			return false;
		AKaiyoPK castOther = (AKaiyoPK) other;

		// kaikoudy is compared by Date.equals down to the millisecond, and kyositcd by
		// String.equals, which is case-sensitive. Codes that differ only in letter case make
		// different keys.
		return new EqualsBuilder().append(this.getRisyunen(),
				castOther.getRisyunen()).append(this.getSemekikn(),
				castOther.getSemekikn()).append(this.getKougicd(),
				castOther.getKougicd()).append(this.getJikanNo(),
				castOther.getJikanNo()).append(this.getKaikoudy(),
				castOther.getKaikoudy()).append(this.getKyositcd(),
				castOther.getKyositcd()).isEquals();
	}

	/**
	 * Hashes the same six fields equals checks, in the same order. The total starts at 17 and is
	 * multiplied by 37 before each part's hash is added, and a null part adds nothing.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getRisyunen()).append(
				getSemekikn()).append(getKougicd()).append(getJikanNo())
				.append(getKaikoudy()).append(getKyositcd()).toHashCode();
	}

}
