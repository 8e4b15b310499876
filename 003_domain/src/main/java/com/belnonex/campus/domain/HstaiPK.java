/*
 * Mutable three-field value key whose equals, hashCode and toString each read the fields in the
 * same order: haiseqno, taisyokn, taisyId. Every field may be null and can be replaced through its
 * setter. Hstai folds this hash into its own, so changing a key already used in a HashSet or as a
 * HashMap key leaves it in the wrong bucket.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Three-part key of Hstai: delivery sequence number, target kind and target id.
 */
public class HstaiPK implements Serializable {

    /** identifier field */
    private Integer haiseqno;

    /** identifier field */
    private String taisyokn;

    /** identifier field */
    private Integer taisyId;

    /** full constructor */
    public HstaiPK(Integer haiseqno, String taisyokn, Integer taisyId) {
        this.haiseqno = haiseqno;
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
    }

    /** default constructor */
    public HstaiPK() {
    }

    public Integer getHaiseqno() {
        return this.haiseqno;
    }

    public void setHaiseqno(Integer haiseqno) {
        this.haiseqno = haiseqno;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("haiseqno", getHaiseqno())
            .append("taisyokn", getTaisyokn())
            .append("taisyId", getTaisyId())
            .toString();
    }

    /**
     * Compares field by field through EqualsBuilder and stops deciding at the first mismatch. A
     * null on one side only counts as unequal; null on both sides counts as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HstaiPK) ) return false;
        HstaiPK castOther = (HstaiPK) other;
        return new EqualsBuilder()
            .append(this.getHaiseqno(), castOther.getHaiseqno())
            .append(this.getTaisyokn(), castOther.getTaisyokn())
            .append(this.getTaisyId(), castOther.getTaisyId())
            .isEquals();
    }

    /**
     * Starts at 17 and folds in each field as total*37 + hash, adding 0 for a null. With
     * haiseqno=1, taisyokn null and taisyId=2: 17*37+1 = 630, then 630*37 = 23310, then 23310*37+2
     * = 862472. An all-null key gives 861101.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getHaiseqno())
            .append(getTaisyokn())
            .append(getTaisyId())
            .toHashCode();
    }

}
