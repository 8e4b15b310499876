/*
 * Holds the five values that identify one Skjky: a year as an Integer and four String codes, the
 * last of which is the status code. Its first four fields match those of SkjktPK and SkjnsPK by
 * name and type, and only the fifth differs. equals and hashCode use the same five getters in the
 * same order, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SkjkyPK implements Serializable{
	
	/** 履修年度 */
	private Integer risyunen; 
	/** 履修期間区分 */
	private String sknkikn; 
	/** 受身着科目区分 */
	private String semekikn; 
	/** 講義コード */
	private String kougicd; 
	/** 教科状態区分 */
	private String kyositcd; 

	/**
	 * Stores the parts without checking them; a null part is allowed and matches only another null
	 * in the same position.
	 */
	public SkjkyPK(Integer risyunen, String sknkikn, String semekikn, String kougicd, String kyositcd) {
		super();
		this.risyunen = risyunen;
		this.sknkikn = sknkikn;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.kyositcd = kyositcd;
	}

	/** constructor */
	public SkjkyPK()
	{
		super();
	}
	
	public Integer getRisyunen() 
	{
		return risyunen;
	}
	
	public void setRisyunen(Integer risyunen) 
	{
		this.risyunen = risyunen;
	}
	
	public String getSknkikn() 
	{
		return sknkikn;
	}
	
	public void setSknkikn(String sknkikn) 
	{
		this.sknkikn = sknkikn;
	}
	
	public String getSemekikn() 
	{
		return semekikn;
	}
	
	public void setSemekikn(String semekikn) 
	{
		this.semekikn = semekikn;
	}
	
	public String getKougicd() 
	{
		return kougicd;
	}
	
	public void setKougicd(String kougicd) 
	{
		this.kougicd = kougicd;
	}
	
	public String getKyositcd() 
	{
		return kyositcd;
	}
	
	public void setKyositcd(String kyositcd) 
	{
		this.kyositcd = kyositcd;
	}

	
	public String toString() {
		return new ToStringBuilder(this)
		.append("risyunen", getRisyunen())
		.append("sknkikn", getSknkikn())
		.append("semekikn", getSemekikn())
		.append("kougicd", getKougicd())
		.append("kyositcd", getKyositcd())
		.toString();
		
	}
	/**
	 * Compares each String part exactly, so a status code of "1" never matches "01".
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof SkjkyPK) ) return false;
		SkjkyPK castOther = (SkjkyPK) other;
		return new EqualsBuilder()
		.append(this.getRisyunen(), castOther.getRisyunen())
		.append(this.getSknkikn(), castOther.getSknkikn())
		.append(this.getSemekikn(), castOther.getSemekikn())
		.append(this.getKougicd(), castOther.getKougicd())
		.append(this.getKyositcd(), castOther.getKyositcd())
		.isEquals();
	}
	
	/**
	 * Uses the same scheme as SkjktPK: start at 17, then for each part multiply by 37 and add its
	 * hash, adding nothing for null. Here the fifth hash comes from a String rather than an
	 * Integer.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getRisyunen())
		.append(getSknkikn())
		.append(getSemekikn())
		.append(getKougicd())
		.append(getKyositcd())
		.toHashCode();
	}

}
