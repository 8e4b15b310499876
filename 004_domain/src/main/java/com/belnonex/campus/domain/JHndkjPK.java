/*
 * Six values form a composite key, which is compared and hashed by all of them. Its fields are the
 * same as JHendoPK's, except that kojinId stands in place of kyosyoid and keyakNo, and it has no
 * himokucd. Every field is mutable, so changing one after the key goes into a hash collection
 * hides the entry.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * 複合キー
 */
public class JHndkjPK implements Serializable {

	/**
	* 略称：個人ID, 論理名：個人ID
	*  
	*/
	private Integer kojinId;

	/**
	* 略称：処理年度, 論理名：処理年度
	*  
	*/
	private String syorinen;

	/**
	 * Compared to the millisecond by Date.equals, so a time of day left on the value makes the key
	 * differ from one holding the same date at midnight.
	 */
	private Date syoritdy;

	/**
	* 略称：支給区分, 論理名：支給区分
	*  
	*/
	private String shikyukn;

	private String kesnkmcd;

	private String kskmsycd;

	/**
	 * Arguments follow field order. kesnkmcd and kskmsycd are both Strings, so swapping them still
	 * compiles but builds a different key.
	 */
	public JHndkjPK(Integer kojinId, String syorinen, Date syoritdy, String shikyukn, String kesnkmcd, String kskmsycd) {
		this.kojinId = kojinId;
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
		this.kesnkmcd = kesnkmcd;
		this.kskmsycd = kskmsycd;
	}

	public JHndkjPK() {
	}

	/**
	* 略称：個人ID, 論理名：個人ID
	*  
	*/
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	* 略称：個人ID, 論理名：個人ID
	*  
	*/
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	* 略称：処理年度, 論理名：処理年度
	*  
	*/
	public String getSyorinen() {
		return syorinen;
	}

	/**
	* 略称：処理年度, 論理名：処理年度
	*  
	*/
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public Date getSyoritdy() {
		return syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	/**
	* 略称：支給区分, 論理名：支給区分
	*  
	*/
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	* 略称：支給区分, 論理名：支給区分
	*  
	*/
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	public String getKesnkmcd() {
		return kesnkmcd;
	}

	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}

	public String getKskmsycd() {
		return kskmsycd;
	}

	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kojinId", getKojinId()).append("syorinen", getSyorinen()).append("syoritdy", getSyoritdy()).append("shikyukn", getShikyukn()).append("kesnkmcd", getKesnkmcd()).append("kskmsycd", getKskmsycd()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JHndkjPK))
			return false;
		JHndkjPK castOther = (JHndkjPK) other;
		// Each pair goes through equals, and two nulls count as a match. The comparison stops at
		// the first field that differs.
		return new EqualsBuilder().append(this.getKojinId(), castOther.getKojinId()).append(this.getSyorinen(), castOther.getSyorinen()).append(this.getSyoritdy(), castOther.getSyoritdy()).append(this.getShikyukn(), castOther.getShikyukn()).append(this.getKesnkmcd(), castOther.getKesnkmcd()).append(this.getKskmsycd(), castOther.getKskmsycd()).isEquals();
	}

	public int hashCode() {
		// Appends the same six fields, in the same order, as equals, so equal keys share a hash.
		// Reordering the appends changes the numbers produced but keeps that rule.
		return new HashCodeBuilder().append(getKojinId()).append(getSyorinen()).append(getSyoritdy()).append(getShikyukn()).append(getKesnkmcd()).append(getKskmsycd()).toHashCode();
	}


}
