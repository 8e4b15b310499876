/*
 * Links one NSdgrkPK key to an optional NSdgrp and an optional NNysed. The references are only
 * carried; equals, hashCode and toString use the key alone, so they never reach into the related
 * objects.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Keyed by NSdgrkPK. Equality uses comp_id only. Many-to-one, each may be null: NSdgrp, NNysed.
 */
public class NSdgrk implements Serializable {

    /** identifier field */
    private NSdgrkPK comp_id;

    /** nullable persistent field */
    private NSdgrp NSdgrp;

    /** nullable persistent field */
    private NNysed NNysed;

    /** full constructor */
    public NSdgrk(NSdgrkPK comp_id, NSdgrp NSdgrp, NNysed NNysed) {
        this.comp_id = comp_id;
        this.NSdgrp = NSdgrp;
        this.NNysed = NNysed;
    }

    /** default constructor */
    public NSdgrk() {
    }

    /** minimal constructor */
    public NSdgrk(NSdgrkPK comp_id) {
        // This form leaves both NSdgrp and NNysed null.
        this.comp_id = comp_id;
    }

    public NSdgrkPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NSdgrkPK comp_id) {
        this.comp_id = comp_id;
    }

    public NSdgrp getNSdgrp() {
        return this.NSdgrp;
    }

    /**
     * Setting the group here does not add this row to that NSdgrp's NSdgrks set, so both sides
     * must be updated separately to stay consistent.
     */
    public void setNSdgrp(NSdgrp NSdgrp) {
        this.NSdgrp = NSdgrp;
    }

    public NNysed getNNysed() {
        return this.NNysed;
    }

    public void setNNysed(NNysed NNysed) {
        this.NNysed = NNysed;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two rows with the same key are equal even when they point at different NSdgrp or NNysed
     * objects.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof NSdgrk) ) return false;
        NSdgrk castOther = (NSdgrk) other;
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
