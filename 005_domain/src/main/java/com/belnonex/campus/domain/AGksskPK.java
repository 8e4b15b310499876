/*
 * Holds six values as one key compared by value, and AGkssk uses it as comp_id, so AGkssk's
 * equality depends entirely on this class. Each field goes into equals, hashCode and toString in
 * the same order, so keys that are equal always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AGksskPK implements Serializable {


	private Integer gakseId;
	
	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	private Integer jikanNo;

	/**
	 * Compared with Date.equals at millisecond precision, so a date at midnight and one at
	 * 00:00:01 on the same day make different keys.
	 */
	private Date kaikoudy;
	
	/**
	 * semekikn and kougicd are both String, so swapping those two arguments compiles and silently
	 * builds a different key.
	 */
	public AGksskPK(Integer gakseId, Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Date kaikoudy) {
		this.gakseId = gakseId;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kaikoudy = kaikoudy;
	}
	
	public AGksskPK() {
	}

	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	
	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}
	
	/**
	 * Hands out the stored Date object, so mutating it alters this key's equality and hash without
	 * going through the setter.
	 */
	public Date getKaikoudy() {
		return kaikoudy;
	}

	public void setKaikoudy(Date kaikoudy) {
		this.kaikoudy = kaikoudy;
	}
	


	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
         	.append("kougicd", getKougicd())
			.append("jikanNo", getJikanNo())
			.append("kaikoudy", getKaikoudy())
			.toString();
	}

	/**
	 * EqualsBuilder treats a pair of nulls as equal and a null against a value as unequal, so a
	 * key with only kaikoudy unset matches another key only if that key's kaikoudy is also null.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof AGksskPK) ) return false;
		AGksskPK castOther = (AGksskPK) other;
		return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
         	.append(this.getKougicd(), castOther.getKougicd())
			.append(this.getJikanNo(), castOther.getJikanNo())
			.append(this.getKaikoudy(), castOther.getKaikoudy())
			.isEquals();
	}

	/**
	 * Fields are appended in the same order as in equals; changing any field after insertion into
	 * a HashMap strands the entry under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
         	.append(getKougicd())
			.append(getJikanNo())
			.append(getKaikoudy())
			.toHashCode();
	}

}
