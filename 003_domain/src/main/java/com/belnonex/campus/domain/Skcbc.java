/*
 * Wraps a single SkcbcPK and carries no other data, so an instance's identity, hash code and
 * printed form all come from that key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SkcbcPK. Equality uses comp_id only.
 */
public class Skcbc implements Serializable {

    /** identifier field */
    private SkcbcPK comp_id;

    /** full constructor */
    public Skcbc(SkcbcPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public Skcbc() {
    }

    public SkcbcPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SkcbcPK comp_id) {
        this.comp_id = comp_id;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Delegates to SkcbcPK.equals. Two instances whose comp_id is null are equal, while one null
     * and one set comp_id are not.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Skcbc) ) return false;
        Skcbc castOther = (Skcbc) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * Starts at 17, multiplies by 37 and adds the key's hash code, so a null comp_id gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
