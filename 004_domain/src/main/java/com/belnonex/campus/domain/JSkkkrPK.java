/*
 * Holds a four-part composite key as a mutable serializable value. Its equality, hash and text
 * form are built from all four fields through the Commons Lang builders, so two instances with
 * matching field values stand for the same key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSkkkrPK implements Serializable {

	private String settiCd;
	private Date teksttdy;
	private String kykanykn;
	private String shikyukn;

	public JSkkkrPK(String settiCd, Date teksttdy, String kykanykn, String shikyukn) {
		this.settiCd = settiCd;
		this.teksttdy = teksttdy;
		this.kykanykn = kykanykn;
		this.shikyukn = shikyukn;
	}
	
	public JSkkkrPK() {
	}

	public String getSettiCd() {
		return this.settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	
	public Date getTeksttdy() {
		return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String getKykanykn() {
		return this.kykanykn;
	}

	public void setKykanykn(String kykanykn) {
		this.kykanykn = kykanykn;
	}

	public String getShikyukn() {
		return this.shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String toString() {
		return new ToStringBuilder(this).append("settiCd", getSettiCd()).append("teksttdy", getTeksttdy())
				.append("kykanykn", getKykanykn()).append("shikyukn", getShikyukn()).toString();
	}

	/**
	 * Two keys are equal only when every field matches. Two null fields count as a match, and the
	 * Date field compares by exact milliseconds, so the same day at different times does not
	 * match.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JSkkkrPK))
			return false;
		JSkkkrPK castOther = (JSkkkrPK) other;
		return new EqualsBuilder().append(this.getSettiCd(), castOther.getSettiCd()).append(this.getTeksttdy(), castOther.getTeksttdy())
				.append(this.getKykanykn(), castOther.getKykanykn()).append(this.getShikyukn(), castOther.getShikyukn()).isEquals();
	}

	/**
	 * This must use the same fields as equals. With all four fields null, the builder's seed of 17
	 * is multiplied by 37 four times, giving 31860737. Changing a field while the key sits in a
	 * hash map or set leaves it filed under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getSettiCd()).append(getTeksttdy()).append(getKykanykn()).append(getShikyukn()).toHashCode();
	}

}
