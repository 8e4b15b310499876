/*
 * Three-field identifier (saiyoNo plus two dates) used as JSaiky's comp_id. Equals, hashCode and
 * toString each run over all three fields in the same order.
 */
package com.belnonex.campus.domain;

import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JSaikyPK entity.
 */

public class JSaikyPK implements java.io.Serializable {

	// Fields

	private Integer saiyoNo;
	private Date haturedy;
	private Date pattrndy;

	// Constructors

	/** full constructor */
	public JSaikyPK(Integer saiyoNo, Date haturedy, Date pattrndy) {
		
		this.saiyoNo = saiyoNo;
		this.haturedy = haturedy;
		this.pattrndy = pattrndy;
	}

	/** default constructor */
	public JSaikyPK() {
	}

	// Property accessors

	public Integer getSaiyoNo() {
		return this.saiyoNo;
	}

	public void setSaiyoNo(Integer saiyoNo) {
		this.saiyoNo = saiyoNo;
	}

	public Date getHaturedy() {
		return this.haturedy;
	}

	public void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}

	public Date getPattrndy() {
		return this.pattrndy;
	}

	public void setPattrndy(Date pattrndy) {
		this.pattrndy = pattrndy;
	}

	public String toString() {
		return new ToStringBuilder(this).append(
				"saiyoNo", getSaiyoNo()).append(
						"haturedy", getHaturedy()).append(
								"pattrndy", getPattrndy()).toString();
	}

	/**
	 * Fields are compared with equals, and two nulls match, so different Date objects holding the
	 * same millisecond count are equal. A JSaibPK with identical saiyoNo and dates is not equal to
	 * this, because it fails the instanceof test.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JSaikyPK)) {
			return false;
		}
		JSaikyPK castOther = (JSaikyPK) other;
		return new EqualsBuilder().append(
				this.getSaiyoNo(), castOther.getSaiyoNo()).append(
						this.getHaturedy(), castOther.getHaturedy()).append(
								this.getPattrndy(), castOther.getPattrndy()).isEquals();
	}

	/**
	 * Uses the same field order as equals, so equal keys produce equal hashes. The stored Date is
	 * the caller's own object, so calling setTime on it also changes this hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getSaiyoNo())
		.append(getHaturedy())
		.append(getPattrndy()).toHashCode();
	}
}
