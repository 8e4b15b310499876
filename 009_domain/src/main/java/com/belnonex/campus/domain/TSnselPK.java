/*
 * Composite key of a String and two Integers that TSnsel uses as comp_id; equality, hashing and
 * the text form all cover the three parts in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TSnselPK implements Serializable {

	private String sinseCd; 

	private Integer kmkseqno; 

	private Integer selseqno; 

	/**
	 * Full constructor
	 */
	public TSnselPK(String sinseCd, Integer kmkseqno, Integer selseqno) {
		this.sinseCd = sinseCd;
		this.kmkseqno = kmkseqno;
		this.selseqno = selseqno;
	}

	/**
	 * Default constructor
	 */
	public TSnselPK() {
		super();
	}

	public String getSinseCd() {
		return this.sinseCd;
	}
	
	public void setSinseCd(String sinseCd) {
		this.sinseCd = sinseCd;
	}

	public Integer getKmkseqno() {
		return this.kmkseqno;
	}
	
	public void setKmkseqno(Integer kmkseqno) {
		this.kmkseqno = kmkseqno;
	}

	public Integer getSelseqno() {
		return this.selseqno;
	}
	
	public void setSelseqno(Integer selseqno) {
		this.selseqno = selseqno;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("sinseCd", getSinseCd() )
			.append("kmkseqno", getKmkseqno() )
			.append("selseqno", getSelseqno() )
			.toString();
	}

	/**
	 * All three parts must match, with null matching null, so a half-filled key equals only
	 * another key with the same gaps.
	 */
	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof TSnselPK) ) return false;
		TSnselPK castOther = (TSnselPK) other; 
		return new EqualsBuilder()
			.append(this.getSinseCd(), castOther.getSinseCd() )
			.append(this.getKmkseqno(), castOther.getKmkseqno() )
			.append(this.getSelseqno(), castOther.getSelseqno() )
			.isEquals();
	}

	/**
	 * Each part folds in as total * 37 + hash from a start of 17, so ("A", 1, 2) gives (629 + 65)
	 * * 37 + 1 = 25679, then 25679 * 37 + 2 = 950125; a null part only multiplies by 37, and large
	 * sums wrap in int arithmetic.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append(getSinseCd())
			.append(getKmkseqno())
			.append(getSelseqno())
			.toHashCode();
	}

}
