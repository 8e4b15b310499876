/*
 * Two-part key of Integer nyusinen and String sedgrpcd, compared, hashed and printed in that
 * order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of NSdgrp: nyusinen, sedgrpcd. Every part takes part in equals and hashCode.
 */
public class NSdgrpPK implements Serializable {

    /** identifier field */
    private Integer nyusinen;

    /** identifier field */
    private String sedgrpcd;

    /** full constructor */
    public NSdgrpPK(Integer nyusinen, String sedgrpcd) {
        // Both arguments are stored as given; either may be null and still counts as a key part.
        this.nyusinen = nyusinen;
        this.sedgrpcd = sedgrpcd;
    }

    /** default constructor */
    public NSdgrpPK() {
    }

    public Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getSedgrpcd() {
        return this.sedgrpcd;
    }

    public void setSedgrpcd(String sedgrpcd) {
        this.sedgrpcd = sedgrpcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("sedgrpcd", getSedgrpcd())
            .toString();
    }

    /**
     * (1, "A") equals another (1, "A"), and (1, null) equals only another (1, null).
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSdgrpPK) ) return false;
        NSdgrpPK castOther = (NSdgrpPK) other;
        return new EqualsBuilder()
            .append(this.getNyusinen(), castOther.getNyusinen())
            .append(this.getSedgrpcd(), castOther.getSedgrpcd())
            .isEquals();
    }

    /**
     * For (1, "A") the hash is (17*37 + 1)*37 + 65 = 23375. A key changed after insertion into a
     * hash collection is no longer found there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getNyusinen())
            .append(getSedgrpcd())
            .toHashCode();
    }

}
