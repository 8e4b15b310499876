/*
 * Entity holding only a PKjjknPK key. equals, hashCode and toString all go through that key, so
 * two instances are equal exactly when their keys are.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by PKjjknPK. Equality uses comp_id only.
 */
public class PKjjkn implements Serializable {

    /** identifier field */
    private PKjjknPK comp_id;

    /** full constructor */
    public PKjjkn(PKjjknPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public PKjjkn() {
    }

    public PKjjknPK getComp_id() {
        return this.comp_id;
    }

    /**
     * hashCode follows the key, so changing it while the instance sits in a hash-based collection
     * hides the instance from lookups.
     */
    public void setComp_id(PKjjknPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * null and objects of other types return false, and two instances with null keys are equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKjjkn) ) return false;
        PKjjkn castOther = (PKjjkn) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Gives 629 + comp_id.hashCode(), or 629 for a null key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
