/*
 * Links a TSnjknPK key to an optional Jkmst. Only the key decides equality, hash code and printed
 * form, so the Jkmst link can change without moving an instance within a hash-based set.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by TSnjknPK. Equality uses comp_id only. Many-to-one, each may be null: jkmst (Jkmst).
 */
public class TSnjkn implements Serializable {

    /** identifier field */
    private TSnjknPK comp_id;

    /** nullable persistent field */
    private Jkmst jkmst;

    /** full constructor */
    public TSnjkn(TSnjknPK comp_id, Jkmst jkmst) {
        // Either argument may be null, and nothing checks jkmst against the key.
        this.comp_id = comp_id;
        this.jkmst = jkmst;
    }

    /** default constructor */
    public TSnjkn() {
    }

    /** minimal constructor */
    public TSnjkn(TSnjknPK comp_id) {
        this.comp_id = comp_id;
    }

    public TSnjknPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(TSnjknPK comp_id) {
        this.comp_id = comp_id;
    }

    public Jkmst getJkmst() {
        return this.jkmst;
    }

    /**
     * Changing the link leaves equals and hashCode untouched.
     */
    public void setJkmst(Jkmst jkmst) {
        this.jkmst = jkmst;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TSnjkn) ) return false;
        TSnjkn castOther = (TSnjkn) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The hash is 629 plus the hash of the key, which matches the null-tolerant equals above.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
