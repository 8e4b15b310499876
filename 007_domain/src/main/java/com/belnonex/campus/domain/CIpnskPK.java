/*
 * Two-part String key that identifies one CIpnsk. Both parts feed equals and hashCode in the same
 * order, so equal keys always have equal hashes.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class CIpnskPK implements Serializable {
	
	// 学籍番号
	private String gaksekno;
	
	// 一般選考ＩＤ１
	private String ipnskid1;
	
	/* constructors */
	public CIpnskPK (
		String gaksekno,	
		String ipnskid1	
	 ){
		this.gaksekno = gaksekno;	
		this.ipnskid1 = ipnskid1;	
	}

	/** default constructor */
	public CIpnskPK() {
	}
	
	// 学籍番号
	public String getGaksekno() {
		return this.gaksekno;
	}
	
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	// 一般選考ＩＤ１
	public String getIpnskid1() {
		return this.ipnskid1;
	}
	
	public void setIpnskid1(String ipnskid1) {
		this.ipnskid1 = ipnskid1;
	}


	public String toString() {
		return new ToStringBuilder(this)
			.append("gaksekno", getGaksekno())
			.append("ipnskid1", getIpnskid1())
			.toString();
	}

	public boolean equals(Object other) {
		if ( this == other ) return true;
		if ( !(other instanceof CIpnskPK) ) return false;
		CIpnskPK castOther = (CIpnskPK) other;
		// Equal only when both parts match, with null matching null.
		return new EqualsBuilder()
			.append(this.getGaksekno(), castOther.getGaksekno())
			.append(this.getIpnskid1(), castOther.getIpnskid1())
			.isEquals();
	}

	public int hashCode() {
		// Computes (17 * 37 + hash of gaksekno) * 37 + hash of ipnskid1, where null counts as 0.
		// Changing a part while the key is held in a hash collection strands the entry.
		return new HashCodeBuilder()
			.append(getGaksekno())
			.append(getIpnskid1())
			.toHashCode();
	}

}
