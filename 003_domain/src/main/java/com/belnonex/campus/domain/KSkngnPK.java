/*
 * Mixes an Integer taisyId with two strings, stkgngcd and ryusyakn, into one key with value
 * equality. Because taisyId is boxed it can be null, and comparison uses Integer.equals, so two
 * separate Integer objects holding the same number still match. Each field has a setter, so keys
 * placed in hash collections must not be modified.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of KSkngn: user id, authority group code and user kind.
 */
public class KSkngnPK implements Serializable {

    /** identifier field */
    private Integer taisyId;

    /** identifier field */
    private String stkgngcd;

    /** identifier field */
    private String ryusyakn;

    /** full constructor */
    public KSkngnPK(Integer taisyId, String stkgngcd, String ryusyakn) {
        // Arguments are assigned in declared order; only the first is Integer, so the compiler
        // catches a swap of taisyId with a string but not a swap of the two strings.
        this.taisyId = taisyId;
        this.stkgngcd = stkgngcd;
        this.ryusyakn = ryusyakn;
    }

    /** default constructor */
    public KSkngnPK() {
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getStkgngcd() {
        return this.stkgngcd;
    }

    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    public String getRyusyakn() {
        return this.ryusyakn;
    }

    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("taisyId", getTaisyId())
            .append("stkgngcd", getStkgngcd())
            .append("ryusyakn", getRyusyakn())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KSkngnPK) ) return false;
        KSkngnPK castOther = (KSkngnPK) other;
        return new EqualsBuilder()
            .append(this.getTaisyId(), castOther.getTaisyId())
            .append(this.getStkgngcd(), castOther.getStkgngcd())
            .append(this.getRyusyakn(), castOther.getRyusyakn())
            .isEquals();
    }

    /**
     * An Integer hashes to its own value, so taisyId 5 with both strings null gives
     * ((629+5)*37)*37 = 867946.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getTaisyId())
            .append(getStkgngcd())
            .append(getRyusyakn())
            .toHashCode();
    }

}
