/*
 * Serves as Doikk's composite key: three strings, kjnsyucd, contenam and devicekn, with value
 * equality over all three. Doikk's key-only equality rests on these comparisons.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class DoikkPK implements Serializable {
	
	/**
	 * 定型コメント同意画面モデル
	 */
	private String kjnsyucd; 
	private String contenam; 
	private String devicekn; 
		
	public DoikkPK(String kjnsyucd, String contenam, String devicekn) {
		this.kjnsyucd = kjnsyucd;
		this.contenam = contenam;
		this.devicekn = devicekn;
	}

	public DoikkPK() {
	}
			
	public String getKjnsyucd() {
		return this.kjnsyucd;
	}

	public void setKjnsyucd(String kjnsyucd) {
		this.kjnsyucd = kjnsyucd;
	}

	public String getContenam() {
		return this.contenam;
	}

	public void setContenam(String contenam) {
		this.contenam = contenam;
	}

	public String getDevicekn() {
		return this.devicekn;
	}

	public void setDevicekn(String devicekn) {
		this.devicekn = devicekn;
	}
	

	public String toString() {
		return new ToStringBuilder(this).append("kjnsyucd", getKjnsyucd())
				.append("contenam", getContenam())
				.append("devicekn", getDevicekn())
				.toString();
	}

	/**
	 * Equal only when all three fields match by String.equals, and null matches only null. For
	 * example, keys ("A","B",null) and ("A","B",null) are equal, but ("A","B",null) and
	 * ("A","B","X") are not.
	 */
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof DoikkPK))
			return false;
		DoikkPK castOther = (DoikkPK) other;
		return new EqualsBuilder()
				.append(getKjnsyucd(), castOther.getKjnsyucd())
				.append(getContenam(), castOther.getContenam())
				.append(getDevicekn(), castOther.getDevicekn())
				.isEquals();
	}

	/**
	 * Hashes the same three fields that equals compares, in the same order, so equal keys always
	 * hash alike. Any field added to one method must be added to the other.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getKjnsyucd()).append(getContenam()).append(getDevicekn()).toHashCode();
	}
}
