/*
 * Two-part composite key of String syssyKn and String userId. Two keys are equal only when both
 * strings are equal by String.equals, and the hash mixes both in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Paswd: syssyKn, userId. Every part takes part in equals and hashCode.
 */
public class PaswdPK implements Serializable {

    /** identifier field */
    private String syssyKn;

    /** identifier field */
    private String userId;

    /** full constructor */
    public PaswdPK(String syssyKn, String userId) {
        this.syssyKn = syssyKn;
        this.userId = userId;
    }

    /** default constructor */
    public PaswdPK() {
    }

    public String getSyssyKn() {
        return this.syssyKn;
    }

    public void setSyssyKn(String syssyKn) {
        this.syssyKn = syssyKn;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("syssyKn", getSyssyKn())
            .append("userId", getUserId())
            .toString();
    }

    /**
     * Comparison is exact and case-sensitive, so values that differ only in letter case or in
     * trailing spaces are different keys.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PaswdPK) ) return false;
        PaswdPK castOther = (PaswdPK) other;
        return new EqualsBuilder()
            .append(this.getSyssyKn(), castOther.getSyssyKn())
            .append(this.getUserId(), castOther.getUserId())
            .isEquals();
    }

    /**
     * Mixes syssyKn first, then userId; the multiplier applied between them means swapping the two
     * strings usually changes the hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSyssyKn())
            .append(getUserId())
            .toHashCode();
    }

}
