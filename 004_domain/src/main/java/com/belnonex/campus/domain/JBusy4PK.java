/*
 * Groups a java.util.Date and four code strings into one mutable value. Its equals, hashCode and
 * toString all cover the same five fields in the same order, so two instances with matching fields
 * act as the same key in hash-based collections. Any field may be null, and the no-argument
 * constructor leaves all five null until the setters fill them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JBusy4PK implements Serializable {

	private Date teksttdy;
	private String busyocd1;
	private String busyocd2;
	private String busyocd3;
	private String busyocd4;

	/**
	 * Stores all five parts as given. No argument is checked, so nulls pass straight into the key.
	 */
	public JBusy4PK(Date teksttdy, String busyocd1, String busyocd2, String busyocd3, String busyocd4) {
		super();
		this.teksttdy = teksttdy;
		this.busyocd1 = busyocd1;
		this.busyocd2 = busyocd2;
		this.busyocd3 = busyocd3;
		this.busyocd4 = busyocd4;
	}

	public JBusy4PK() {
		
	}
	
	public Date getTeksttdy() {
		return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String getBusyocd1() {
		return this.busyocd1;
	}

	public void setBusyocd1(String busyocd1) {
		this.busyocd1 = busyocd1;
	}

	public String getBusyocd2() {
		return this.busyocd2;
	}

	public void setBusyocd2(String busyocd2) {
		this.busyocd2 = busyocd2;
	}

	public String getBusyocd3() {
		return this.busyocd3;
	}

	public void setBusyocd3(String busyocd3) {
		this.busyocd3 = busyocd3;
	}

	public String getBusyocd4() {
		return this.busyocd4;
	}

	public void setBusyocd4(String busyocd4) {
		this.busyocd4 = busyocd4;
	}

	public String toString() {
		return new ToStringBuilder(this).append("teksttdy", getTeksttdy())
				.append("busyocd1", getBusyocd1())
				.append("busyocd2", getBusyocd2())
				.append("busyocd3", getBusyocd3())
				.append("busyocd4", getBusyocd4()).toString();
	}

	/**
	 * EqualsBuilder treats two nulls as equal and a null against a value as unequal. For example,
	 * busyocd4 null on one side and an empty string on the other makes the keys differ. A null
	 * argument fails the instanceof test and yields false.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JBusy4PK))
			return false;
		JBusy4PK castOther = (JBusy4PK) other;
		return new EqualsBuilder()
				.append(getTeksttdy(), castOther.getTeksttdy())
				.append(getBusyocd1(), castOther.getBusyocd1())
				.append(getBusyocd2(), castOther.getBusyocd2())
				.append(getBusyocd3(), castOther.getBusyocd3())
				.append(getBusyocd4(), castOther.getBusyocd4()).isEquals();
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal keys share a hash. Calling any
	 * setter on a key already stored in a HashMap or HashSet changes that hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getTeksttdy())
				.append(getBusyocd1()).append(getBusyocd2())
				.append(getBusyocd3()).append(getBusyocd4()).toHashCode();
	}

}
