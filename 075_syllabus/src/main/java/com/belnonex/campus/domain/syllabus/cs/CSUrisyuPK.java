/*
 * Serializable composite key made of kaikonen, seitonum, subjctcd and rsysbnum, used by CSUrisyu
 * as its comp_id. equals and hashCode both cover all four parts in the same order, so equal keys
 * always hash alike.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CSUrisyuPK implements Serializable {

	private Integer kaikonen;

	private Integer seitonum;

	private String subjctcd;

	private String rsysbnum;

	public CSUrisyuPK(java.lang.Integer kaikonen, java.lang.Integer seitonum,
			java.lang.String subjctcd, java.lang.String rsysbnum) {
		this.kaikonen = kaikonen;
		this.seitonum = seitonum;
		this.subjctcd = subjctcd;
		this.rsysbnum = rsysbnum;
	}

	public CSUrisyuPK() {
	}

	public java.lang.Integer getKaikonen() {
		return this.kaikonen;
	}

	public void setKaikonen(java.lang.Integer kaikonen) {
		this.kaikonen = kaikonen;
	}

	public java.lang.Integer getSeitonum() {
		return this.seitonum;
	}

	public void setSeitonum(java.lang.Integer seitonum) {
		this.seitonum = seitonum;
	}

	public java.lang.String getSubjctcd() {
		return this.subjctcd;
	}

	public void setSubjctcd(java.lang.String subjctcd) {
		this.subjctcd = subjctcd;
	}

	public java.lang.String getRsysbnum() {
		return this.rsysbnum;
	}

	public void setRsysbnum(java.lang.String rsysbnum) {
		this.rsysbnum = rsysbnum;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("kaikonen", getKaikonen())
				.append("seitonum", getSeitonum()).append("subjctcd",
						getSubjctcd()).append("rsysbnum", getRsysbnum())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof CSUrisyuPK))
			return false;
		CSUrisyuPK castOther = (CSUrisyuPK) other;
		// All four parts must match, and each null part matches only null; a setter call on any
		// part changes both this result and hashCode.
		return new EqualsBuilder().append(this.getKaikonen(),
				castOther.getKaikonen()).append(this.getSeitonum(),
				castOther.getSeitonum()).append(this.getSubjctcd(),
				castOther.getSubjctcd()).append(this.getRsysbnum(),
				castOther.getRsysbnum()).isEquals();
	}

	@Override
	public int hashCode() {
		// Folds the parts as ((((17*37+h1)*37+h2)*37+h3)*37+h4), where a null part counts as 0.
		// For example, kaikonen 1, seitonum 2 and the rest null give ((630*37+2)*37)*37 =
		// 31914128.
		return new HashCodeBuilder().append(getKaikonen()).append(
				getSeitonum()).append(getSubjctcd()).append(getRsysbnum())
				.toHashCode();
	}

}
