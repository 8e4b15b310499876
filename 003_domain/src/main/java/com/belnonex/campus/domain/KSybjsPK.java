/*
 * Composite key of three strings, sisetucd, datebnkn and stkgngcd, serving as the comp_id of
 * KSybjs. equals, hashCode and toString go over the three fields in the same order. Keys are equal
 * only when all three fields are equal, with null matching null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * KSYBJS プライマリーキー
 */

public class KSybjsPK implements Serializable {

    /** identifier field */
    private String sisetucd;

    /** identifier field */
    private String datebnkn;

    /** identifier field */
    private String stkgngcd;

    /** full constructor */
    public KSybjsPK(String sisetucd, String datebnkn, String stkgngcd) {
        this.sisetucd = sisetucd;
        this.datebnkn = datebnkn;
        this.stkgngcd = stkgngcd;
    }

    /** default constructor */
    public KSybjsPK() {
    }

    public String getSisetucd() {
        return this.sisetucd;
    }

    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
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
        return new ToStringBuilder(this).append("sisetucd", getSisetucd()).append("datebnkn", getDatebnkn())
                .append("stkgngcd", getStkgngcd()).toString();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KSybjsPK))
            return false;
        KSybjsPK castOther = (KSybjsPK)other;
        // Stops comparing at the first pair that differs; strings are matched with String.equals,
        // so the comparison is exact and case-sensitive.
        return new EqualsBuilder().append(this.getSisetucd(), castOther.getSisetucd())
                .append(this.getDatebnkn(), castOther.getDatebnkn())
                .append(this.getStkgngcd(), castOther.getStkgngcd()).isEquals();
    }

    public int hashCode() {
        // The total starts at 17 and each append multiplies by 37 before adding the field's hash,
        // null adding nothing: ((629 + h1) * 37 + h2) * 37 + h3, or 861101 with all three null.
        return new HashCodeBuilder().append(getSisetucd()).append(getDatebnkn()).append(getStkgngcd()).toHashCode();
    }

}
