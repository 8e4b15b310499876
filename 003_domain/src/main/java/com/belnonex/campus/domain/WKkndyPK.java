/*
 * Pairs the string rsykrtcd with the integer kikndyno as the mutable, serializable key of WKkndy.
 * Equality and hashing combine both parts through commons-lang builders, and the equals and
 * hashCode of WKkndy hand off to them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WKkndy: rsykrtcd, kikndyno. Every part takes part in equals and hashCode.
 */
public class WKkndyPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer kikndyno;

    /** full constructor */
    public WKkndyPK(String rsykrtcd, Integer kikndyno) {
        this.rsykrtcd = rsykrtcd;
        this.kikndyno = kikndyno;
    }

    /** default constructor */
    public WKkndyPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public Integer getKikndyno() {
        return this.kikndyno;
    }

    public void setKikndyno(Integer kikndyno) {
        this.kikndyno = kikndyno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("kikndyno", getKikndyno())
            .toString();
    }

    /**
     * Gives false for null or for any object that is not a WKkndyPK. Otherwise it compares
     * rsykrtcd first, then kikndyno, with two nulls counting as equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof WKkndyPK) ) return false;
        WKkndyPK castOther = (WKkndyPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getKikndyno(), castOther.getKikndyno())
            .isEquals();
    }

    /**
     * A key (null, null) hashes to (17*37)*37 = 23273. Keep both parts fixed while the key is in a
     * hash set or map.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getKikndyno())
            .toHashCode();
    }

}
