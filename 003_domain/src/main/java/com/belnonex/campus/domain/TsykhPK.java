/*
 * Immutable only by convention, this two-part key serves as the comp_id of Tsykh, so Tsykh
 * equality and hashing come down to these two values. Both setters are public, so a key that is
 * already in use can still be changed.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Tsykh: taisyokn, taisyId. Every part takes part in equals and hashCode.
 */
public class TsykhPK implements Serializable {

    /** identifier field */
    private String taisyokn;

    /** identifier field */
    private Integer taisyId;

    /** full constructor */
    public TsykhPK(String taisyokn, Integer taisyId) {
        this.taisyokn = taisyokn;
        this.taisyId = taisyId;
    }

    /** default constructor */
    public TsykhPK() {
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("taisyokn", getTaisyokn())
            .append("taisyId", getTaisyId())
            .toString();
    }

    /**
     * The parts are compared in order with their own equals; a null part matches only another null
     * part.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TsykhPK) ) return false;
        TsykhPK castOther = (TsykhPK) other;
        // Keys with the same taisyokn but a different taisyId, such as 1 and 2, are unequal.
        return new EqualsBuilder()
            .append(this.getTaisyokn(), castOther.getTaisyokn())
            .append(this.getTaisyId(), castOther.getTaisyId())
            .isEquals();
    }

    /**
     * The hash is (17 * 37 + hash of taisyokn) * 37 + hash of taisyId; with taisyokn null and
     * taisyId 5 that is 629 * 37 + 5 = 23278.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getTaisyokn())
            .append(getTaisyId())
            .toHashCode();
    }

}
