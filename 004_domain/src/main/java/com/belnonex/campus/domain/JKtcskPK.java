/*
 * A three-part Serializable key made of kyosyoid, keyakNo and teksttdy. equals, hashCode and
 * toString each use all three parts in the same order. Keys therefore match only when every part
 * matches, with a null part matching only another null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKtcskPK implements Serializable{

	public JKtcskPK(Integer kyosyoid, Integer keyakNo, Date teksttdy) {
		super();
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.teksttdy = teksttdy;
	}

	public JKtcskPK() {
	}


	private Integer kyosyoid;

	private Integer keyakNo;

	private Date teksttdy;


	public Integer getKyosyoid () {
		return this.kyosyoid;
	}
	public void setKyosyoid (Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	public Integer getKeyakNo () {
		return this.keyakNo;
	}
	public void setKeyakNo (Integer keyakNo) {
		this.keyakNo = keyakNo;
	}
	public Date getTeksttdy () {
		return this.teksttdy;
	}
	public void setTeksttdy (Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("kyosyoid", getKyosyoid())
			.append("keyakNo", getKeyakNo())
			.append("teksttdy", getTeksttdy())
			.toString();
	}
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof JKtcskPK) ) return false;
		JKtcskPK castOther = (JKtcskPK) other;
		return new EqualsBuilder()
			.append(this.getKyosyoid(), castOther.getKyosyoid())
			.append(this.getKeyakNo(), castOther.getKeyakNo())
			.append(this.getTeksttdy(), castOther.getTeksttdy())
			.isEquals();
	}
	/**
	 * Follows the same order as equals, so equal keys give equal hashes. With kyosyoid 1, keyakNo
	 * 2 and teksttdy null it yields ((17*37+1)*37+2)*37 = 862544.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getKyosyoid())
			.append(getKeyakNo())
			.append(getTeksttdy())
			.toHashCode();
	}


}
