/*
 * A two-integer key whose equals, hashCode and toString cover both fields. The same pair, in the
 * same order, opens SKyugaPK, SKyukgPK and SKyukiPK.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyujiPK implements java.io.Serializable {

	private Integer kyujinen;
	private Integer kyuseqno;

	public SKyujiPK(Integer kyujinen, Integer kyuseqno) {
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
	}

	public SKyujiPK() {}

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

	public String toString() {
		return new ToStringBuilder(this).append("kyujinen", getKyujinen()).append("kyuseqno", getKyuseqno()).toString();
	}

	public boolean equals(Object other) {
		if ( (this == other) ) return true;
		if ( !(other instanceof SKyujiPK) ) return false;
		SKyujiPK castOther = (SKyujiPK) other;		 
		// A null field equals only a null field on the other key. So (null, 5) matches (null, 5),
		// but (null, 5) does not match (0, 5).
		return new EqualsBuilder()
			.append(getKyujinen(), castOther.getKyujinen())
			.append(getKyuseqno(), castOther.getKyuseqno())
			.isEquals();
	}

	public int hashCode() {
		// With seed 17 and multiplier 37, kyujinen 1 and kyuseqno 2 give (17*37+1)*37+2 = 23312.
		// Both fields null give 23273.
		return new HashCodeBuilder()
			.append(getKyujinen())
			.append(getKyuseqno())
			.toHashCode();
	}
}
