/*
 * Wraps one GkrrkPK as the entire identity of the row, so equality, hashing and the text form all
 * come from that key alone. Two rows are equal exactly when their keys are equal, and two rows
 * whose keys are both null are also equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Student history row, keyed by GkrrkPK. The callers only select by gakseId.
 */
public class Gkrrk implements Serializable {

    /** identifier field */
    private GkrrkPK comp_id;

    /** full constructor */
    public Gkrrk(GkrrkPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Gkrrk() {
    }

    public GkrrkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(GkrrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Gkrrk) ) return false;
        Gkrrk castOther = (Gkrrk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37 before adding, so a null key gives 629,
     * and a GkrrkPK holding 5 (hash 634) gives 1263. Changing the key while the row sits in a hash
     * set hides it there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
