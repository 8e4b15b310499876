/*
 * Pairs a code with a start date as a composite key, and compares and hashes by both values.
 * HashCodeBuilder's default seed of 17 and multiplier of 37 apply. With both fields null, the hash
 * is 17 × 37 × 37 = 23273.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * 複合キー
 */
public class JHimokPK implements Serializable {

	private String himokucd;

	/**
	* 略称：適用開始日, 論理名：適用開始日
	*  
	*/
	private Date teksttdy;

	/**
	 * Keeps the Date by reference, so mutating that Date after construction changes this key's
	 * equality and hash.
	 */
	public JHimokPK(String himokucd, Date teksttdy) {
		this.himokucd = himokucd;
		this.teksttdy = teksttdy;
	}

	public JHimokPK() {
	}

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	* 略称：適用開始日, 論理名：適用開始日
	*  
	*/
	public Date getTeksttdy() {
		return teksttdy;
	}

	/**
	* 略称：適用開始日, 論理名：適用開始日
	*  
	*/
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String toString() {
		return new ToStringBuilder(this).append("himokucd", getHimokucd()).append("teksttdy", getTeksttdy()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JHimokPK))
			return false;
		JHimokPK castOther = (JHimokPK) other;
		// Dates match only when equal to the millisecond. A start date that carries a time of day
		// will not equal the same day at midnight.
		return new EqualsBuilder().append(this.getHimokucd(), castOther.getHimokucd()).append(this.getTeksttdy(), castOther.getTeksttdy()).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(getHimokucd()).append(getTeksttdy()).toHashCode();
	}


}
