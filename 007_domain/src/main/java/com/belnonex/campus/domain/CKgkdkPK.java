/*
 * Serves as a key of two Strings, staffNo and katdancd, and equal pairs are treated as the same
 * key by equals and hashCode.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**str2const:ignore*/
public class CKgkdkPK implements Serializable {

	/** identifier field */
	private String staffNo;

	/** identifier field */
	private String katdancd;

	/** full constructor */
	public CKgkdkPK(String staffNo, String katdancd) {
		// Both parts are stored as given; null is accepted for either one.
		this.staffNo = staffNo;
		this.katdancd = katdancd;
	}

	/** default constructor */
	public CKgkdkPK() {
	}

	public String getStaffNo() {
		return this.staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getKatdancd() {
		return this.katdancd;
	}

	public void setKatdancd(String katdancd) {
		this.katdancd = katdancd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("staffNo", getStaffNo()).append("katdancd", getKatdancd())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CKgkdkPK)) {
			return false;
		}
		CKgkdkPK castOther = (CKgkdkPK) other;
		// staffNo is compared first, then katdancd, and two nulls in the same position count as
		// equal.
		return new EqualsBuilder().append(this.getStaffNo(), castOther.getStaffNo())
				.append(this.getKatdancd(), castOther.getKatdancd()).isEquals();
	}

	public int hashCode() {
		// The result is (17*37 + h(staffNo))*37 + h(katdancd), where a null part adds 0; with both
		// parts null it is 23273.
		return new HashCodeBuilder().append(getStaffNo()).append(getKatdancd()).toHashCode();
	}

}
