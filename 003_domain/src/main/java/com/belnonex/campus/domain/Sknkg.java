/*
 * Holds one Sknkg row: a composite SknkgPK key plus an optional skngrpcd string, with identity
 * taken solely from the key. The string is carried data only, so two instances with equal keys but
 * different skngrpcd values are equal and hash the same.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SknkgPK. Equality uses comp_id only.
 */
public class Sknkg implements Serializable {

    /** identifier field */
    private SknkgPK comp_id;

    /** nullable persistent field */
    private String skngrpcd;

    /** full constructor */
    public Sknkg(SknkgPK comp_id, String skngrpcd) {
        this.comp_id = comp_id;
        this.skngrpcd = skngrpcd;
    }

    /** default constructor */
    public Sknkg() {
    }

    /** minimal constructor */
    public Sknkg(SknkgPK comp_id) {
        // skngrpcd is left null by this constructor.
        this.comp_id = comp_id;
    }

    public SknkgPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SknkgPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getSkngrpcd() {
        return this.skngrpcd;
    }

    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sknkg) ) return false;
        Sknkg castOther = (Sknkg) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * For a key whose own hash is h, the result is 17 × 37 + h, that is 629 + h; a null comp_id
     * gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
