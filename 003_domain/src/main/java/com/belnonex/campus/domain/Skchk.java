/*
 * Wraps a single SkchkPK with no other state, so whether two instances match, what they hash to
 * and how they print all depend on that key alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SkchkPK. Equality uses comp_id only.
 */
public class Skchk implements Serializable {

    /** identifier field */
    private SkchkPK comp_id;

    /** full constructor */
    public Skchk(SkchkPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Skchk() {
    }

    public SkchkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SkchkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Passes the comparison on to SkchkPK.equals. Both comp_id values null counts as equal, and
     * exactly one null counts as unequal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Skchk) ) return false;
        Skchk castOther = (Skchk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 17*37 plus the key's hash code, which is 629 when comp_id is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
