/*
 * An entity with no state besides its composite key. Equals, hashCode and toString read only that
 * key, so a row is identified wholly by it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Treatment row of a health room visit, keyed by MSyonyPK (riyouId, naiyoscd).
 */
public class MSyony implements Serializable {

    /** identifier field */
    private MSyonyPK comp_id;

    /** full constructor */
    public MSyony(MSyonyPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public MSyony() {
    }

    public MSyonyPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes the row's hash code, so a row held in a hash set should not be
     * given a new key while it is there.
     */
    public void setComp_id(MSyonyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * EqualsBuilder calls the key's own equals. If both keys are null the rows are equal; if only
     * one is null they are not.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MSyony) ) return false;
        MSyony castOther = (MSyony) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 17*37 plus the key's hash, and 629 for a null key, so it agrees with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
