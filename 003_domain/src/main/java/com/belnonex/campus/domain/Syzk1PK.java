/*
 * Gives the two-part identity of a Syzk1 value semantics; both parts are plain mutable strings
 * with no check on null or content.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Syzk1: settiCd, syozkcd1. Every part takes part in equals and hashCode.
 */
public class Syzk1PK implements Serializable {

    /** identifier field */
    private String settiCd;

    /** identifier field */
    private String syozkcd1;

    /** full constructor */
    public Syzk1PK(String settiCd, String syozkcd1) {
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
    }

    /** default constructor */
    public Syzk1PK() {
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("settiCd", getSettiCd())
            .append("syozkcd1", getSyozkcd1())
            .toString();
    }

    /**
     * settiCd is compared first, and syozkcd1 is compared only if settiCd matched; null equals
     * null but does not equal a value.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Syzk1PK) ) return false;
        Syzk1PK castOther = (Syzk1PK) other;
        return new EqualsBuilder()
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getSyozkcd1(), castOther.getSyozkcd1())
            .isEquals();
    }

    /**
     * Starts at 17, then for each part multiplies by 37 and adds that part's hashCode. The key
     * ("A", null) gives (17*37 + 65) * 37 = 694 * 37 = 25678, and a key with both parts null gives
     * 17 * 37 * 37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSettiCd())
            .append(getSyozkcd1())
            .toHashCode();
    }

}
