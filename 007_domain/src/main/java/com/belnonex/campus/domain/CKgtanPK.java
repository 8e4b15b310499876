/*
 * Serves as a key of two Strings, staffNo and kougicd, compared and hashed part by part so
 * matching pairs act as one key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**str2const:ignore*/
public class CKgtanPK implements Serializable {

	private String staffNo;

	private String kougicd;

	/**
	 * Either part may be null; both are stored as given.
	 */
	public CKgtanPK(String staffNo, String kougicd) {
		this.staffNo = staffNo;
		this.kougicd = kougicd;
	}

	public CKgtanPK() {
	}

	public String getStaffNo() {
		return this.staffNo;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	public String getKougicd() {
		return this.kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("staffNo", getStaffNo()).append("kougicd", getKougicd())
				.toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CKgtanPK)) {
			return false;
		}
		CKgtanPK castOther = (CKgtanPK) other;
		// staffNo is compared before kougicd; a null part equals only a null part.
		return new EqualsBuilder().append(this.getStaffNo(), castOther.getStaffNo())
				.append(this.getKougicd(), castOther.getKougicd()).isEquals();
	}

	public int hashCode() {
		// The result is (17*37 + h(staffNo))*37 + h(kougicd), where null adds 0, so two null parts
		// give 23273.
		return new HashCodeBuilder().append(getStaffNo()).append(getKougicd()).toHashCode();
	}

}
