/*
 * A three-field key for SKyuki made of two integers and a string. All three fields are used by
 * equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyukiPK implements java.io.Serializable {

	private Integer kyujinen;
	private Integer kyuseqno;
	private String syozaicd;

	public SKyukiPK(Integer kyujinen, Integer kyuseqno, String syozaicd) {
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
		this.syozaicd = syozaicd;
	}

	/**
	 * All three fields start null. Such a key equals any other all-null SKyukiPK.
	 */
	public SKyukiPK() {}

	public Integer getKyujinen() {
		return this.kyujinen;
	}

	public void setKyujinen(Integer kyujinen) {
		this.kyujinen = kyujinen;
	}

	public Integer getKyuseqno() {
		return this.kyuseqno;
	}

	public void setKyuseqno(Integer kyuseqno) {
		this.kyuseqno = kyuseqno;
	}

	public String getSyozaicd() {
		return this.syozaicd;
	}

	public void setSyozaicd(String syozaicd) {
		this.syozaicd = syozaicd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kyujinen", getKyujinen()).append("kyuseqno", getKyuseqno()).append("syozaicd", getSyozaicd()).toString();
	}

	public boolean equals(Object other) {
		if ( (this == other) ) return true;
		if ( !(other instanceof SKyukiPK) ) return false;
		SKyukiPK castOther = (SKyukiPK) other;		 
		// Keys match only when all three fields match, and a null equals only null. For example,
		// the same kyujinen and kyuseqno with syozaicd "A" on one side and null on the other are
		// unequal.
		return new EqualsBuilder()
			.append(getKyujinen(), castOther.getKyujinen())
			.append(getKyuseqno(), castOther.getKyuseqno())
			.append(getSyozaicd(), castOther.getSyozaicd())
			.isEquals();
	}

	public int hashCode() {
		// An Integer contributes its own value. kyujinen 1, kyuseqno 2 and a null syozaicd give
		// ((17*37+1)*37+2)*37+0 = 862544.
		return new HashCodeBuilder()
			.append(getKyujinen())
			.append(getKyuseqno())
			.append(getSyozaicd())
			.toHashCode();
	}
}
