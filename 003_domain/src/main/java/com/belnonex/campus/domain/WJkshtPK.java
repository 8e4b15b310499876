/*
 * Carries the four-part key of a WJksht row, two strings and two integers, as a mutable
 * serializable value. toString, equals and hashCode all walk the parts in the same order through
 * commons-lang builders. WJksht hands its own equality and hash to this object, so any change here
 * changes how WJksht instances compare.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WJksht: rsykrtcd, setseqno, gakseId, hyknjikn. Every part takes part in equals
 * and hashCode.
 */
public class WJkshtPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer setseqno;

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private String hyknjikn;

    /** full constructor */
    public WJkshtPK(String rsykrtcd, Integer setseqno, Integer gakseId, String hyknjikn) {
        // Stores the arguments as given, with no null or range checks, and a key built with nulls
        // still compares and hashes.
        this.rsykrtcd = rsykrtcd;
        this.setseqno = setseqno;
        this.gakseId = gakseId;
        this.hyknjikn = hyknjikn;
    }

    /** default constructor */
    public WJkshtPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public Integer getSetseqno() {
        return this.setseqno;
    }

    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getHyknjikn() {
        return this.hyknjikn;
    }

    public void setHyknjikn(String hyknjikn) {
        this.hyknjikn = hyknjikn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("setseqno", getSetseqno())
            .append("gakseId", getGakseId())
            .append("hyknjikn", getHyknjikn())
            .toString();
    }

    /**
     * Two keys are equal only when all four parts match pairwise, with null matching only null.
     * EqualsBuilder stops comparing after the first mismatch.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof WJkshtPK) ) return false;
        WJkshtPK castOther = (WJkshtPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getSetseqno(), castOther.getSetseqno())
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getHyknjikn(), castOther.getHyknjikn())
            .isEquals();
    }

    /**
     * Order matters here: each part multiplies the running total by 37 before adding its own hash,
     * so swapping the gakseId and setseqno values gives a different code. Do not change a part
     * while the key is held in a hash-based collection.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getSetseqno())
            .append(getGakseId())
            .append(getHyknjikn())
            .toHashCode();
    }

}
