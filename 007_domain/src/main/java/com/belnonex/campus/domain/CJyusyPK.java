/*
 * Two-part String key that identifies one CJyusy. equals and hashCode read both parts in the same
 * order, so equal keys share a hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CJyusyPK implements Serializable {
	
	// 学籍番号
	private String gaksekno;
	
	// 住所異動ＩＤ１
	private String jyusyid1;
	
	/* constructors */
	public CJyusyPK (
		String gaksekno,	
		String jyusyid1	
	 ){
		this.gaksekno = gaksekno;	
		this.jyusyid1 = jyusyid1;	
	}

	/** default constructor */
	public CJyusyPK() {
	}
	
	// 学籍番号
	public String getGaksekno() {
		return this.gaksekno;
	}
	
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	// 住所異動ＩＤ１
	public String getJyusyid1() {
		return this.jyusyid1;
	}
	
	public void setJyusyid1(String jyusyid1) {
		this.jyusyid1 = jyusyid1;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("gaksekno", getGaksekno())
			.append("jyusyid1", getJyusyid1())
			.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof CJyusyPK) ) return false;
		CJyusyPK castOther = (CJyusyPK) other;
		// Equal only when both parts match, with null matching null, so all keys made by the
		// default constructor are equal.
		return new EqualsBuilder()
			.append(this.getGaksekno(), castOther.getGaksekno())
			.append(this.getJyusyid1(), castOther.getJyusyid1())
			.isEquals();
	}

	public int hashCode() {
		// Computes (17 * 37 + hash of gaksekno) * 37 + hash of jyusyid1, where a null part adds 0.
		// A key with both parts null gives 23273.
		return new HashCodeBuilder()
			.append(getGaksekno())
			.append(getJyusyid1())
			.toHashCode();
	}

}
