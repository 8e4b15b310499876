/*
 * Row keyed by NSdgrpPK with three nullable Strings and a set of NSdgrk rows that point back
 * through their NSdgrp reference. Equality, hashing and toString use only the key, so adding to or
 * removing from the set never changes this object's identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by NSdgrpPK. Equality uses comp_id only. Sets: NSdgrks.
 */
public class NSdgrp implements Serializable {

    /** identifier field */
    private NSdgrpPK comp_id;

    /** nullable persistent field */
    private String grpnamC;

    /** nullable persistent field */
    private String grpnamR;

    /** nullable persistent field */
    private String grpnamE;

    /** persistent field */
    private Set<NSdgrk> NSdgrks;

    /** full constructor */
    public NSdgrp(NSdgrpPK comp_id, String grpnamC, String grpnamR, String grpnamE, Set<NSdgrk> NSdgrks) {
        // The given Set is kept as the same object, not a copy, so later changes made through the
        // caller's reference show up here.
        this.comp_id = comp_id;
        this.grpnamC = grpnamC;
        this.grpnamR = grpnamR;
        this.grpnamE = grpnamE;
        this.NSdgrks = NSdgrks;
    }

    /** default constructor */
    public NSdgrp() {
    }

    /** minimal constructor */
    public NSdgrp(NSdgrpPK comp_id, Set<NSdgrk> NSdgrks) {
        // This form also takes the set and leaves the three Strings null. Passing null leaves
        // NSdgrks null, so callers of getNSdgrks must handle null.
        this.comp_id = comp_id;
        this.NSdgrks = NSdgrks;
    }

    public NSdgrpPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NSdgrpPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getGrpnamC() {
        return this.grpnamC;
    }

    public void setGrpnamC(String grpnamC) {
        this.grpnamC = grpnamC;
    }

    public String getGrpnamR() {
        return this.grpnamR;
    }

    public void setGrpnamR(String grpnamR) {
        this.grpnamR = grpnamR;
    }

    public String getGrpnamE() {
        return this.grpnamE;
    }

    public void setGrpnamE(String grpnamE) {
        this.grpnamE = grpnamE;
    }

    /**
     * Returns the live field; adding an NSdgrk here does not set that NSdgrk's NSdgrp, so both
     * ends need updating.
     */
    public Set<NSdgrk> getNSdgrks() {
        return this.NSdgrks;
    }

    public void setNSdgrks(Set<NSdgrk> NSdgrks) {
        this.NSdgrks = NSdgrks;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Rows with equal keys are equal even when their name Strings or NSdgrks sets differ.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSdgrp) ) return false;
        NSdgrp castOther = (NSdgrp) other;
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
