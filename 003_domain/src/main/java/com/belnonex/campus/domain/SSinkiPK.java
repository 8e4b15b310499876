/*
 * Holds two Integer values that identify an SSinki record. SSinki passes its equality and hash to
 * this pair, so both fields decide whether two SSinki objects are the same.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of SSinki, made of gakseId and skbseqno.
 */
public class SSinkiPK implements Serializable {

    private Integer gakseId;

    private Integer skbseqno;

    public SSinkiPK(Integer gakseId, Integer skbseqno) {
        this.gakseId = gakseId;
        this.skbseqno = skbseqno;
    }

    public SSinkiPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getSkbseqno() {
        return this.skbseqno;
    }

    public void setSkbseqno(Integer skbseqno) {
        this.skbseqno = skbseqno;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("gakseId", getGakseId())
                .append("skbseqno", getSkbseqno())
                .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSinkiPK) ) return false;
        SSinkiPK castOther = (SSinkiPK) other;
        // The Integers are compared by value, not by identity.
        return new EqualsBuilder()
                .append(getGakseId(), castOther.getGakseId())
                .append(getSkbseqno(), castOther.getSkbseqno())
                .isEquals();
    }

    public int hashCode() {
        // The builder starts at 17 and multiplies by 37 before adding each value's hash, so
        // gakseId 1 and skbseqno 2 give (17*37+1)*37+2 = 23312; a null adds nothing at its step.
        return new HashCodeBuilder()
                .append(getGakseId())
                .append(getSkbseqno())
                .toHashCode();
    }

}
