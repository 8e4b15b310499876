/*
 * Combines four strings, stkgngcd, campuscd, sstbunkn and sstkgnkn, into a single comparable key
 * value. Equality, hash and text form all walk the fields in that same order, and all four stay
 * mutable through setters, so a key held in a hash set or used as a map key must keep its values
 * unchanged.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of KSkgnc: authority group code, campus, facility kind and authority kind.
 */
public class KSkgncPK implements Serializable {

    /** identifier field */
    private String stkgngcd;

    /** identifier field */
    private String campuscd;

    /** identifier field */
    private String sstbunkn;

    /** identifier field */
    private String sstkgnkn;

    /** full constructor */
    public KSkgncPK(String stkgngcd, String campuscd, String sstbunkn, String sstkgnkn) {
        // Constructor arguments follow the field order, with campuscd second; since all four are
        // String, swapped arguments compile without complaint.
        this.stkgngcd = stkgngcd;
        this.campuscd = campuscd;
        this.sstbunkn = sstbunkn;
        this.sstkgnkn = sstkgnkn;
    }

    /** default constructor */
    public KSkgncPK() {
    }

    public String getStkgngcd() {
        return this.stkgngcd;
    }

    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getSstbunkn() {
        return this.sstbunkn;
    }

    public void setSstbunkn(String sstbunkn) {
        this.sstbunkn = sstbunkn;
    }

    public String getSstkgnkn() {
        return this.sstkgnkn;
    }

    public void setSstkgnkn(String sstkgnkn) {
        this.sstkgnkn = sstkgnkn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("stkgngcd", getStkgngcd())
            .append("campuscd", getCampuscd())
            .append("sstbunkn", getSstbunkn())
            .append("sstkgnkn", getSstkgnkn())
            .toString();
    }

    /**
     * Two keys match only when every one of the four fields matches pairwise, and nulls match only
     * other nulls.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KSkgncPK) ) return false;
        KSkgncPK castOther = (KSkgncPK) other;
        return new EqualsBuilder()
            .append(this.getStkgngcd(), castOther.getStkgngcd())
            .append(this.getCampuscd(), castOther.getCampuscd())
            .append(this.getSstbunkn(), castOther.getSstbunkn())
            .append(this.getSstkgnkn(), castOther.getSstkgnkn())
            .isEquals();
    }

    /**
     * With all fields null the value is 17*37*37*37*37 = 31860737; because each step multiplies
     * the running total by 37 first, the same strings in different positions give a different
     * hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getStkgngcd())
            .append(getCampuscd())
            .append(getSstbunkn())
            .append(getSstkgnkn())
            .toHashCode();
    }

}
