/*
 * Holds one record keyed by a PKmhjkPK, plus two optional strings, yobikn and jigencd. Equality,
 * hashing and the text form all go through comp_id alone. Two instances with equal keys but
 * different yobikn or jigencd therefore compare equal and hash alike. Those two strings can change
 * freely without moving the object in a hash-based set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by PKmhjkPK. Equality uses comp_id only.
 */
public class PKmhjk implements Serializable {

    /** identifier field */
    private PKmhjkPK comp_id;

    /** nullable persistent field */
    private String yobikn;

    /** nullable persistent field */
    private String jigencd;

    /** full constructor */
    public PKmhjk(PKmhjkPK comp_id, String yobikn, String jigencd) {
        // Takes the key object as passed, so later setter calls on that same PKmhjkPK change this
        // instance's identity and hash.
        this.comp_id = comp_id;
        this.yobikn = yobikn;
        this.jigencd = jigencd;
    }

    /** default constructor */
    public PKmhjk() {
    }

    /** minimal constructor */
    public PKmhjk(PKmhjkPK comp_id) {
        this.comp_id = comp_id;
    }

    public PKmhjkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(PKmhjkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYobikn() {
        return this.yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getJigencd() {
        return this.jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two objects whose comp_id are both null compare equal, because EqualsBuilder treats a pair
     * of nulls as equal; a null argument fails the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKmhjk) ) return false;
        PKmhjk castOther = (PKmhjk) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Built from comp_id only, to stay consistent with equals; with a null comp_id the result is
     * 17 * 37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
