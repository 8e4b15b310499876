/*
 * Composite key of three Strings used by SHyoji. equals and hashCode both walk the fields in the
 * same order, kinounam, kjnsyucd, hyoujikn, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SHyojiPK implements Serializable {

	/** identifier field */
	private String kinounam;

	/** identifier field */
	private String kjnsyucd;

	/** identifier field */
	private String hyoujikn;

	/** full constructor */
	public SHyojiPK(String kinounam, String kjnsyucd, String hyoujikn) {
		this.kinounam = kinounam;
		this.kjnsyucd = kjnsyucd;
		this.hyoujikn = hyoujikn;
	}

	/** default constructor */
	public SHyojiPK() {
	}

	public String getKinounam() {
		return this.kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	public String getKjnsyucd() {
		return this.kjnsyucd;
	}

	public void setKjnsyucd(String kjnsyucd) {
		this.kjnsyucd = kjnsyucd;
	}

	public String getHyoujikn() {
		return this.hyoujikn;
	}

	public void setHyoujikn(String hyoujikn) {
		this.hyoujikn = hyoujikn;
	}

	public String toString() {
		return new ToStringBuilder(this).append("kinounam", getKinounam()).append("kjnsyucd", getKjnsyucd())
				.append("hyoujikn", getHyoujikn()).toString();
	}

	/**
	 * Keys match only when all three fields match under String.equals, with null matching null.
	 * For example, ("a", "b", "c") and ("a", "b", "d") differ in the last field and are not equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SHyojiPK)) {
			return false;
		}
		SHyojiPK castOther = (SHyojiPK) other;
		return new EqualsBuilder().append(this.getKinounam(), castOther.getKinounam())
				.append(this.getKjnsyucd(), castOther.getKjnsyucd()).append(this.getHyoujikn(), castOther.getHyoujikn())
				.isEquals();
	}

	/**
	 * Starts from 17 and folds in each field as total * 37 + field hash, so the same values placed
	 * in different fields usually give a different result.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKinounam()).append(getKjnsyucd()).append(getHyoujikn()).toHashCode();
	}

}
