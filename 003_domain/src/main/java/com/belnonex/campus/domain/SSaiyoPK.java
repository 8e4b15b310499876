/*
 * Eight-part key: a kigyoucd string, a syusynen Integer, a settiCd string and five syozkcd
 * strings. equals and hashCode walk all eight parts in the same order, so two keys match only when
 * every part matches, with null matching null. The full constructor fills all eight, while the
 * default one leaves all null for the setters to fill one by one.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSaiyoPK implements Serializable {

	// Fields

	private String kigyoucd;

	private Integer syusynen;

	private String settiCd;

	private String syozkcd1;

	private String syozkcd2;

	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	// Constructors

	/** full constructor */
	public SSaiyoPK(String kigyoucd, Integer syusynen, String settiCd,
			String syozkcd1, String syozkcd2, String syozkcd3,
			String syozkcd4, String syozkcd5) {
		// Stores all eight parts as given with no trimming or null checks, so a key built from
		// padded codes will not equal one built from unpadded codes.
		this.kigyoucd = kigyoucd;
		this.syusynen = syusynen;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
	}

	/** default constructor */
	public SSaiyoPK() {
	}

	// Property accessors

	public String getKigyoucd() {
		return this.kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	public Integer getSyusynen() {
		return this.syusynen;
	}

	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	public String getSettiCd() {
		return this.settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return this.syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return this.syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return this.syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return this.syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return this.syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * Prints every part in order, each null shown as <null>.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("kigyoucd", getKigyoucd())
				.append("syusynen", getSyusynen()).append("settiCd",
						getSettiCd()).append("syozkcd1", getSyozkcd1()).append(
						"syozkcd2", getSyozkcd2()).append("syozkcd3",
						getSyozkcd3()).append("syozkcd4", getSyozkcd4())
				.append("syozkcd5", getSyozkcd5()).toString();
	}

	/**
	 * Stops comparing at the first differing part; String parts compare with String.equals, so
	 * "A01" and "a01" differ.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof SSaiyoPK))
			return false;
		SSaiyoPK castOther = (SSaiyoPK) other;
		return new EqualsBuilder().append(getKigyoucd(),
				castOther.getKigyoucd()).append(getSyusynen(),
				castOther.getSyusynen()).append(getSettiCd(),
				castOther.getSettiCd()).append(getSyozkcd1(),
				castOther.getSyozkcd1()).append(getSyozkcd2(),
				castOther.getSyozkcd2()).append(getSyozkcd3(),
				castOther.getSyozkcd3()).append(getSyozkcd4(),
				castOther.getSyozkcd4()).append(getSyozkcd5(),
				castOther.getSyozkcd5()).isEquals();
	}

	/**
	 * Folds the eight parts left to right as total*37 plus each hash, starting from 17; String
	 * parts add String.hashCode, syusynen adds its int value, and int overflow wraps around
	 * without error. Changing any part after the key is used in a hash-based collection breaks
	 * later lookups.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKigyoucd()).append(getSyusynen())
				.append(getSettiCd()).append(getSyozkcd1()).append(
						getSyozkcd2()).append(getSyozkcd3()).append(
						getSyozkcd4()).append(getSyozkcd5()).toHashCode();
	}

}
