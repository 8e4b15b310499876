/*
 * Wraps one FkehyPK and has no other state, so two Fkehy objects are equal, hash alike and print
 * alike exactly when their keys do.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Transfer-evaluation row of a curriculum, keyed by FkehyPK (crclumcd, fkeseqno).
 */
public class Fkehy implements Serializable {

    /** identifier field */
    private FkehyPK comp_id;

    /** full constructor */
    public Fkehy(FkehyPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Fkehy() {
    }

    public FkehyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(FkehyPK comp_id) {
        // Replacing the key of a row already in a hash set or map changes its hash and leaves it
        // filed under the old one.
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Fkehy) ) return false;
        Fkehy castOther = (Fkehy) other;
        // For two non-null keys this calls FkehyPK.equals; two null keys count as equal and a
        // single null as unequal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // A null comp_id hashes to 17*37 = 629.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
