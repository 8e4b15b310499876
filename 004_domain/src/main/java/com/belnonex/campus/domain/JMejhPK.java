/*
 * Four-part composite key, the Date teksttdy and the strings settiCd, mibunCd and ksnkmkcd, that
 * JMejh uses as its identity; every part feeds equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JMejhPK implements Serializable {
	/**
	 * Mutable Date held by reference and compared by exact millisecond value, so a differing time
	 * of day makes otherwise identical keys unequal.
	 */
	private Date teksttdy;
	private String settiCd;
	private String mibunCd;
	private String ksnkmkcd;

	/**
	 * Stores all four parts as given, with no null checks; a part left null still takes part in
	 * equality.
	 */
	public JMejhPK(Date teksttdy, String settiCd, String mibunCd, String ksnkmkcd) {
		this.teksttdy = teksttdy;
		this.settiCd = settiCd;
		this.mibunCd = mibunCd;
		this.ksnkmkcd = ksnkmkcd;

	}

	public JMejhPK() {
	}
	
	public Date getTeksttdy() {
		return teksttdy;
	}
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}
	
	public String getSettiCd() {
		return settiCd;
	}
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	
	public String getMibunCd() {
		return mibunCd;
	}
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}
	
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("teksttdy", getTeksttdy()).append("settiCd", getSettiCd()).append("mibunCd", getMibunCd()).append("ksnkmkcd", getKsnkmkcd()).toString();
	}

	/**
	 * Equal only when all four parts match, each by its own equals, with null matching only null.
	 */
	@Override	
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof JMejhPK))return false;
		JMejhPK castOther = (JMejhPK) other;
		return new EqualsBuilder().append(this.getTeksttdy(), castOther.getTeksttdy()).append(this.getSettiCd(), castOther.getSettiCd()).append(this.getMibunCd(), castOther.getMibunCd()).append(this.getKsnkmkcd(), castOther.getKsnkmkcd()).isEquals();
	}

	/**
	 * Appends the parts in the same order as equals, so equal keys give equal hashes; with all
	 * four parts null the result is 17 * 37^4 = 31860737.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(getTeksttdy()).append(getSettiCd()).append(getMibunCd()).append(getKsnkmkcd()).toHashCode();
	}

}
