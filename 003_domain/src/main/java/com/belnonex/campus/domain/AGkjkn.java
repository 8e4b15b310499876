/*
 * Holds nothing but its composite key, so equality, hashing and the printed form all depend on
 * comp_id alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by AGkjknPK (gakseId, risyunen, semekikn, kougicd). No other column is read or written by
 * the callers.
 */
public class AGkjkn implements Serializable {

    /** identifier field */
    private AGkjknPK comp_id;

    /** full constructor */
    public AGkjkn(AGkjknPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public AGkjkn() {
    }

    public AGkjknPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(AGkjknPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof AGkjkn) ) return false;
        AGkjkn castOther = (AGkjkn) other;
        // Keys are compared with their own equals, and two null keys count as equal, so two
        // instances built with the default constructor match each other.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // The hash comes from the key only, which keeps it consistent with equals for use in hash
        // sets and maps.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
