/*
 * Acts as the five-part composite key for AKaisy: risyunen, semekikn, kougicd, jikanNo and
 * kaikoudy, with getters and setters and no checks. equals and hashCode read the same five fields
 * in the same order, so equal keys hash alike, and AKaisy delegates its identity here. toString
 * prints all five parts by name.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * AKaisyPK entity.
 * 
 */
public class AKaisyPK implements Serializable {

	// Fields
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	private Date kaikoudy;

	/**
	 * Stores kaikoudy by reference, so mutating that Date afterwards changes this key's equals and
	 * hashCode results.
	 */
	public AKaisyPK(Integer risyunen, String semekikn, String kougicd,
			Integer jikanNo, Date kaikoudy) {
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kaikoudy = kaikoudy;
	}

	public AKaisyPK() {
		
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

	public String toString() {
		return new ToStringBuilder(this)
				.append("risyunen", getRisyunen())
				.append("semekikn", getSemekikn())
				.append("kougicd", getKougicd())
				.append("jikanNo", getJikanNo())
				.append("kaikoudy", getKaikoudy()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		// The instanceof test rejects an AKaiyoPK even when its first five fields hold the same
		// values.
		if (!(other instanceof AKaisyPK))
			return false;
		AKaisyPK castOther = (AKaisyPK) other;

		// kaikoudy is compared with Date.equals, which matches on the exact millisecond. Two Dates
		// on the same day but 1 ms apart make the keys unequal.
		return new EqualsBuilder().append(this.getRisyunen(),
				castOther.getRisyunen()).append(this.getSemekikn(),
				castOther.getSemekikn()).append(this.getKougicd(),
				castOther.getKougicd()).append(this.getJikanNo(),
				castOther.getJikanNo()).append(this.getKaikoudy(),
				castOther.getKaikoudy()).isEquals();
	}

	/**
	 * Uses the same five fields as equals, so equal keys give equal hashes. Date.hashCode is also
	 * derived from the millisecond value, which keeps kaikoudy consistent with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getRisyunen()).append(
				getSemekikn()).append(getKougicd()).append(getJikanNo())
				.append(getKaikoudy()).toHashCode();
	}

}
