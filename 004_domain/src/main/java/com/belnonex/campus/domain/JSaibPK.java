/*
 * Mutable value holder for four fields (a number, two dates, another number). Its equality, hash
 * code and text form are all built from those same four fields with Commons Lang builders, so
 * instances can serve as keys in hash-based collections. Values come either from the full
 * constructor or from the no-argument constructor followed by setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSaibPK implements Serializable {
	
	/** identifier field */
	private Integer saiyoNo;

	/** identifier field */
	private Date haturedy;

	/** identifier field */
	private Date pattrndy;

	/** identifier field */
	private Integer keyakNo;
	
	public JSaibPK(){
	}
	/** full constructor */
	public JSaibPK(Integer saiyoNo, Date haturedy, Date pattrndy, Integer keyakNo) {
		this.saiyoNo = saiyoNo;
		this.haturedy = haturedy;
		this.pattrndy = pattrndy;
		this.keyakNo = keyakNo;
	}

	public Integer getSaiyoNo() {
		return saiyoNo;
	}

	public void setSaiyoNo(Integer saiyoNo) {
		this.saiyoNo = saiyoNo;
	}

	public Date getHaturedy() {
		return haturedy;
	}

	public void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}

	public Date getPattrndy() {
		return pattrndy;
	}

	public void setPattrndy(Date pattrndy) {
		this.pattrndy = pattrndy;
	}

	public Integer getKeyakNo() {
		return keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public String toString() {
		return new ToStringBuilder(this).append(
				"saiyoNo", getSaiyoNo()).append(
						"haturedy", getHaturedy()).append(
								"pattrndy", getPattrndy()).append(
										"keyakNo", getKeyakNo()).toString();
	}

	/**
	 * Two instances are equal only when every pair of fields matches by equals, with two nulls
	 * counting as a match. Dates match on their millisecond value, not on identity. Because of the
	 * instanceof test, a JSaikyPK holding the same first three values never equals this.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof JSaibPK)) {
			return false;
		}
		JSaibPK castOther = (JSaibPK) other;
		return new EqualsBuilder().append(
				this.getSaiyoNo(), castOther.getSaiyoNo()).append(
						this.getHaturedy(), castOther.getHaturedy()).append(
								this.getPattrndy(), castOther.getPattrndy()).append(
										this.getKeyakNo(), castOther.getKeyakNo()).isEquals();
	}

	/**
	 * Hashes the same four fields in the same order as equals, so equal keys hash alike. Changing
	 * a field after the key is placed in a HashMap or HashSet leaves the key filed under its old
	 * hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getSaiyoNo())
		.append(getHaturedy())
		.append(getPattrndy())
		.append(getKeyakNo()).toHashCode();
	}
}
