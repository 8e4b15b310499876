/*
 * Holds a row identified by an SkndyPK together with one nullable string, yobikn. Only comp_id
 * takes part in equals, hashCode and toString, so yobikn can be set or changed without affecting
 * where the object sits in a hash collection.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SkndyPK. Equality uses comp_id only.
 */
public class Skndy implements Serializable {

    /** identifier field */
    private SkndyPK comp_id;

    /** nullable persistent field */
    private String yobikn;

    /** full constructor */
    public Skndy(SkndyPK comp_id, String yobikn) {
        this.comp_id = comp_id;
        this.yobikn = yobikn;
    }

    /** default constructor */
    public Skndy() {
    }

    /** minimal constructor */
    public Skndy(SkndyPK comp_id) {
        // Leaves yobikn null.
        this.comp_id = comp_id;
    }

    public SkndyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SkndyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYobikn() {
        return this.yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Skndy) ) return false;
        Skndy castOther = (Skndy) other;
        // yobikn is ignored here, so two Skndy with the same key but different yobikn are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        // Equals 17*37 plus the key's hash, or 629 when comp_id is null.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
