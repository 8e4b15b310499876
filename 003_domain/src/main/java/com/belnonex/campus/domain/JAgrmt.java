/*
 * Holds only a composite key, so equals, hashCode and toString all come from comp_id, as in Hstai
 * but with a different key type. A default-constructed instance has a null key, which still
 * compares equal to another keyless JAgrmt.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Contract row keyed by JAgrmtPK (kojinId, kyosyoid, teksttdy, keyakNo).
 */
public class JAgrmt implements Serializable {

    /** identifier field */
    private JAgrmtPK comp_id;

    /** full constructor */
    public JAgrmt(JAgrmtPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public JAgrmt() {
    }

    public JAgrmtPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(JAgrmtPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Compares only the keys. Two null keys are equal, one null key is unequal, and otherwise the
     * key type's equals decides.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JAgrmt) ) return false;
        JAgrmt castOther = (JAgrmt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Computes 17*37 plus the key's hashCode, which is 629 for a null key.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
