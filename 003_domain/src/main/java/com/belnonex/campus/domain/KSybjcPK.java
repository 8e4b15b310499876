/*
 * Composite key of four strings, sstbunkn, campuscd, datebnkn and stkgngcd, used as the comp_id of
 * KSybjc. equals and hashCode both use all four fields in one fixed order, so the key is usable in
 * hash-based collections. The setters make it mutable, so a key must not change while it is stored
 * in such a collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * KSYBJC プライマリーキー
 */

public class KSybjcPK implements Serializable {

    /** identifier field */
    private String sstbunkn;

    /** identifier field */
    private String campuscd;

    /** identifier field */
    private String datebnkn;

    /** identifier field */
    private String stkgngcd;

    /** full constructor */
    public KSybjcPK(String sstbunkn, String campuscd, String datebnkn, String stkgngcd) {
        this.sstbunkn = sstbunkn;
        this.campuscd = campuscd;
        this.datebnkn = datebnkn;
        this.stkgngcd = stkgngcd;
    }

    /** default constructor */
    public KSybjcPK() {
    }

    public String getSstbunkn() {
        return this.sstbunkn;
    }

    public void setSstbunkn(String sstbunkn) {
        this.sstbunkn = sstbunkn;
    }

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getDatebnkn() {
        return this.datebnkn;
    }

    public void setDatebnkn(String datebnkn) {
        this.datebnkn = datebnkn;
    }

    public String getStkgngcd() {
        return this.stkgngcd;
    }

    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    public String toString() {
        // Uses the builder's default style, naming each of the four fields with its value and
        // printing a null field as <null>.
        return new ToStringBuilder(this).append("sstbunkn", getSstbunkn()).append("campuscd", getCampuscd())
                .append("datebnkn", getDatebnkn()).append("stkgngcd", getStkgngcd()).toString();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KSybjcPK))
            return false;
        KSybjcPK castOther = (KSybjcPK)other;
        // Each pair is compared only while the earlier pairs matched, and a null equals only
        // another null.
        return new EqualsBuilder().append(this.getSstbunkn(), castOther.getSstbunkn())
                .append(this.getCampuscd(), castOther.getCampuscd()).append(this.getDatebnkn(), castOther.getDatebnkn())
                .append(this.getStkgngcd(), castOther.getStkgngcd()).isEquals();
    }

    public int hashCode() {
        // Starting at 17, each field multiplies the total by 37 and adds its hash, with null
        // adding nothing, giving (((629 + h1) * 37 + h2) * 37 + h3) * 37 + h4, or 31860737 when
        // all four are null.
        return new HashCodeBuilder().append(getSstbunkn()).append(getCampuscd()).append(getDatebnkn())
                .append(getStkgngcd()).toHashCode();
    }

}
