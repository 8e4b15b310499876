/*
 * Pairs a Date with a String as the two-part key that JKyhkh keeps in comp_id. JKyhkh's equals and
 * hashCode rely only on this key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKyhkhPK implements Serializable {
	
	private Date teksttdy;
	private String toukyu;
	
	public JKyhkhPK(Date teksttdy, String toukyu) {
		super();
		this.teksttdy = teksttdy;
		this.toukyu = toukyu;
	}
	
	public JKyhkhPK() {
	}

	/**
	 * @return the teksttdy
	 */
	public Date getTeksttdy() {
		return teksttdy;
	}
	/**
	 * @param teksttdy the teksttdy to set
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}
	/**
	 * @return the toukyu
	 */
	public String getToukyu() {
		return toukyu;
	}
	/**
	 * @param toukyu the toukyu to set
	 */
	public void setToukyu(String toukyu) {
		this.toukyu = toukyu;
	}
	
	public String toString() {
		return new ToStringBuilder(this).append("teksttdy", getTeksttdy())
				.append("toukyu", getToukyu())
				.toString();
	}
	
	/**
	 * Both fields must match by equals, with null matching only null, and the Date matching only
	 * when its millisecond value is exactly the same.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JKyhkhPK))
			return false;
		JKyhkhPK castOther = (JKyhkhPK) other;
		return new EqualsBuilder().append(this.getTeksttdy(),
				castOther.getTeksttdy()).append(this.getToukyu(),
				castOther.getToukyu()).isEquals();
	}
	
	/**
	 * Uses the same two fields as equals, in the same order, so equal keys share a hash code;
	 * setting either field later changes the hash.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getTeksttdy()).append(getToukyu()).
				toHashCode();
	}
}
