/*
 * Holds six values as one key compared by value, and AGkkyt uses it as comp_id, so AGkkyt's
 * equality depends entirely on this class. Every field goes into equals, hashCode and toString in
 * the same order, so keys that are equal always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AGkkytPK implements Serializable {

	private Integer gakseId;
	
	private Integer risyunen;
	
	private String semekikn;
	
	private String kougicd;
	private Integer jikanNo;
	/**
	 * Compared with Date.equals, which checks the exact millisecond, so two keys whose dates fall
	 * on the same calendar day but at different times are unequal.
	 */
	private Date kaikoudy;

	/**
	 * Parameter order matches field order; semekikn and kougicd are both String, so passing them
	 * swapped compiles and silently builds a different key.
	 */
	public AGkkytPK(Integer gakseId, Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Date kaikoudy) {
		this.gakseId = gakseId;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kaikoudy = kaikoudy;
	}
	
	public AGkkytPK() {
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
	 * Returns the stored Date object itself, so calling setTime on the result changes this key's
	 * equality and hash in place, just as the setter would.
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
	 * Nulls on both sides count as equal for each field, so a key from the no-argument constructor
	 * equals any other blank key.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof AGkkytPK) ) return false;
		AGkkytPK castOther = (AGkkytPK) other;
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
	 * Uses the same six fields as equals; a key put in a HashMap and then changed through any
	 * setter or through the Date from getKaikoudy can no longer be found there.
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
