/*
 * A composite key that pairs an Integer with a String. Equals, hashCode and toString are all built
 * over both parts, so keys created independently compare by value. The no-argument constructor
 * leaves both parts null for the setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of MRairy: visit id and reason code.
 */
public class MRairyPK implements Serializable {

    /** identifier field */
    private Integer riyouId;

    /** identifier field */
    private String rairyscd;

    /** full constructor */
    public MRairyPK(Integer riyouId, String rairyscd) {
        this.riyouId = riyouId;
        this.rairyscd = rairyscd;
    }

    /** default constructor */
    public MRairyPK() {
    }

    public Integer getRiyouId() {
        return this.riyouId;
    }

    /**
     * Both setters change fields that hashCode reads. Changing a key while it sits in a hash-based
     * collection makes it unreachable there.
     */
    public void setRiyouId(Integer riyouId) {
        this.riyouId = riyouId;
    }

    public String getRairyscd() {
        return this.rairyscd;
    }

    public void setRairyscd(String rairyscd) {
        this.rairyscd = rairyscd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("riyouId", getRiyouId())
            .append("rairyscd", getRairyscd())
            .toString();
    }

    /**
     * The Integer parts are compared with Integer.equals, so two separate Integer objects holding
     * 5 match.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MRairyPK) ) return false;
        MRairyPK castOther = (MRairyPK) other;
        return new EqualsBuilder()
            .append(this.getRiyouId(), castOther.getRiyouId())
            .append(this.getRairyscd(), castOther.getRairyscd())
            .isEquals();
    }

    /**
     * Starts at 17, and for each part multiplies by 37 and adds that part's hash. An Integer
     * hashes to its own value, so a riyouId of 5 gives 17*37+5 = 634 before the String part is
     * mixed in.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRiyouId())
            .append(getRairyscd())
            .toHashCode();
    }

}
