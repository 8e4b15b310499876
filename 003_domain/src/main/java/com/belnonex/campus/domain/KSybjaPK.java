/*
 * Composite key of three strings, sstbunkn, datebnkn and stkgngcd, used as the comp_id of KSybja.
 * equals, hashCode and toString all walk the three fields in the same order. Two keys match only
 * when every field matches, and a null field matches only null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * KSYBJA プライマリーキー
 */

public class KSybjaPK implements Serializable {

    /** identifier field */
    private String sstbunkn;

    /** identifier field */
    private String datebnkn;

    /** identifier field */
    private String stkgngcd;

    /** full constructor */
    public KSybjaPK(String sstbunkn, String datebnkn, String stkgngcd) {
        this.sstbunkn = sstbunkn;
        this.datebnkn = datebnkn;
        this.stkgngcd = stkgngcd;
    }

    /** default constructor */
    public KSybjaPK() {
    }

    public String getSstbunkn() {
        return this.sstbunkn;
    }

    public void setSstbunkn(String sstbunkn) {
        this.sstbunkn = sstbunkn;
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
        return new ToStringBuilder(this).append("sstbunkn", getSstbunkn()).append("datebnkn", getDatebnkn())
                .append("stkgngcd", getStkgngcd()).toString();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KSybjaPK))
            return false;
        KSybjaPK castOther = (KSybjaPK)other;
        // Compares field by field and stops at the first mismatch; strings go through
        // String.equals, so case and spacing count.
        return new EqualsBuilder().append(this.getSstbunkn(), castOther.getSstbunkn())
                .append(this.getDatebnkn(), castOther.getDatebnkn())
                .append(this.getStkgngcd(), castOther.getStkgngcd()).isEquals();
    }

    public int hashCode() {
        // Each append multiplies the running total by 37 before adding the field's hash, and a
        // null adds nothing, giving ((629 + h1) * 37 + h2) * 37 + h3, or 861101 when all three are
        // null.
        return new HashCodeBuilder().append(getSstbunkn()).append(getDatebnkn()).append(getStkgngcd()).toHashCode();
    }

}
