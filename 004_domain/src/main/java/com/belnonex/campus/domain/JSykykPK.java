/*
 * Composite key held in JSykyk.comp_id, made of kyosyoid, kenmuNo and teksttdy. All three feed
 * equals, hashCode and toString, so two keys match only when every field matches, with two nulls
 * counting as a match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JSykykPK implements Serializable{

	private Integer kyosyoid;
	
	private Integer kenmuNo;
	
	/**
	 * Compared with Date.equals, which checks the exact millisecond value, so two dates on the
	 * same day but at different times make different keys. The Date is held by reference, so
	 * mutating it changes this key's hash.
	 */
	private Date teksttdy;

	public JSykykPK(Integer kyosyoid, Integer kenmuNo, Date teksttdy) {
		super();
		this.kyosyoid = kyosyoid;
		this.kenmuNo = kenmuNo;
		this.teksttdy = teksttdy;
	}

	public JSykykPK() {
		super();
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getKenmuNo() {
		return kenmuNo;
	}

	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	public Date getTeksttdy() {
		return teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
				.append("kyosyoid", getKyosyoid())
				.append("kenmuNo", getKenmuNo())
				.append("teksttdy", getTeksttdy())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ( this == other ) {
			return true;
		}
		if ( (other instanceof JSykykPK) == false ) {
			return false;
		}
		JSykykPK castOther = (JSykykPK) other;
		return new EqualsBuilder()
				.append(this.getKyosyoid(), castOther.getKyosyoid())
				.append(this.getKenmuNo(), castOther.getKenmuNo())
				.append(this.getTeksttdy(), castOther.getTeksttdy())
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and, for each field, multiplies by 37 and adds that field's hash, where
		// null adds 0. For example, kyosyoid 1, kenmuNo 2 and a null teksttdy give
		// ((17*37+1)*37+2)*37 = 862,544.
		return new HashCodeBuilder()
				.append(getKyosyoid())
				.append(getKenmuNo())
				.append(getTeksttdy())
				.toHashCode();
	}
	
}
