/*
 * Two-part key, a String and an Integer, that identifies one CIdou. equals and hashCode read both
 * parts in the same order, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CIdouPK implements Serializable {
	
	// 学籍番号
	private String gaksekno;
	
	// 異動状態ＩＤ１
	private Integer idouId1;
	
	/* constructors */
	public CIdouPK (
		String gaksekno,	
		Integer idouId1	
	 ){
		this.gaksekno = gaksekno;	
		this.idouId1 = idouId1;	
	}

	/** default constructor */
	public CIdouPK() {
	}
	
	// 学籍番号
	public String getGaksekno() {
		return this.gaksekno;
	}
	
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	// 異動状態ＩＤ１
	public Integer getIdouId1() {
		return this.idouId1;
	}
	
	public void setIdouId1(Integer idouId1) {
		this.idouId1 = idouId1;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("gaksekno", getGaksekno())
			.append("idouId1", getIdouId1())
			.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof CIdouPK) ) return false;
		CIdouPK castOther = (CIdouPK) other;
		// Equal only when both parts match, with null matching null, so all keys made by the
		// default constructor are equal.
		return new EqualsBuilder()
			.append(this.getGaksekno(), castOther.getGaksekno())
			.append(this.getIdouId1(), castOther.getIdouId1())
			.isEquals();
	}

	public int hashCode() {
		// Computes (17 * 37 + hash of gaksekno) * 37 + hash of idouId1, where a null part counts
		// as 0. A key with both parts null gives 23273.
		return new HashCodeBuilder()
			.append(getGaksekno())
			.append(getIdouId1())
			.toHashCode();
	}

}
