/*
 * Holds only a KSkngnPK and takes its whole identity from it, so equality, hash and toString all
 * pass through to the key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Facility authority group of a user, keyed by KSkngnPK.
 */
public class KSkngn implements Serializable {

    /** identifier field */
    private KSkngnPK comp_id;

    /** full constructor */
    public KSkngn(KSkngnPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public KSkngn() {
    }

    public KSkngnPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KSkngnPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * A null comp_id on both sides counts as equal, so two default-constructed instances match
     * each other.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KSkngn) ) return false;
        KSkngn castOther = (KSkngn) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * With a null key this returns 17*37 = 629; otherwise 629 plus the key's own hash.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
