/*
 * An entity whose only state is its composite key object. Equality, hashing and text all delegate
 * to that key, so two rows match exactly when their keys do.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Reason row of a health room visit, keyed by MRairyPK (riyouId, rairyscd).
 */
public class MRairy implements Serializable {

    /** identifier field */
    private MRairyPK comp_id;

    /** full constructor */
    public MRairy(MRairyPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public MRairy() {
    }

    public MRairyPK getComp_id() {
        return this.comp_id;
    }

    /**
     * Replacing the key changes both equals and hashCode for this row.
     */
    public void setComp_id(MRairyPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares the keys with the key's own equals. Two rows with null keys are equal; a row with a
     * null key never equals one with a key.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MRairy) ) return false;
        MRairy castOther = (MRairy) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The result is 17*37 plus the key's hash code, or 629 when the key is null, so it stays
     * consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
