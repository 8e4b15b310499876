/*
 * Holds the three values that define equality for itself and HSyort. equals and hashCode read the
 * same fields, so equal keys share a hash.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_syorttbl: sinseiid, routekn, phase. Compared by value.
 */
public class HSyortKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1520949614148676946L;

    /** The sinseiid */
    private Integer sinseiid;

    /** The routekn */
    private String routekn;

    /** The phase */
    private String phase;

    public Integer getSinseiid() {
        return this.sinseiid;
    }

    /**
     * Changing this while the object is a HashMap key or HashSet element strands it under its old
     * hash, so lookups miss it.
     */
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public String getRoutekn() {
        return this.routekn;
    }

    public void setRoutekn(String routekn) {
        this.routekn = routekn;
    }

    public String getPhase() {
        return this.phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    /**
     * EqualsBuilder treats two nulls as equal and null against a value as unequal; Strings compare
     * case-sensitively.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HSyortKey) ) return false;
        HSyortKey castOther = (HSyortKey) other;
        return new EqualsBuilder()
            .append(this.getSinseiid(), castOther.getSinseiid())
            .append(this.getRoutekn(), castOther.getRoutekn())
            .append(this.getPhase(), castOther.getPhase())
            .isEquals();
    }

    /**
     * Starts from 17 and, per field, multiplies by 37 and adds that field's hash if it is
     * non-null. With all three fields null the result is 17*37*37*37 = 861101.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSinseiid())
            .append(getRoutekn())
            .append(getPhase())
            .toHashCode();
    }

}
