/*
 * Holds eight values as one key compared by value, and AJgkst uses it as comp_id. Unlike AGkkytPK
 * and AGksskPK it has no gakseId, and it adds jigencd, jgknrNo and kyositcd. Every field goes into
 * equals, hashCode and toString in the same order, so keys that are equal always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AJgkstPK implements Serializable {


	private Integer risyunen;

	private String semekikn;

	private String kougicd;

	private Integer jikanNo;

	/**
	 * Compared with Date.equals at millisecond precision, so two keys on the same day but at
	 * different times are unequal.
	 */
	private Date kaikoudy;

	private String jigencd;

	private Long jgknrNo;

	private String kyositcd;

	/**
	 * Four of the eight parameters are String (semekikn, kougicd, jigencd, kyositcd), so passing
	 * any two of them in the wrong order compiles and silently builds a different key.
	 */
	public AJgkstPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Date kaikoudy, String jigencd, Long jgknrNo, String kyositcd) {
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.kaikoudy = kaikoudy;
		this.jigencd = jigencd;
		this.jgknrNo = jgknrNo;
		this.kyositcd = kyositcd;
	}

	/**
	 * Leaves all eight fields null; two such blank keys are equal, because EqualsBuilder counts
	 * paired nulls as equal.
	 */
	public AJgkstPK() {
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
	 * Returns the stored Date object, so mutating it changes this key's equality and hash in
	 * place.
	 */
	public Date getKaikoudy() {
		return kaikoudy;
	}

	public void setKaikoudy(Date kaikoudy) {
		this.kaikoudy = kaikoudy;
	}

	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public Long getJgknrNo() {
		return jgknrNo;
	}

	public void setJgknrNo(Long jgknrNo) {
		this.jgknrNo = jgknrNo;
	}

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
         	.append("kougicd", getKougicd())
			.append("jikanNo", getJikanNo())
			.append("kaikoudy", getKaikoudy())
			.append("jigencd", getJigencd())
			.append("jgknrNo", getJgknrNo())
			.append("kyositcd", getKyositcd())
			.toString();
	}

	/**
	 * Every one of the eight pairs must match; two keys differing only in kyositcd are unequal.
	 */
	@Override
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof AJgkstPK) ) return false;
		AJgkstPK castOther = (AJgkstPK) other;
		return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
         	.append(this.getKougicd(), castOther.getKougicd())
			.append(this.getJikanNo(), castOther.getJikanNo())
			.append(this.getKaikoudy(), castOther.getKaikoudy())
			.append(this.getJigencd(), castOther.getJigencd())
			.append(this.getJgknrNo(), castOther.getJgknrNo())
			.append(this.getKyositcd(), castOther.getKyositcd())
			.isEquals();
	}

	/**
	 * Uses the same eight fields in the same order as equals; changing any of them after the key
	 * is put in a HashMap leaves the entry under its old hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
         	.append(getKougicd())
			.append(getJikanNo())
			.append(getKaikoudy())
			.append(getJigencd())
			.append(getJgknrNo())
			.append(getKyositcd())
			.toHashCode();
	}

}
