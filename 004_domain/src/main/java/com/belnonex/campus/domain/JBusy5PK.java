/*
 * Groups a java.util.Date and five code strings into one mutable value that JBusy5 holds as its
 * comp_id. Its equals, hashCode and toString all cover the same six fields in the same order, so
 * matching instances act as one key in hash-based collections. Any field may be null, and the
 * no-argument constructor leaves all six null until the setters fill them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JBusy5PK implements Serializable {

	private java.util.Date teksttdy;
	private String busyocd1;
	private String busyocd2;
	private String busyocd3;
	private String busyocd4;
	private String busyocd5;

	/**
	 * Stores all six parts as given, with no checks. A null here carries straight into equals and
	 * hashCode.
	 */
	public JBusy5PK(java.util.Date teksttdy, String busyocd1, String busyocd2,
			String busyocd3, String busyocd4, String busyocd5) {
		super();
		this.teksttdy = teksttdy;
		this.busyocd1 = busyocd1;
		this.busyocd2 = busyocd2;
		this.busyocd3 = busyocd3;
		this.busyocd4 = busyocd4;
		this.busyocd5 = busyocd5;
	}

	public JBusy5PK() {
	}

	public java.util.Date getTeksttdy() {
		return this.teksttdy;
	}

	public void setTeksttdy(java.util.Date teksttdy) {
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

	public String getBusyocd5() {
		return this.busyocd5;
	}

	public void setBusyocd5(String busyocd5) {
		this.busyocd5 = busyocd5;
	}

	public String toString() {
		return new ToStringBuilder(this).append("teksttdy", getTeksttdy())
				.append("busyocd1", getBusyocd1())
				.append("busyocd2", getBusyocd2())
				.append("busyocd3", getBusyocd3())
				.append("busyocd4", getBusyocd4())
				.append("busyocd5", getBusyocd5()).toString();
	}

	/**
	 * Matches only another JBusy5PK or a subclass of it. A JBusyoPK with identical values is not
	 * equal, because the instanceof test fails. EqualsBuilder counts two null codes as equal, and
	 * two Dates as equal when Date.equals reports the same instant.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JBusy5PK))
			return false;
		JBusy5PK castOther = (JBusy5PK) other;
		return new EqualsBuilder()
				.append(getTeksttdy(), castOther.getTeksttdy())
				.append(getBusyocd1(), castOther.getBusyocd1())
				.append(getBusyocd2(), castOther.getBusyocd2())
				.append(getBusyocd3(), castOther.getBusyocd3())
				.append(getBusyocd4(), castOther.getBusyocd4())
				.append(getBusyocd5(), castOther.getBusyocd5()).isEquals();
	}

	/**
	 * HashCodeBuilder folds the six fields in the order equals lists them, so equal keys hash
	 * alike. A setter call on a key stored in a hash-based collection changes its hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getTeksttdy())
				.append(getBusyocd1()).append(getBusyocd2())
				.append(getBusyocd3()).append(getBusyocd4())
				.append(getBusyocd5()).toHashCode();
	}

}
