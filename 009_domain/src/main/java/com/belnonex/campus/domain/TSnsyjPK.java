/*
 * Two-part key, a String and an Integer, that TSnsyj uses as comp_id; both parts drive equality,
 * hashing and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnsyjPK implements Serializable {

	private String sinseino; 

	private Integer syoninno; 

	/**
	 * Full constructor
	 */
	public TSnsyjPK(String sinseino, Integer syoninno) {
		this.sinseino = sinseino;
		this.syoninno = syoninno;
	}

	/**
	 * Default constructor
	 */
	public TSnsyjPK() {
		super();
	}

	public String getSinseino() {
		return this.sinseino;
	}
	
	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	public Integer getSyoninno() {
		return this.syoninno;
	}
	
	public void setSyoninno(Integer syoninno) {
		this.syoninno = syoninno;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("sinseino", getSinseino() )
			.append("syoninno", getSyoninno() )
			.toString();
	}

	/**
	 * Equal only when both parts match, with null matching null.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TSnsyjPK) ) return false;
		TSnsyjPK castOther = (TSnsyjPK) other; 
		return new EqualsBuilder()
			.append(this.getSinseino(), castOther.getSinseino() )
			.append(this.getSyoninno(), castOther.getSyoninno() )
			.isEquals();
	}

	/**
	 * Folds as total * 37 + hash from 17: ("A", 1) gives (629 + 65) * 37 + 1 = 25679, and a null
	 * part only multiplies the total by 37; swapping the appends would change every hash but not
	 * equality.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getSinseino())
			.append(getSyoninno())
			.toHashCode();
	}

}
