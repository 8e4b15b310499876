/*
 * Wraps one CrskkPK as its whole state, so equality, hashing and printing all come from that key
 * alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Curriculum qualification row, keyed by CrskkPK (crclumcd, gakskkcd).
 */
public class Crskk implements Serializable {

    /** identifier field */
    private CrskkPK comp_id;

    /** full constructor */
    public Crskk(CrskkPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Crskk() {
    }

    public CrskkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CrskkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Crskk) ) return false;
        Crskk castOther = (Crskk) other;
        // Delegates to CrskkPK.equals for two non-null keys; two rows whose comp_id is null are
        // equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // A null comp_id hashes to 17*37 = 629. Replacing comp_id, or changing its fields, while
        // the row is in a hash set or map leaves it filed under the old hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
