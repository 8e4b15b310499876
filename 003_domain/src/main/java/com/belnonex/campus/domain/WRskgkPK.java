/*
 * Pairs rsykrtcd with gakseId as the key of a WRskgk. Both parts must match, with null matching
 * null, for two keys to be equal, and hashCode combines the same two parts in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRskgk (W_RSKGKTBL): rsykrtcd, gakseId. Every part takes part in equals and
 * hashCode.
 */
public class WRskgkPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public WRskgkPK(String rsykrtcd, Integer gakseId) {
        // No validation is done: either part may be null.
        this.rsykrtcd = rsykrtcd;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public WRskgkPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("gakseId", getGakseId())
            .toString();
    }

    /**
     * Compares rsykrtcd by String content and gakseId by Integer value.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRskgkPK) ) return false;
        WRskgkPK castOther = (WRskgkPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    /**
     * Computes (17*37 + hash of rsykrtcd)*37 + gakseId. For example, rsykrtcd null and gakseId 5
     * gives 629*37 + 5 = 23278.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getGakseId())
            .toHashCode();
    }

}
