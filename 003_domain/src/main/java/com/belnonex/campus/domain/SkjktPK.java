/*
 * Holds the five values that identify one Skjkt: a year as an Integer, three String codes and a
 * staff ID as an Integer. equals and hashCode both walk the same five getters in the same order,
 * so equal keys always get equal hash codes and the class can serve as a composite map or set key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SkjktPK implements Serializable{
	
	/** 履修年度 */
	private Integer risyunen; 
	/** 履修期間区分 */
	private String sknkikn; 
	/** 受身着科目区分 */
	private String semekikn; 
	/** 講義コード */
	private String kougicd; 
	/** 教職員ＩＤ */
	private Integer kyosyoid; 

	/**
	 * Stores all five parts as given without checking them, so a null part is allowed and is
	 * compared as a null.
	 */
	public SkjktPK(Integer risyunen, String sknkikn, String semekikn, String kougicd, Integer kyosyoid) {
		super();
		this.risyunen = risyunen;
		this.sknkikn = sknkikn;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.kyosyoid = kyosyoid;
	}

	/** constructor */
	public SkjktPK()
	{
		super();
	}
	
	public Integer getRisyunen() {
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
	
	public Integer getKyosyoid() 
	{
		return kyosyoid;
	}
	
	public void setKyosyoid(Integer kyosyoid) 
	{
		this.kyosyoid = kyosyoid;
	}

	
	public String toString() {
		return new ToStringBuilder(this)
		.append("risyunen", getRisyunen())
		.append("sknkikn", getSknkikn())
		.append("semekikn", getSemekikn())
		.append("kougicd", getKougicd())
		.append("kyosyoid", getKyosyoid())
		.toString();
		
	}
	/**
	 * Each part is compared with its own equals, so codes must match exactly, with no trimming or
	 * case folding: "A" and "A " are different keys.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof SkjktPK) ) return false;
		SkjktPK castOther = (SkjktPK) other;
		return new EqualsBuilder()
		.append(this.getRisyunen(), castOther.getRisyunen())
		.append(this.getSknkikn(), castOther.getSknkikn())
		.append(this.getSemekikn(), castOther.getSemekikn())
		.append(this.getKougicd(), castOther.getKougicd())
		.append(this.getKyosyoid(), castOther.getKyosyoid())
		.isEquals();
	}
	
	/**
	 * Starts at 17, then for each part multiplies by 37 and adds that part's hash, adding nothing
	 * for a null part. With all five parts null the result is 17 × 37^5 = 1178847269.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getRisyunen())
		.append(getSknkikn())
		.append(getSemekikn())
		.append(getKougicd())
		.append(getKyosyoid())
		.toHashCode();
	}

}
