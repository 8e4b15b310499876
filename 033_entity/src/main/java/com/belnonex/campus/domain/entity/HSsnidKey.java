/*
 * Holds a two-part value, a Long and an Integer, with equality and hashing over both, so
 * separately built instances holding equal values act as one key in hash collections.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of h_ssnidtbl: ssnidId, ssnidono. Compared by value.
 */
public class HSsnidKey implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1656772673107575899L;

    /** The ssnidId */
    private Long ssnidId;

    /** The ssnidono */
    private Integer ssnidono;

    public Long getSsnidId() {
        return this.ssnidId;
    }

    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    public Integer getSsnidono() {
        return this.ssnidono;
    }

    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * Compares field by field through EqualsBuilder: two nulls match, and null against a value
     * does not. A null argument fails the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HSsnidKey) ) return false;
        HSsnidKey castOther = (HSsnidKey) other;
        return new EqualsBuilder()
            .append(this.getSsnidId(), castOther.getSsnidId())
            .append(this.getSsnidono(), castOther.getSsnidono())
            .isEquals();
    }

    /**
     * Starts at 17 and multiplies by 37 for each field. For example, ssnidId 5 and ssnidono 2 give
     * 17*37+5=634, then 634*37+2=23460.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSsnidId())
            .append(getSsnidono())
            .toHashCode();
    }

}
