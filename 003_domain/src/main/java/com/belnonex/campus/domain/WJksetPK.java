/*
 * Holds the two-part key of a WJkset row as a mutable, serializable value object. Equality and
 * hashing come from commons-lang builders, which visit rsykrtcd first and then setseqno. Either
 * part may be null, and the builders count two nulls as equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WJkset: rsykrtcd, setseqno. Every part takes part in equals and hashCode.
 */
public class WJksetPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** identifier field */
    private Integer setseqno;

    /** full constructor */
    public WJksetPK(String rsykrtcd, Integer setseqno) {
        this.rsykrtcd = rsykrtcd;
        this.setseqno = setseqno;
    }

    /** default constructor */
    public WJksetPK() {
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .append("setseqno", getSetseqno())
            .toString();
    }

    /**
     * Returns true at once for the same instance. A null argument, or any object that is not a
     * WJksetPK, fails the instanceof check and gives false. Subclasses of WJksetPK pass that
     * check.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof WJksetPK) ) return false;
        WJksetPK castOther = (WJksetPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .append(this.getSetseqno(), castOther.getSetseqno())
            .isEquals();
    }

    /**
     * The builder starts at 17 and multiplies by 37 at each part, so a key ("A", 1) gives 17*37+65
     * = 694, then 694*37+1 = 25679. Changing either field while the key sits in a HashSet or
     * HashMap leaves it in the wrong bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .append(getSetseqno())
            .toHashCode();
    }

}
