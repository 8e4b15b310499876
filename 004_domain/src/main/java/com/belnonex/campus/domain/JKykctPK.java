/*
 * Combines two Integers and two Strings into the four-part key that JKykct stores in comp_id, and
 * JKykct's equality and hash come only from it. Build it fully, either through the four-argument
 * constructor or empty and then filled by setters, before using it as a map key. Every setter
 * changes the hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykctPK implements Serializable {
	private Integer kyosyoid;
	private Integer keyakNo;
	private String kesnkmcd;
	private String kskmsycd;
		
	/**
	 * Assigns the four arguments unchecked, so a partly null key is possible and still usable in
	 * equals and hashCode.
	 */
	public JKykctPK(Integer kyosyoid, Integer keyakNo, String kesnkmcd,
			String kskmsycd) {
		super();
		this.kyosyoid = kyosyoid;
		this.keyakNo = keyakNo;
		this.kesnkmcd = kesnkmcd;
		this.kskmsycd = kskmsycd;
	}
	public JKykctPK() {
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
	 * @return the kesnkmcd
	 */
	public String getKesnkmcd() {
		return kesnkmcd;
	}
	/**
	 * @param kesnkmcd the kesnkmcd to set
	 */
	public void setKesnkmcd(String kesnkmcd) {
		this.kesnkmcd = kesnkmcd;
	}
	/**
	 * @return the kskmsycd
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}
	/**
	 * @param kskmsycd the kskmsycd to set
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}
	
	public String toString() {
		return new ToStringBuilder(this).append("kyosyoid", getKyosyoid())
				.append("keyakNo", getKeyakNo())	
				.append("kesnkmcd", getKesnkmcd())	
				.append("kskmsycd", getKskmsycd())
				.toString();
	}
	
	/**
	 * The String parts are compared with String.equals, so a difference in case or trailing spaces
	 * makes keys unequal; null matches only null.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof JKykctPK))
			return false;
		JKykctPK castOther = (JKykctPK) other;
		return new EqualsBuilder().append(this.getKyosyoid(),
				castOther.getKyosyoid()).append(this.getKeyakNo(),
				castOther.getKeyakNo()).append(this.getKesnkmcd(), 
				castOther.getKesnkmcd()).append(this.getKskmsycd(), 
						castOther.getKskmsycd()).isEquals();
	}
	
	/**
	 * Uses the same four fields as equals, so equal keys always get equal hashes; a field added to
	 * one of the two methods must be added to the other.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getKyosyoid()).append(getKeyakNo())
				.append(getKesnkmcd()).append(getKskmsycd()).toHashCode();
	}
}
