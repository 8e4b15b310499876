/*
 * Holds one row of the aggregation that NnchHcgpDAO.findNnchHcgpList returns as a list. It has
 * sixteen BigDecimal values in six groups, and each group is a head count (count...Ninzu) with one
 * or two sums. The nen groups and the mi groups mirror each other field for field. Every field has
 * a plain getter and setter with no computation, so each stays null until it is set. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.belnonex.campus.system.kyuyo.nnch.hcgp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 年調帳票集計結果 Bean
 */

public class NnchHcgpResponse implements Serializable {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 7061263753568917456L;
	
	/**
	 * Head counts are typed BigDecimal rather than int, like every count... field here, so callers
	 * must handle null and must not assume an integer type.
	 */
	private BigDecimal countnenNinzu;
	private BigDecimal sumnenSiharai;
	private BigDecimal sumnenGensen;
	
	/**
	 * The zero groups have only a count and a Siharai sum, and unlike the other groups they carry
	 * no Gensen sum.
	 */
	private BigDecimal countnenzeroNinzu;
	private BigDecimal sumnenzeroSiharai;
	
	/**
	 * The uti groups repeat the three-field shape of the base group: a count, a Siharai sum and a
	 * Gensen sum.
	 */
	private BigDecimal countnenutiNinzu;
	private BigDecimal sumnenutiSiharai;
	private BigDecimal sumnenutiGensen; 
	
	/**
	 * Mirrors the nen group above under the mi prefix, and mizero and miuti below follow their nen
	 * counterparts in the same way.
	 */
	private BigDecimal countmiNinzu;
	private BigDecimal summiSiharai;
	private BigDecimal summiGensen;
	
	private BigDecimal countmizeroNinzu;
	private BigDecimal summizeroSiharai;
	
	private BigDecimal countmiutiNinzu;
	private BigDecimal summiutiSiharai;
	private BigDecimal summiutiGensen; 
	
	/**
	 * The accessors copy nothing: each returns or replaces the stored BigDecimal reference, which
	 * needs no copy because BigDecimal is immutable.
	 */
	public BigDecimal getCountnenNinzu() {
		return countnenNinzu;
	}
	public void setCountnenNinzu(BigDecimal countnenNinzu) {
		this.countnenNinzu = countnenNinzu;
	}
	public BigDecimal getSumnenSiharai() {
		return sumnenSiharai;
	}
	public void setSumnenSiharai(BigDecimal sumnenSiharai) {
		this.sumnenSiharai = sumnenSiharai;
	}
	public BigDecimal getSumnenGensen() {
		return sumnenGensen;
	}
	public void setSumnenGensen(BigDecimal sumnenGensen) {
		this.sumnenGensen = sumnenGensen;
	}
	public BigDecimal getCountnenzeroNinzu() {
		return countnenzeroNinzu;
	}
	public void setCountnenzeroNinzu(BigDecimal countnenzeroNinzu) {
		this.countnenzeroNinzu = countnenzeroNinzu;
	}
	public BigDecimal getSumnenzeroSiharai() {
		return sumnenzeroSiharai;
	}
	public void setSumnenzeroSiharai(BigDecimal sumnenzeroSiharai) {
		this.sumnenzeroSiharai = sumnenzeroSiharai;
	}
	public BigDecimal getCountnenutiNinzu() {
		return countnenutiNinzu;
	}
	public void setCountnenutiNinzu(BigDecimal countnenutiNinzu) {
		this.countnenutiNinzu = countnenutiNinzu;
	}
	public BigDecimal getSumnenutiSiharai() {
		return sumnenutiSiharai;
	}
	public void setSumnenutiSiharai(BigDecimal sumnenutiSiharai) {
		this.sumnenutiSiharai = sumnenutiSiharai;
	}
	public BigDecimal getSumnenutiGensen() {
		return sumnenutiGensen;
	}
	public void setSumnenutiGensen(BigDecimal sumnenutiGensen) {
		this.sumnenutiGensen = sumnenutiGensen;
	}
	public BigDecimal getCountmiNinzu() {
		return countmiNinzu;
	}
	public void setCountmiNinzu(BigDecimal countmiNinzu) {
		this.countmiNinzu = countmiNinzu;
	}
	public BigDecimal getSummiSiharai() {
		return summiSiharai;
	}
	public void setSummiSiharai(BigDecimal summiSiharai) {
		this.summiSiharai = summiSiharai;
	}
	public BigDecimal getSummiGensen() {
		return summiGensen;
	}
	public void setSummiGensen(BigDecimal summiGensen) {
		this.summiGensen = summiGensen;
	}
	public BigDecimal getCountmizeroNinzu() {
		return countmizeroNinzu;
	}
	public void setCountmizeroNinzu(BigDecimal countmizeroNinzu) {
		this.countmizeroNinzu = countmizeroNinzu;
	}
	public BigDecimal getSummizeroSiharai() {
		return summizeroSiharai;
	}
	public void setSummizeroSiharai(BigDecimal summizeroSiharai) {
		this.summizeroSiharai = summizeroSiharai;
	}
	public BigDecimal getCountmiutiNinzu() {
		return countmiutiNinzu;
	}
	public void setCountmiutiNinzu(BigDecimal countmiutiNinzu) {
		this.countmiutiNinzu = countmiutiNinzu;
	}
	public BigDecimal getSummiutiSiharai() {
		return summiutiSiharai;
	}
	public void setSummiutiSiharai(BigDecimal summiutiSiharai) {
		this.summiutiSiharai = summiutiSiharai;
	}
	public BigDecimal getSummiutiGensen() {
		return summiutiGensen;
	}
	public void setSummiutiGensen(BigDecimal summiutiGensen) {
		this.summiutiGensen = summiutiGensen;
	}


	
}
