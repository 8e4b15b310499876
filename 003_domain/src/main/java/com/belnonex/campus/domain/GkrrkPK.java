/*
 * Holds a single Integer, gakseId, as a key whose equals and hashCode depend on that value only,
 * so it can serve as a map or set key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of Gkrrk. Only gakseId is used by the callers.
 */
public class GkrrkPK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public GkrrkPK(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /** default constructor */
    public GkrrkPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .toString();
    }

    /**
     * EqualsBuilder compares the two Integers with equals, so two keys with null gakseId count as
     * equal, while null against a number does not.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GkrrkPK) ) return false;
        GkrrkPK castOther = (GkrrkPK) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    /**
     * Starts at 17, multiplies by 37 and adds the Integer's hash: gakseId 5 yields 634, and null
     * yields 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .toHashCode();
    }

}
