/*
 * Composite key for JKjnyu formed from an Integer, a String and a Date, all three used by equals,
 * hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKjnyuPK implements Serializable {

	// Fields

	private Integer kojinId;

	private String kyuksbcd;

	private Date fuysttdy;

	// Constructors
    
	/**
	 * 全量列构造方法
	 */
	public JKjnyuPK(Integer kojinId, String kyuksbcd, Date fuysttdy) {

		this.kojinId = kojinId;
		this.kyuksbcd = kyuksbcd;
		this.fuysttdy = fuysttdy;
	}

	/** default constructor */
	public JKjnyuPK() {
	}

	// Property accessors

	public Integer getKojinId() {
		return this.kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getKyuksbcd() {
		return this.kyuksbcd;
	}

	public void setKyuksbcd(String kyuksbcd) {
		this.kyuksbcd = kyuksbcd;
	}

	public Date getFuysttdy() {
		return this.fuysttdy;
	}

	public void setFuysttdy(Date fuysttdy) {
		this.fuysttdy = fuysttdy;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId())
				.append("kyuksbcd", getKyuksbcd()).append("fuysttdy",
						getFuysttdy()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof JKjnyuPK))
			return false;
		JKjnyuPK castOther = (JKjnyuPK) other;
		// All three parts must match. kyuksbcd compares by String.equals, so case and trailing
		// spaces matter, and fuysttdy compares by getTime() to the millisecond.
		return new EqualsBuilder().append(this.getKojinId(),
				castOther.getKojinId()).append(this.getKyuksbcd(),
				castOther.getKyuksbcd()).append(this.getFuysttdy(),
				castOther.getFuysttdy()).isEquals();
	}

	@Override
	public int hashCode() {
		// Computes ((17*37 + h1)*37 + h2)*37 + h3 over kojinId, kyuksbcd and fuysttdy, with 0 for
		// each null part. With all three null this gives 17*37^3 = 861,101.
		return new HashCodeBuilder().append(getKojinId()).append(getKyuksbcd())
				.append(getFuysttdy()).toHashCode();
	}

}
