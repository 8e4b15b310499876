/*
 * Holds one Sknkc row as a composite key object plus an optional Kyost reference, and bases
 * identity entirely on the key, so instances compare and hash by SknkcPK value. The key and the
 * reference are independent: changing kyost never alters equals or hashCode, but replacing comp_id
 * does.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by SknkcPK. Equality uses comp_id only. Many-to-one, each may be null: kyost (Kyost).
 */
public class Sknkc implements Serializable {

    /** identifier field */
    private SknkcPK comp_id;

    /** nullable persistent field */
    private Kyost kyost;

    /** full constructor */
    public Sknkc(SknkcPK comp_id, Kyost kyost) {
        this.comp_id = comp_id;
        this.kyost = kyost;
    }

    /** default constructor */
    public Sknkc() {
    }

    /** minimal constructor */
    public Sknkc(SknkcPK comp_id) {
        // Kyost stays null here until setKyost is called.
        this.comp_id = comp_id;
    }

    public SknkcPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SknkcPK comp_id) {
        this.comp_id = comp_id;
    }

    public Kyost getKyost() {
        return this.kyost;
    }

    public void setKyost(Kyost kyost) {
        this.kyost = kyost;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        // A null or non-Sknkc argument fails the instanceof test and yields false, and two
        // instances whose comp_id are both null count as equal.
        if ( (this == other ) ) return true;
        if ( !(other instanceof Sknkc) ) return false;
        Sknkc castOther = (Sknkc) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
