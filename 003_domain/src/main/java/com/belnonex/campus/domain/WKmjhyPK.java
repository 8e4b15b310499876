/*
 * Composite key of six values, used as comp_id by WKmjhy. Its fields match the first six of
 * WKmjhrPK, and equals and hashCode cover all six in the same order, so equal keys always hash
 * alike. Every field has a setter, so a key stays findable in a hash collection only while none of
 * its fields changes.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WKmjhyPK implements Serializable {
	private String rsykrtcd;

	private Integer setseqno;

	private Integer gakseId;

	private String hyknjikn;

	private String kamsyucd;
	private String kamokucd;
	
	/**
	 * Arguments come in the same order as the fields and the equals chain. Four of the six are
	 * Strings, so two swapped String arguments still compile and silently build a different key.
	 */
	public WKmjhyPK(
			String rsykrtcd, 
			Integer setseqno, 
			Integer gakseId,
			String hyknjikn, 
			String kamsyucd, 
			String kamokucd) {
		super();
		this.rsykrtcd = rsykrtcd;
		this.setseqno = setseqno;
		this.gakseId = gakseId;
		this.hyknjikn = hyknjikn;
		this.kamsyucd = kamsyucd;
		this.kamokucd = kamokucd;
	}

	/**
	 * All six fields start null and stay so until set; two such empty keys compare equal.
	 */
	public WKmjhyPK() {
		super();
	}

	public String getRsykrtcd() {
		return this.rsykrtcd;
	}
	public void setRsykrtcd(String rsykrtcd) {
		this.rsykrtcd = rsykrtcd;
	}

	public Integer getSetseqno() {
		return this.setseqno;
	}
	public void setSetseqno(Integer setseqno) {
		this.setseqno = setseqno;
	}

	public Integer getGakseId() {
		return this.gakseId;
	}
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public String getHyknjikn() {
		return this.hyknjikn;
	}
	public void setHyknjikn(String hyknjikn) {
		this.hyknjikn = hyknjikn;
	}

	public String getKamsyucd() {
		return this.kamsyucd;
	}
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}

	public String getKamokucd() {
		return this.kamokucd;
	}
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("rsykrtcd", getRsykrtcd())
			.append("setseqno", getSetseqno())
			.append("gakseId", getGakseId())
			.append("hyknjikn", getHyknjikn())
			.append("kamsyucd", getKamsyucd())
			.append("kamokucd", getKamokucd())
			.toString();
	}

	/**
	 * Compares the six parts one after another with EqualsBuilder, which treats a pair of nulls as
	 * equal. A WKmjhrPK is never equal to one of these keys, since it fails the instanceof check.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof WKmjhyPK) ) return false;
		WKmjhyPK castOther = (WKmjhyPK) other;
		return new EqualsBuilder()
			.append(this.getRsykrtcd(), castOther.getRsykrtcd())
			.append(this.getSetseqno(), castOther.getSetseqno())
			.append(this.getGakseId(), castOther.getGakseId())
			.append(this.getHyknjikn(), castOther.getHyknjikn())
			.append(this.getKamsyucd(), castOther.getKamsyucd())
			.append(this.getKamokucd(), castOther.getKamokucd())
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(getRsykrtcd())
			.append(getSetseqno())
			.append(getGakseId())
			.append(getHyknjikn())
			.append(getKamsyucd())
			.append(getKamokucd())
			.toHashCode();
	}



}
