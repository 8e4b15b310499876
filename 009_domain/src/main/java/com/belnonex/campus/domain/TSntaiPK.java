/*
 * Two-part key of a String and an Integer that TSntai uses as comp_id; both parts drive equality,
 * hashing and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSntaiPK implements Serializable {

	private String sinseCd; 

	private Integer gakseId; 

	/**
	 * Full constructor
	 */
	public TSntaiPK(String sinseCd, Integer gakseId) {
		this.sinseCd = sinseCd;
		this.gakseId = gakseId;
	}

	/**
	 * Default constructor
	 */
	public TSntaiPK() {
		super();
	}

	public String getSinseCd() {
		return this.sinseCd;
	}
	
	public void setSinseCd(String sinseCd) {
		this.sinseCd = sinseCd;
	}

	public Integer getGakseId() {
		return this.gakseId;
	}
	
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("sinseCd", getSinseCd() )
			.append("gakseId", getGakseId() )
			.toString();
	}

	/**
	 * Both parts must match, with null matching null.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TSntaiPK) ) return false;
		TSntaiPK castOther = (TSntaiPK) other; 
		return new EqualsBuilder()
			.append(this.getSinseCd(), castOther.getSinseCd() )
			.append(this.getGakseId(), castOther.getGakseId() )
			.isEquals();
	}

	/**
	 * Folds as total * 37 + hash from 17: ("A", 5) gives (629 + 65) * 37 + 5 = 25683; a null part
	 * just multiplies the total by 37.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getSinseCd())
			.append(getGakseId())
			.toHashCode();
	}

}
