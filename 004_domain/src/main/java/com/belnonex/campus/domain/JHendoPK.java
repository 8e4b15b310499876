/*
 * Holds the eight values that together identify one record, which the class note calls a composite
 * key, and compares instances by value. equals and hashCode both read all eight fields through
 * their getters, so two keys built from the same values match in hash-based collections. Each
 * field has a public setter. A key that is changed after it goes into a HashMap or HashSet is then
 * looked up under a different hash and is not found.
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
public class JHendoPK implements Serializable {

	private Integer kyosyoid;
	/**
	* 略称：契約番号, 論理名：契約番号
	*  
	*/
	private Integer keyakNo;

	/**
	* 略称：処理年度, 論理名：処理年度
	*  
	*/
	private String syorinen;

	/**
	 * Compared with Date.equals, so two values must match to the millisecond: two dates on the
	 * same day with different times make different keys.
	 */
	private Date syoritdy;

	/**
	* 略称：支給区分, 論理名：支給区分
	*  
	*/
	private String shikyukn;

	private String kesnkmcd;

	private String kskmsycd;

	private String himokucd;

	/**
	 * Stores each argument as given, with no null check and no copy. The Date is kept by
	 * reference, so changing that Date object later also changes this key.
	 */
	public JHendoPK(Integer kyosyoid, Integer keyakNo, String syorinen, Date syoritdy, String shikyukn, String kesnkmcd, String kskmsycd, String himokucd) {
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.syorinen = syorinen;
		this.syoritdy = syoritdy;
		this.shikyukn = shikyukn;
		this.kesnkmcd = kesnkmcd;
		this.kskmsycd = kskmsycd;
		this.himokucd = himokucd;
	}

	/**
	 * Leaves every field null. Two keys built this way are equal, because EqualsBuilder treats a
	 * pair of nulls as a match.
	 */
	public JHendoPK() {
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	* 略称：契約番号, 論理名：契約番号
	*  
	*/
	public Integer getKeyakNo() {
		return keyakNo;
	}

	/**
	* 略称：契約番号, 論理名：契約番号
	*  
	*/
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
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

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("keyakNo", getKeyakNo()).append("syorinen", getSyorinen()).append("syoritdy", getSyoritdy()).append("shikyukn", getShikyukn()).append("kesnkmcd", getKesnkmcd()).append("kskmsycd", getKskmsycd()).append("himokucd", getHimokucd()).toString();
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		// A null argument fails instanceof and returns false. An instance of a subclass passes the
		// test.
		if (!(other instanceof JHendoPK))
			return false;
		JHendoPK castOther = (JHendoPK) other;
		// EqualsBuilder compares each pair with equals and stops checking after the first
		// mismatch. Two nulls count as equal, but a null against a value does not.
		return new EqualsBuilder().append(this.getKyosyoid(), castOther.getKyosyoid()).append(this.getKeyakNo(), castOther.getKeyakNo()).append(this.getSyorinen(), castOther.getSyorinen()).append(this.getSyoritdy(), castOther.getSyoritdy()).append(this.getShikyukn(), castOther.getShikyukn()).append(this.getKesnkmcd(), castOther.getKesnkmcd()).append(this.getKskmsycd(), castOther.getKskmsycd()).append(this.getHimokucd(), castOther.getHimokucd()).isEquals();
	}

	public int hashCode() {
		// Must append the same fields as equals so that equal keys hash alike. Changing the order
		// of the appends changes the resulting number but not which keys are equal.
		return new HashCodeBuilder().append(getKyosyoid()).append(getKeyakNo()).append(getSyorinen()).append(getSyoritdy()).append(getShikyukn()).append(getKesnkmcd()).append(getKskmsycd()).append(getHimokucd()).toHashCode();
	}


}
