/*
 * Wraps one nullable Long and gives it value equality, a matching hash code and a labelled
 * toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of KKhnky. Only kohengrp is used by the callers.
 */
public class KKhnkyPK implements Serializable {

    /** identifier field */
    private Long kohengrp;

    /** full constructor */
    public KKhnkyPK(Long kohengrp) {
        // Stored as given; null is allowed.
        this.kohengrp = kohengrp;
    }

    /** default constructor */
    public KKhnkyPK() {
    }

    public Long getKohengrp() {
        return this.kohengrp;
    }

    public void setKohengrp(Long kohengrp) {
        this.kohengrp = kohengrp;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kohengrp", getKohengrp())
            .toString();
    }

    /**
     * Two distinct Long objects with the same value match; null against null matches, null against
     * a value does not.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KKhnkyPK) ) return false;
        KKhnkyPK castOther = (KKhnkyPK) other;
        return new EqualsBuilder()
            .append(this.getKohengrp(), castOther.getKohengrp())
            .isEquals();
    }

    /**
     * For 5L the result is 17*37 + 5 = 634, since a Long's hash for small non-negative values is
     * the value itself; null gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKohengrp())
            .toHashCode();
    }

}
