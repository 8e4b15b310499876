/*
 * Acts as the six-part composite key for AJikan: risyunen, semekikn, kougicd, jikanNo, kyositcd
 * and jkntanto, each with a plain getter and setter. equals and hashCode walk the same six fields
 * in the same order, so equal keys hash alike, and AJikan's own equals and hashCode defer to them.
 * toString lists all six fields by name.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * AJikanPK entity.
 * 
 */
public class AJikanPK implements Serializable {

	// Fields
	private Integer risyunen;
	private String semekikn;
	private String kougicd;
	private Integer jikanNo;
	private String kyositcd;
	private Integer jkntanto;


	/**
	 * Sets all six key parts without checking any argument, so a key may hold nulls.
	 */
	public AJikanPK(Integer risyunen, String semekikn, String kougicd,
			Integer jikanNo, String kyositcd, Integer jkntanto) {
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kyositcd = kyositcd;
		this.jkntanto = jkntanto;
	}

	/**
	 * Leaves all parts null, so two keys built this way compare equal.
	 */
	public AJikanPK() {
		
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

	public String getKyositcd() {
		return this.kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public Integer getJkntanto() {
		return this.jkntanto;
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
				.append("kyositcd", getKyositcd())
				.append("jkntanto", getJkntanto()).toString();
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AJikanPK))
			return false;
		AJikanPK castOther = (AJikanPK) other;

		// Each pair goes through EqualsBuilder, which treats two nulls as equal and a null against
		// a value as unequal. Keys that differ only in jkntanto, say 1 against 2, are not equal.
		return new EqualsBuilder().append(this.getRisyunen(),
				castOther.getRisyunen()).append(this.getSemekikn(),
				castOther.getSemekikn()).append(this.getKougicd(),
				castOther.getKougicd()).append(this.getJikanNo(),
				castOther.getJikanNo()).append(this.getKyositcd(),
				castOther.getKyositcd()).append(this.getJkntanto(),
				castOther.getJkntanto()).isEquals();
	}

	/**
	 * Uses exactly the fields equals compares; adding a field to one method but not the other
	 * would let equal keys hash differently. The total is multiplied by 37 before each field's
	 * hash is added, so the field order changes the number.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getRisyunen()).append(
				getSemekikn()).append(getKougicd()).append(getJikanNo())
				.append(getKyositcd()).append(getJkntanto()).toHashCode();
	}

}
