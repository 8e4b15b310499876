/*
 * Wraps a single composite key, so identity, equality, hashing and the printed form all come from
 * comp_id. The default constructor leaves the key null until setComp_id is called, and two such
 * keyless instances still compare equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Delivery target row, keyed by HstaiPK.
 */
public class Hstai implements Serializable {

    /** identifier field */
    private HstaiPK comp_id;

    /** full constructor */
    public Hstai(HstaiPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Hstai() {
    }

    public HstaiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(HstaiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Keys are compared with EqualsBuilder: two null keys count as equal, one null key as unequal,
     * and otherwise HstaiPK.equals decides.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof Hstai) ) return false;
        Hstai castOther = (Hstai) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Computes 17*37 plus the key's hash. An all-null HstaiPK hashes to 861101, so this gives 629
     * + 861101 = 861730; a null key gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
