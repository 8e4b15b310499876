/*
 * Pairs two Integer values, gakseId and syobatno, into the key for one Syobt record, with value
 * equality and hashing over both in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Syobt: gakseId, syobatno. Every part takes part in equals and hashCode.
 */
public class SyobtPK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private Integer syobatno;

    /** full constructor */
    public SyobtPK(Integer gakseId, Integer syobatno) {
        this.gakseId = gakseId;
        this.syobatno = syobatno;
    }

    /** default constructor */
    public SyobtPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getSyobatno() {
        return this.syobatno;
    }

    public void setSyobatno(Integer syobatno) {
        this.syobatno = syobatno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("syobatno", getSyobatno())
            .toString();
    }

    /**
     * Integers compare by value, so two separately created Integers of 7 match, and a null in one
     * slot matches only a null in the same slot.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SyobtPK) ) return false;
        SyobtPK castOther = (SyobtPK) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getSyobatno(), castOther.getSyobatno())
            .isEquals();
    }

    /**
     * For example, gakseId 1 and syobatno 2 give (17 × 37 + 1) × 37 + 2 = 23312, while the swapped
     * pair 2 and 1 gives 23348, so the order of the parts matters.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getSyobatno())
            .toHashCode();
    }

}
