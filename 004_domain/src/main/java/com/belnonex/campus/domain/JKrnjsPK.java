/*
 * Holds a two-part key, an Integer kyosyoid and a Date teksttdy, as a Serializable value. Its
 * equals, hashCode and toString all use both parts in the same order, so two instances with equal
 * parts match as map or set keys.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKrnjsPK implements Serializable{

	public JKrnjsPK(Integer kyosyoid, Date teksttdy) {
		super();
		this.kyosyoid = kyosyoid;
		this.teksttdy = teksttdy;
	}

	public JKrnjsPK() {
	}



	private Integer kyosyoid;
	private Date teksttdy;


	public Integer getKyosyoid () {
		return this.kyosyoid;
	}
	public void setKyosyoid (Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	public Date getTeksttdy () {
		return this.teksttdy;
	}
	public void setTeksttdy (Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("kyosyoid", getKyosyoid())
			.append("teksttdy", getTeksttdy())
			.toString();
	}
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof JKrnjsPK) ) return false;
		JKrnjsPK castOther = (JKrnjsPK) other;
		return new EqualsBuilder()
			.append(this.getKyosyoid(), castOther.getKyosyoid())
			.append(this.getTeksttdy(), castOther.getTeksttdy())
			.isEquals();
	}
	/**
	 * Uses the same fields in the same order as equals, so equal keys give equal hashes. With
	 * kyosyoid 5 and teksttdy null the builder gives (17*37+5)*37 = 23458.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getKyosyoid())
			.append(getTeksttdy())
			.toHashCode();
	}


}
