/*
 * Holds the four values that identify one Skjns: a year as an Integer and three String codes, with
 * the same names and types as the first four parts of SkjktPK and SkjkyPK. equals and hashCode
 * walk all four getters in matching order, so the class works as a composite key in hash-based
 * collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SkjnsPK implements Serializable{
	
	/** 履修年度 */
	private Integer risyunen; 
	/** 履修期間区分 */
	private String sknkikn; 
	/** 受身着科目区分 */
	private String semekikn; 
	/** 講義コード */
	private String kougicd; 

	/**
	 * No part is checked, so nulls are kept and compared as nulls.
	 */
	public SkjnsPK(Integer risyunen, String sknkikn, String semekikn, String kougicd) {
		super();
		this.risyunen = risyunen;
		this.sknkikn = sknkikn;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
	}

	/** constructor */
	public SkjnsPK()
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

	
	public String toString() {
		return new ToStringBuilder(this)
		.append("risyunen", getRisyunen())
		.append("sknkikn", getSknkikn())
		.append("semekikn", getSemekikn())
		.append("kougicd", getKougicd())
		.toString();
		
	}
	/**
	 * Each part uses its own equals, so the String codes must match character for character.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof SkjnsPK) ) return false;
		SkjnsPK castOther = (SkjnsPK) other;
		return new EqualsBuilder()
		.append(this.getRisyunen(), castOther.getRisyunen())
		.append(this.getSknkikn(), castOther.getSknkikn())
		.append(this.getSemekikn(), castOther.getSemekikn())
		.append(this.getKougicd(), castOther.getKougicd())
		.isEquals();
	}
	
	/**
	 * With all four parts null the result is 17 × 37^4 = 31860737; each non-null part adds its own
	 * hash after the multiply.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getRisyunen())
		.append(getSknkikn())
		.append(getSemekikn())
		.append(getKougicd())
		.toHashCode();
	}

}
