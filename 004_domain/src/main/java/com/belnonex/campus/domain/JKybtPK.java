/*
 * Holds four values that together form one composite key, as a mutable bean. It is built either
 * all at once or empty and then filled through setters. equals, hashCode and toString each read
 * all four fields through their getters, in the same order. Because every setter changes the hash,
 * an instance must not be changed while it sits in a hash-based set or map.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKybtPK implements Serializable {
	private Integer kyosyoid;
	private Integer keyakNo;
	private Date ttgsttdy;
	private Integer tukinsno;

		
	/**
	 * Stores the arguments as given, with no checks, so any of them may be null; a null field
	 * matches only another null in equals.
	 */
	public JKybtPK(Integer kyosyoid, Integer keyakNo, Date ttgsttdy,
			Integer tukinsno) {
		super();
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.ttgsttdy = ttgsttdy;
		this.tukinsno = tukinsno;
	}
	/**
	 * Leaves all four fields null until setters run, and two such empty keys are equal.
	 */
	public JKybtPK() {
	}
	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	/**
	 * @return the keyakNo
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}
	/**
	 * @param keyakNo the keyakNo to set
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}
	/**
	 * @return the ttgsttdy
	 */
	public Date getTtgsttdy() {
		return ttgsttdy;
	}
	/**
	 * @param ttgsttdy the ttgsttdy to set
	 */
	public void setTtgsttdy(Date ttgsttdy) {
		this.ttgsttdy = ttgsttdy;
	}
	/**
	 * @return the tukinsno
	 */
	public Integer getTukinsno() {
		return tukinsno;
	}
	/**
	 * @param tukinsno the tukinsno to set
	 */
	public void setTukinsno(Integer tukinsno) {
		this.tukinsno = tukinsno;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
				.append("keyakNo", getKeyakNo())	
				.append("ttgsttdy", getTtgsttdy())
				.append("tukinsno", getTukinsno()).toString();
	}

	/**
	 * A null argument fails the instanceof test, and a subclass instance passes it; the Date part
	 * is compared with Date.equals, so two dates one millisecond apart make the keys unequal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JKybtPK))
			return false;
		JKybtPK castOther = (JKybtPK) other;
		return new EqualsBuilder().append(this.getKyosyoid(),
				castOther.getKyosyoid()).append(this.getKeyakNo(),
				castOther.getKeyakNo()).append(this.getTtgsttdy(),castOther.getTtgsttdy()).append(this.getTukinsno(),castOther.getTukinsno()).isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getKyosyoid()).append(getKeyakNo()).append(getTtgsttdy()).append(getTukinsno()).
				toHashCode();
	}
}
