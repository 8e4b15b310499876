/*
 * A four-field key used as the comp_id of SKyuga. equals, hashCode and toString cover all four
 * fields. Its three integer fields carry the same names and types as three fields of SKstrkPK.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKyugaPK implements java.io.Serializable {

	private Integer kyujinen;
	private Integer kyuseqno;
	private Integer sykseqno;
	private String syugabcd;

	public SKyugaPK(Integer kyujinen, Integer kyuseqno, Integer sykseqno, String syugabcd) {
		this.kyujinen = kyujinen;
		this.kyuseqno = kyuseqno;
		this.sykseqno = sykseqno;
		this.syugabcd = syugabcd;
	}

	/**
	 * With every field null, this key equals any other SKyugaPK whose fields are all null.
	 */
	public SKyugaPK() {}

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

	public Integer getSykseqno() {
		return this.sykseqno;
	}

	public void setSykseqno(Integer sykseqno) {
		this.sykseqno = sykseqno;
	}

	public String getSyugabcd() {
		return this.syugabcd;
	}

	public void setSyugabcd(String syugabcd) {
		this.syugabcd = syugabcd;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kyujinen", getKyujinen()).append("kyuseqno", getKyuseqno()).append("sykseqno", getSykseqno()).append("syugabcd", getSyugabcd()).toString();
	}

	public boolean equals(Object other) {
		if ( (this == other) ) return true;
		if ( !(other instanceof SKyugaPK) ) return false;
		SKyugaPK castOther = (SKyugaPK) other;		 
		// Fields are compared in declaration order, and the first mismatch settles the result. A
		// null matches only another null.
		return new EqualsBuilder()
			.append(getKyujinen(), castOther.getKyujinen())
			.append(getKyuseqno(), castOther.getKyuseqno())
			.append(getSykseqno(), castOther.getSykseqno())
			.append(getSyugabcd(), castOther.getSyugabcd())
			.isEquals();
	}

	public int hashCode() {
		// With the default HashCodeBuilder (seed 17, multiplier 37), each field folds in as
		// hash*37 plus the field's hash, and a null adds 0. Using the same fields here as in
		// equals keeps equal keys on equal hashes.
		return new HashCodeBuilder()
			.append(getKyujinen())
			.append(getKyuseqno())
			.append(getSykseqno())
			.append(getSyugabcd())
			.toHashCode();
	}
}
