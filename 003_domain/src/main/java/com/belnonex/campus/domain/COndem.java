/*
 * Row value whose whole identity is its COndemPK: equals, hashCode and toString each look only at
 * comp_id, so two instances with equal keys are equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Chart row keyed by COndemPK (gaksekno, ondemid1).
 */
public class COndem implements Serializable {

    /** identifier field */
    private COndemPK comp_id;

    /** full constructor */
    public COndem(COndemPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public COndem() {
    }

    public COndemPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(COndemPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * EqualsBuilder treats a null comp_id on both sides as equal, so all rows built with the
     * default constructor and no key set match one another.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof COndem) ) return false;
        COndem castOther = (COndem) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Hashes only comp_id, in step with equals. Changing the key while the row sits in a hash set
     * leaves it where lookups can no longer find it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
