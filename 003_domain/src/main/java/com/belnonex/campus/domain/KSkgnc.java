/*
 * Entity made only of a KSkgncPK, so whatever equality and hash the key defines become the
 * entity's own; there are no other attributes to compare or copy.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Facility authority by campus, keyed by KSkgncPK.
 */
public class KSkgnc implements Serializable {

    /** identifier field */
    private KSkgncPK comp_id;

    /** full constructor */
    public KSkgnc(KSkgncPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public KSkgnc() {
    }

    public KSkgncPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(KSkgncPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Delegates to KSkgncPK.equals; instances built with the default constructor hold a null key
     * and are equal to each other.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KSkgnc) ) return false;
        KSkgnc castOther = (KSkgnc) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * For a null key the hash is 17*37 = 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
