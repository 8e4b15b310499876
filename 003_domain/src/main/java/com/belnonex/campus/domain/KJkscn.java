/*
 * Wraps one composite key and nothing more; equals, hashCode and toString all delegate to comp_id,
 * so two instances are equal exactly when their keys are equal, both null included.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Row keyed by KJkscnPK.
 */
public class KJkscn implements Serializable {

    /** identifier field */
    private KJkscnPK comp_id;

    /** full constructor */
    public KJkscn(KJkscnPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public KJkscn() {
    }

    public KJkscnPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KJkscnPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * A null argument or any type other than KJkscn gives false before the keys are compared.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KJkscn) ) return false;
        KJkscn castOther = (KJkscn) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The result is 17*37 plus the key's hash, so 629 for a null key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
