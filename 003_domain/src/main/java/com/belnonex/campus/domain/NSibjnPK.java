/*
 * Four-part key of two Integers, siganId and sibjyuni, and two Strings, sibgabcd and sibgakcd. All
 * four feed equals, hashCode and toString in that same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of NSibjn: siganId, sibjyuni, sibgabcd, sibgakcd. Every part takes part in equals
 * and hashCode.
 */
public class NSibjnPK implements Serializable {

    /** identifier field */
    private Integer siganId;

    /** identifier field */
    private Integer sibjyuni;

    /** identifier field */
    private String sibgabcd;

    /** identifier field */
    private String sibgakcd;

    /** full constructor */
    public NSibjnPK(Integer siganId, Integer sibjyuni, String sibgabcd, String sibgakcd) {
        this.siganId = siganId;
        this.sibjyuni = sibjyuni;
        this.sibgabcd = sibgabcd;
        this.sibgakcd = sibgakcd;
    }

    /** default constructor */
    public NSibjnPK() {
    }

    public Integer getSiganId() {
        return this.siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public Integer getSibjyuni() {
        return this.sibjyuni;
    }

    public void setSibjyuni(Integer sibjyuni) {
        this.sibjyuni = sibjyuni;
    }

    public String getSibgabcd() {
        return this.sibgabcd;
    }

    /**
     * Changing any part after the key is stored in a hash-based collection changes its hash and
     * hides it from lookups.
     */
    public void setSibgabcd(String sibgabcd) {
        this.sibgabcd = sibgabcd;
    }

    public String getSibgakcd() {
        return this.sibgakcd;
    }

    public void setSibgakcd(String sibgakcd) {
        this.sibgakcd = sibgakcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("siganId", getSiganId())
            .append("sibjyuni", getSibjyuni())
            .append("sibgabcd", getSibgabcd())
            .append("sibgakcd", getSibgakcd())
            .toString();
    }

    /**
     * Parts are compared in order, and EqualsBuilder skips the rest once one differs. The Strings
     * compare with String.equals, so case and spaces matter: "A1" and "A1 " are different keys.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSibjnPK) ) return false;
        NSibjnPK castOther = (NSibjnPK) other;
        return new EqualsBuilder()
            .append(this.getSiganId(), castOther.getSiganId())
            .append(this.getSibjyuni(), castOther.getSibjyuni())
            .append(this.getSibgabcd(), castOther.getSibgabcd())
            .append(this.getSibgakcd(), castOther.getSibgakcd())
            .isEquals();
    }

    /**
     * Each part multiplies the running total by 37 and then adds its own hash, or 0 for null.
     * Worked example: siganId 1, sibjyuni 2 and both Strings null give ((17*37 + 1)*37 + 2)*37*37
     * = 23312*1369 = 31914128.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSiganId())
            .append(getSibjyuni())
            .append(getSibgabcd())
            .append(getSibgakcd())
            .toHashCode();
    }

}
