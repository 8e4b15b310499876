/*
 * Holds one composite key object and nothing else, and bases identity on it: equals, hashCode and
 * toString each read comp_id through its getter, so two instances stand for the same row exactly
 * when their keys are equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Personnel row keyed by JPrsnlPK (kojinId, kyosyoid, teksttdy).
 */
public class JPrsnl implements Serializable {

    /** identifier field */
    private JPrsnlPK comp_id;

    /** full constructor */
    public JPrsnl(JPrsnlPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public JPrsnl() {
    }

    public JPrsnlPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JPrsnlPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Any object that is not a JPrsnl, null included, gives false; keys are then compared with
     * their own equals, and two instances whose keys are both null count as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JPrsnl) ) return false;
        JPrsnl castOther = (JPrsnl) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The builder seeds 17 and multiplies by 37, so the result is 629 plus the key's hash, or just
     * 629 for a null key; changing comp_id while the object is in a hash set makes it unfindable
     * there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
