/*
 * Two-part key of torikmcd and torikmno that ATrkdt uses as its identity. equals, hashCode and
 * toString all use both parts in the same order. Two keys are equal exactly when both parts are
 * equal, and a null part matches only another null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class ATrkdtPK implements Serializable {
	private String torikmcd;
	private Integer torikmno;

	public ATrkdtPK(String torikmcd, Integer torikmno) {
		super();
		this.torikmcd = torikmcd;
		this.torikmno = torikmno;
	}
	
	public ATrkdtPK() {
	}



	public String getTorikmcd() {
		return torikmcd;
	}

	public void setTorikmcd(String torikmcd) {
		this.torikmcd = torikmcd;
	}

	public Integer getTorikmno() {
		return torikmno;
	}

	public void setTorikmno(Integer torikmno) {
		this.torikmno = torikmno;
	}

	public String toString() {
		return new ToStringBuilder(this).append("torikmcd", getTorikmcd())
				.append("torikmno", getTorikmno()).toString();
	}

	/**
	 * EqualsBuilder compares each part with equals: ("X",1) against ("X",1) gives true, but
	 * ("X",1) against ("Y",1) gives false.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof ATrkdtPK))
			return false;
		ATrkdtPK castOther = (ATrkdtPK) other;
		return new EqualsBuilder()
				.append(this.getTorikmcd(), castOther.getTorikmcd())
				.append(this.getTorikmno(), castOther.getTorikmno()).isEquals();
	}

	/**
	 * Combines both parts in the order equals checks them, so equal keys hash alike. Changing
	 * either part after the key is stored in a hash-based collection changes its hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getTorikmcd()).append(getTorikmno())
				.toHashCode();
	}

}
