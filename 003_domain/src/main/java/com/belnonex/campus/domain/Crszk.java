/*
 * Pairs a CrszkPK key with one non-key string, crclumcd. Only the key feeds equals, hashCode and
 * toString, so two rows with the same key but different crclumcd compare equal and print alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Curriculum assignment by entry year and department, keyed by CrszkPK. crclumcd names the
 * curriculum assigned.
 */
public class Crszk implements Serializable {

    /** identifier field */
    private CrszkPK comp_id;

    /** nullable persistent field */
    private String crclumcd;

    /** full constructor */
    public Crszk(CrszkPK comp_id, String crclumcd) {
        this.comp_id = comp_id;
        // crclumcd is stored as given and may be null.
        this.crclumcd = crclumcd;
    }

    /** default constructor */
    public Crszk() {
    }

    public CrszkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(CrszkPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    /**
     * Changing crclumcd leaves the hash and equality unchanged, so it can be set on a row that
     * sits in a hash set.
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String toString() {
        // crclumcd is left out of the printed form; only comp_id's fields appear.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Crszk) ) return false;
        Crszk castOther = (Crszk) other;
        // Only comp_id is compared, through CrszkPK.equals; two null keys are equal.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
