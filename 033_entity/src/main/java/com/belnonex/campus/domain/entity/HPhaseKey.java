/*
 * Holds routeCd and phase, and defines equals and hashCode over both in the same order, so keys
 * that are equal always produce the same hash.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_phasetbl: routeCd, phase. Compared by value.
 */
public class HPhaseKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -4478265550991619721L;

    /** The routeCd */
    private String routeCd;

    /** The phase */
    private String phase;

    public String getRouteCd() {
        return this.routeCd;
    }

    public void setRouteCd(String routeCd) {
        this.routeCd = routeCd;
    }

    public String getPhase() {
        return this.phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    /**
     * The strings are compared with String.equals, so the comparison is case-sensitive and "A"
     * does not match "a". Two nulls are equal, and subclass instances pass the instanceof test.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HPhaseKey) ) return false;
        HPhaseKey castOther = (HPhaseKey) other;
        return new EqualsBuilder()
            .append(this.getRouteCd(), castOther.getRouteCd())
            .append(this.getPhase(), castOther.getPhase())
            .isEquals();
    }

    /**
     * Starting from 17, each field multiplies by 37 and adds its hash, or adds nothing for null.
     * With both fields null the result is 17 times 37 times 37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRouteCd())
            .append(getPhase())
            .toHashCode();
    }

}
