/*
 * Three-part key of a String and two Integers that TSnsyn uses as comp_id; equality, hashing and
 * toString cover all parts in one fixed order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnsynPK implements Serializable {

	private String sinseCd; 

	private Integer syoninno; 

	private Integer kyosyoid; 

	/**
	 * Full constructor
	 */
	public TSnsynPK(String sinseCd, Integer syoninno, Integer kyosyoid) {
		this.sinseCd = sinseCd;
		this.syoninno = syoninno;
		this.kyosyoid = kyosyoid;
	}

	/**
	 * Default constructor
	 */
	public TSnsynPK() {
		super();
	}

	public String getSinseCd() {
		return this.sinseCd;
	}
	
	public void setSinseCd(String sinseCd) {
		this.sinseCd = sinseCd;
	}

	public Integer getSyoninno() {
		return this.syoninno;
	}
	
	public void setSyoninno(Integer syoninno) {
		this.syoninno = syoninno;
	}

	public Integer getKyosyoid() {
		return this.kyosyoid;
	}
	
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("sinseCd", getSinseCd() )
			.append("syoninno", getSyoninno() )
			.append("kyosyoid", getKyosyoid() )
			.toString();
	}

	/**
	 * All three parts must match, null matching null, so a key missing kyosyoid equals only
	 * another key also missing it with the same other parts.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TSnsynPK) ) return false;
		TSnsynPK castOther = (TSnsynPK) other; 
		return new EqualsBuilder()
			.append(this.getSinseCd(), castOther.getSinseCd() )
			.append(this.getSyoninno(), castOther.getSyoninno() )
			.append(this.getKyosyoid(), castOther.getKyosyoid() )
			.isEquals();
	}

	/**
	 * Folds each part as total * 37 + hash from 17: ("B", 0, 7) gives (629 + 66) * 37 + 0 = 25715,
	 * then 25715 * 37 + 7 = 951462; a null part only multiplies by 37.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getSinseCd())
			.append(getSyoninno())
			.append(getKyosyoid())
			.toHashCode();
	}

}
