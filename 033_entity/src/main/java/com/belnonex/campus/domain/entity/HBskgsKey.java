/*
 * Identifies an HBskgs row by four strings and compares them by value, reading the fields directly
 * rather than through the getters.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * 支払不可科目情報KEYを表す
 * </p>
 */
public class HBskgsKey implements Serializable{

	private static final long serialVersionUID = 8489358775905464365L;

	/** The busyoCd */
    private String busyoCd;

    /** The sinssykn */
    private String sinssykn;

    /** The bssnstkn */
    private String bssnstkn;

    /** The codeNo */
    private String codeNo;

	public String getBusyoCd() {
		return busyoCd;
	}

	public void setBusyoCd(String busyoCd) {
		this.busyoCd = busyoCd;
	}

	public String getSinssykn() {
		return sinssykn;
	}

	public void setSinssykn(String sinssykn) {
		this.sinssykn = sinssykn;
	}

	public String getBssnstkn() {
		return bssnstkn;
	}

	public void setBssnstkn(String bssnstkn) {
		this.bssnstkn = bssnstkn;
	}

	public String getCodeNo() {
		return codeNo;
	}

	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}

    /**
     * Null or any other type fails instanceof and returns false. Fields are compared with String
     * equals, so codes that differ only in letter case or trailing spaces are different keys.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof HBskgsKey) ) return false;
        HBskgsKey castOther = (HBskgsKey) other;
        return new EqualsBuilder()
            .append(this.busyoCd, castOther.busyoCd)
            .append(this.sinssykn, castOther.sinssykn)
            .append(this.bssnstkn, castOther.bssnstkn)
            .append(this.codeNo, castOther.codeNo)
            .isEquals();
    }

    /**
     * Appends the same four fields in the same order as equals, so equal keys hash alike; with all
     * four null the result is 17*37*37*37*37 = 31860737.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(busyoCd)
            .append(sinssykn)
            .append(bssnstkn)
            .append(codeNo)
            .toHashCode();

    }

}
