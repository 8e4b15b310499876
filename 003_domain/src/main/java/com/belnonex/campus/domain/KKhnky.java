/*
 * Wraps a single-part key and nothing else; equals, hashCode and toString all go through comp_id,
 * so two instances stand for the same row exactly when their keys hold the same Long value or are
 * both null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Row of a timetable group, keyed by KKhnkyPK.
 */
public class KKhnky implements Serializable {

    /** identifier field */
    private KKhnkyPK comp_id;

    /** full constructor */
    public KKhnky(KKhnkyPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public KKhnky() {
    }

    public KKhnkyPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KKhnkyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Null or another type returns false; keys are then compared by their own equals.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KKhnky) ) return false;
        KKhnky castOther = (KKhnky) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 629 plus the key's hash, 629 when comp_id is null.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
