/*
 * Composite key of seven values, used as comp_id by WKmjhr. Equality and hashing cover all seven
 * fields in the same order, so two keys match only when every part matches, and equal keys always
 * give equal hash codes. It carries the same six fields as WKmjhyPK plus rirekino.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WKmjhrPK implements Serializable {
	private String rsykrtcd;

	private Integer setseqno;

	private Integer gakseId;

	private String hyknjikn;

	private String kamsyucd;

	private String kamokucd;
	/**
	 * The one field that WKmjhyPK lacks. Keys that agree on the other six fields but hold rirekino
	 * 1 and 2 are distinct, so several WKmjhr keys can share one six-part prefix.
	 */
	private Integer rirekino;

	
	public WKmjhrPK(
			String rsykrtcd, 
			Integer setseqno, 
			Integer gakseId,
			String hyknjikn, 
			String kamsyucd, 
			String kamokucd, 
			Integer rirekino) {
		super();
		this.rsykrtcd = rsykrtcd;
		this.setseqno = setseqno;
		this.gakseId = gakseId;
		this.hyknjikn = hyknjikn;
		this.kamsyucd = kamsyucd;
		this.kamokucd = kamokucd;
		this.rirekino = rirekino;
	}

	/**
	 * Leaves all seven fields null; such a key equals any other all-null key.
	 */
	public WKmjhrPK() {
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

	public Integer getRirekino() {
		return this.rirekino;
	}
	public void setRirekino(Integer rirekino) {
		this.rirekino = rirekino;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("rsykrtcd", getRsykrtcd())
			.append("setseqno", getSetseqno())
			.append("gakseId", getGakseId())
			.append("hyknjikn", getHyknjikn())
			.append("kamsyucd", getKamsyucd())
			.append("kamokucd", getKamokucd())
			.append("rirekino", getRirekino())
			.toString();
	}

	/**
	 * Null-safe: EqualsBuilder treats two null parts as equal and a null against a value as
	 * different, so a partly filled key matches only another key with nulls in the same places.
	 */
	public boolean equals(Object other) {
		if ( (this == other ) ) return true;
		if ( !(other instanceof WKmjhrPK) ) return false;
		WKmjhrPK castOther = (WKmjhrPK) other;
		return new EqualsBuilder()
			.append(this.getRsykrtcd(), castOther.getRsykrtcd())
			.append(this.getSetseqno(), castOther.getSetseqno())
			.append(this.getGakseId(), castOther.getGakseId())
			.append(this.getHyknjikn(), castOther.getHyknjikn())
			.append(this.getKamsyucd(), castOther.getKamsyucd())
			.append(this.getKamokucd(), castOther.getKamokucd())
			.append(this.getRirekino(), castOther.getRirekino())
			.isEquals();
	}

	/**
	 * Must append exactly the fields compared in equals; a field compared there but left out here
	 * could make equal keys hash apart.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getRsykrtcd())
			.append(getSetseqno())
			.append(getGakseId())
			.append(getHyknjikn())
			.append(getKamsyucd())
			.append(getKamokucd())
			.append(getRirekino())
			.toHashCode();
	}



}
