/*
 * Wraps a TRpssyPK and nothing else, so an instance stands only for the pairing of a gakrepid with
 * a kyosyoid. equals, hashCode and toString all go to that key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by TRpssyPK. Equality uses comp_id only.
 */
public class TRpssy implements Serializable {

    /** identifier field */
    private TRpssyPK comp_id;

    /** full constructor */
    public TRpssy(TRpssyPK comp_id) {
        // Null is accepted, and such an instance equals any other TRpssy whose key is also null.
        this.comp_id = comp_id;
    }

    /** default constructor */
    public TRpssy() {
    }

    public TRpssyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(TRpssyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TRpssy) ) return false;
        TRpssy castOther = (TRpssy) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The hash is 629 plus the hash of the key, or 629 for a null key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
