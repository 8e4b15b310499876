/*
 * Serves as a three-part key made of a String, an Integer and a second String, compared and hashed
 * part by part, so equal triples act as one key in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**str2const:ignore*/
public class CKagaiPK implements Serializable {

	private String gaksekno;

	private Integer kagaiid1;

	private String kagaiid2;

	/**
	 * Parts are given in the same order that equals and hashCode use; any part may be null and is
	 * stored as is.
	 */
	public CKagaiPK(String gaksekno, Integer kagaiid1, String kagaiid2) {
		super();
		this.gaksekno = gaksekno;
		this.kagaiid1 = kagaiid1;
		this.kagaiid2 = kagaiid2;
	}

	public CKagaiPK() {
		super();
	}

	public String getGaksekno() {
		return this.gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public Integer getKagaiid1() {
		return this.kagaiid1;
	}

	public void setKagaiid1(Integer kagaiid1) {
		this.kagaiid1 = kagaiid1;
	}

	public String getKagaiid2() {
		return this.kagaiid2;
	}

	public void setKagaiid2(String kagaiid2) {
		this.kagaiid2 = kagaiid2;
	}

	public String toString() {
		return new ToStringBuilder(this).append("gaksekno", getGaksekno()).append("kagaiid1", getKagaiid1())
				.append("kagaiid2", getKagaiid2()).toString();
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CKagaiPK)) {
			return false;
		}
		CKagaiPK castOther = (CKagaiPK) other;
		// The parts are compared in order; a null part equals only another null part, and the
		// Integer is compared by value, not by identity.
		return new EqualsBuilder().append(this.getGaksekno(), castOther.getGaksekno())
				.append(this.getKagaiid1(), castOther.getKagaiid1())
				.append(this.getKagaiid2(), castOther.getKagaiid2()).isEquals();
	}

	public int hashCode() {
		// The result is ((17*37 + h1)*37 + h2)*37 + h3, where a null part adds 0, so a key with
		// all three parts null hashes to 861101.
		return new HashCodeBuilder().append(getGaksekno()).append(getKagaiid1()).append(getKagaiid2())
				.toHashCode();
	}

}
