/*
 * Composite key of five strings, sstbunkn, campuscd, tateyacd, datebnkn and stkgngcd, used as the
 * comp_id of KSybjt. equals, hashCode and toString all use the five fields in one fixed order. Two
 * keys are equal only when every field is equal, with null equal only to null. The setters make
 * the key mutable, so it must not change while it is stored in a hash-based collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * KSYBJT プライマリーキー
 */

public class KSybjtPK implements Serializable {

    /** identifier field */
    private String sstbunkn;

    /** identifier field */
    private String campuscd;

    /** identifier field */
    private String tateyacd;

    /** identifier field */
    private String datebnkn;

    /** identifier field */
    private String stkgngcd;

    /** full constructor */
    public KSybjtPK(String sstbunkn, String campuscd, String tateyacd, String datebnkn, String stkgngcd) {
        this.sstbunkn = sstbunkn;
        this.campuscd = campuscd;
        this.tateyacd = tateyacd;
        this.datebnkn = datebnkn;
        this.stkgngcd = stkgngcd;
    }

    /** default constructor */
    public KSybjtPK() {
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

    public String getTateyacd() {
        return this.tateyacd;
    }

    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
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
        // Prints all five fields by name in the builder's default style, with a null field shown
        // as <null>.
        return new ToStringBuilder(this).append("sstbunkn", getSstbunkn()).append("campuscd", getCampuscd())
                .append("tateyacd", getTateyacd()).append("datebnkn", getDatebnkn()).append("stkgngcd", getStkgngcd())
                .toString();
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof KSybjtPK))
            return false;
        KSybjtPK castOther = (KSybjtPK)other;
        // The builder skips the remaining pairs once one differs, and it treats a null field as
        // equal only to another null.
        return new EqualsBuilder().append(this.getSstbunkn(), castOther.getSstbunkn())
                .append(this.getCampuscd(), castOther.getCampuscd()).append(this.getTateyacd(), castOther.getTateyacd())
                .append(this.getDatebnkn(), castOther.getDatebnkn()).append(this.getStkgngcd(), castOther.getStkgngcd())
                .isEquals();
    }

    public int hashCode() {
        // Starting from 17, each of the five appends multiplies by 37 and adds the field's hash,
        // null adding nothing, so all-null keys give 1178847269; with real hashes the int
        // arithmetic wraps, so the result may be negative.
        return new HashCodeBuilder().append(getSstbunkn()).append(getCampuscd()).append(getTateyacd())
                .append(getDatebnkn()).append(getStkgngcd()).toHashCode();
    }

}
