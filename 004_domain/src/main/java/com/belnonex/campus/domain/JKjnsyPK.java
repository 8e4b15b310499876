/*
 * Composite key for JKjnsy made of three Integer parts and one Date, with equals, hashCode and
 * toString each covering all four.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKjnsyPK implements Serializable {

	// Fields

	private Integer kyosyoid;

	private Integer keyakNo;

	private Integer kenmuNo;

	private Date teksttdy;

	// Constructors

	/**
	 * 全量列构造方法
	 */
	public JKjnsyPK(Integer kyosyoid, Integer keyakNo, Integer kenmuNo,
			Date teksttdy) {

		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.kenmuNo = kenmuNo;
		this.teksttdy = teksttdy;
	}

	/** default constructor */
	public JKjnsyPK() {
	}

	// Property accessors

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer getKeyakNo() {
		return this.keyakNo;
	}

	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}

	public Integer getKenmuNo() {
		return this.kenmuNo;
	}

	public void setKenmuNo(Integer kenmuNo) {
		this.kenmuNo = kenmuNo;
	}

	public Date getTeksttdy() {
		return this.teksttdy;
	}

	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
				.append("keyakNo", getKeyakNo()).append("kenmuNo",
						getKenmuNo()).append("teksttdy", getTeksttdy())
				.toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof JKjnsyPK))
			return false;
		JKjnsyPK castOther = (JKjnsyPK) other;
		// Equal only when all four parts match by their own equals, where two nulls in the same
		// place count as equal. The Date part matches only on the same getTime() value, so keys
		// that differ by a millisecond are not equal.
		return new EqualsBuilder().append(this.getKyosyoid(),
				castOther.getKyosyoid()).append(this.getKeyakNo(),
				castOther.getKeyakNo()).append(this.getKenmuNo(),
				castOther.getKenmuNo()).append(this.getTeksttdy(),
				castOther.getTeksttdy()).isEquals();
	}

	@Override
	public int hashCode() {
		// Folds the parts in order as (((17*37 + h1)*37 + h2)*37 + h3)*37 + h4, where each h is a
		// part's hashCode, or 0 for null. With all four parts null this gives 17*37^4 =
		// 31,860,737.
		return new HashCodeBuilder().append(getKyosyoid()).append(getKeyakNo())
				.append(getKenmuNo()).append(getTeksttdy()).toHashCode();
	}

}
