/*
 * Composite key held in JSyoky.comp_id, with fields kyosyoid, teksttdy and kenmuNo. equals,
 * hashCode and toString read only kyosyoid and teksttdy, so keys that differ only in kenmuNo
 * compare equal and hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSyokyPK implements Serializable{

	private Integer kyosyoid;
	
	private Date teksttdy;

	private Integer kenmuNo;

	/**
	 * Leaves kenmuNo null; the only way to give it a value is setKenmuNo.
	 */
	public JSyokyPK(Integer kyosyoid, Date teksttdy) {
		super();
		this.kyosyoid = kyosyoid;
		this.teksttdy = teksttdy;
	}

	public JSyokyPK() {
		super();
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Date getTeksttdy() {
		return teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public Integer getKenmuNo() {
		return kenmuNo;
	}

	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("kyosyoid", getKyosyoid())
				.append("teksttdy", getTeksttdy())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) {
			return true;
		}
		if ( (other instanceof JSyokyPK) == false ) {
			return false;
		}
		JSyokyPK castOther = (JSyokyPK) other;
		return new EqualsBuilder()
				.append(this.getKyosyoid(), castOther.getKyosyoid())
				.append(this.getTeksttdy(), castOther.getTeksttdy())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and, for each field, multiplies the total by 37 and adds that field's hash.
		// For example, kyosyoid 5 and a null teksttdy give (17*37+5)*37 = 634*37 = 23,458.
		return new HashCodeBuilder()
				.append(getKyosyoid())
				.append(getTeksttdy())
				.toHashCode();
	}
	
}
