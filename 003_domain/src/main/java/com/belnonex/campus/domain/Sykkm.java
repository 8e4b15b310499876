/*
 * Models one Sykkm row as a SykkmPK key with an optional Crkmr reference, and treats two instances
 * as the same row whenever their keys are equal. The Crkmr field is outside equality, hashing and
 * toString, so replacing it on an object already stored in a set or map does not disturb that
 * collection, whereas replacing comp_id does.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SykkmPK. Equality uses comp_id only. Many-to-one, each may be null: crkmr (Crkmr).
 */
public class Sykkm implements Serializable {

    /** identifier field */
    private SykkmPK comp_id;

    /** nullable persistent field */
    private Crkmr crkmr;

    /** full constructor */
    public Sykkm(SykkmPK comp_id, Crkmr crkmr) {
        this.comp_id = comp_id;
        this.crkmr = crkmr;
    }

    /** default constructor */
    public Sykkm() {
    }

    /** minimal constructor */
    public Sykkm(SykkmPK comp_id) {
        // crkmr is left null here.
        this.comp_id = comp_id;
    }

    public SykkmPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SykkmPK comp_id) {
        this.comp_id = comp_id;
    }

    public Crkmr getCrkmr() {
        return this.crkmr;
    }

    public void setCrkmr(Crkmr crkmr) {
        this.crkmr = crkmr;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * After the identity and type checks this delegates to SykkmPK.equals through EqualsBuilder,
     * so the seven key parts decide the result.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sykkm) ) return false;
        Sykkm castOther = (Sykkm) other;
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
