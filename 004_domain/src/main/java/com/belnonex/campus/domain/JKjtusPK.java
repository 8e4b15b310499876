/*
 * Composite key for JKjtus built from two Integer parts and a Date, all three read by equals,
 * hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKjtusPK implements Serializable {

	// Fields

	private Integer kyosyoid;

	private Date ttgsttdy;

	private Integer tukinsno;

	// Constructors

	/**
	 * 全量列构造方法
	 */
	public JKjtusPK(Integer kyosyoid, Date ttgsttdy, Integer tukinsno) {

		this.kyosyoid = kyosyoid;
		this.ttgsttdy = ttgsttdy;
		this.tukinsno = tukinsno;
	}

	/** default constructor */
	public JKjtusPK() {
	}

	// Property accessors

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Date getTtgsttdy() {
		return this.ttgsttdy;
	}

	public void setTtgsttdy(Date ttgsttdy) {
		this.ttgsttdy = ttgsttdy;
	}

	public Integer getTukinsno() {
		return this.tukinsno;
	}

	public void setTukinsno(Integer tukinsno) {
		this.tukinsno = tukinsno;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
				.append("ttgsttdy", getTtgsttdy()).append("tukinsno",
						getTukinsno()).toString();
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof JKjtusPK))
			return false;
		JKjtusPK castOther = (JKjtusPK) other;
		// All three parts must match by their own equals, with two nulls in one place counting as
		// equal. ttgsttdy matches only on an identical getTime() value.
		return new EqualsBuilder().append(this.getKyosyoid(),
				castOther.getKyosyoid()).append(this.getTtgsttdy(),
				castOther.getTtgsttdy()).append(this.getTukinsno(),
				castOther.getTukinsno()).isEquals();
	}

	@Override
	public int hashCode() {
		// Computes ((17*37 + h1)*37 + h2)*37 + h3 over kyosyoid, ttgsttdy and tukinsno, using 0
		// for a null part. With all three null the result is 861,101.
		return new HashCodeBuilder().append(getKyosyoid())
				.append(getTtgsttdy()).append(getTukinsno()).toHashCode();
	}

}
