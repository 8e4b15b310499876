/*
 * Wraps the single string rsykrtcd as the mutable, serializable key of WRkkjk, whose identity
 * checks hand off to this class.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRkkjk (W_RKKJKTBL): rsykrtcd. Every part takes part in equals and hashCode.
 */
public class WRkkjkPK implements Serializable {

    /** identifier field */
    private String rsykrtcd;

    /** full constructor */
    public WRkkjkPK(String rsykrtcd) {
        // Stores the value as given; nothing trims or checks it.
        this.rsykrtcd = rsykrtcd;
    }

    /** default constructor */
    public WRkkjkPK() {
    }

    public String getRsykrtcd() {
        return this.rsykrtcd;
    }

    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("rsykrtcd", getRsykrtcd())
            .toString();
    }

    /**
     * Compares only rsykrtcd. Two keys with a null rsykrtcd are equal, but one null and one set
     * are not.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRkkjkPK) ) return false;
        WRkkjkPK castOther = (WRkkjkPK) other;
        return new EqualsBuilder()
            .append(this.getRsykrtcd(), castOther.getRsykrtcd())
            .isEquals();
    }

    /**
     * The key "A" hashes to 17*37+65 = 694, and a null rsykrtcd gives 629.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRsykrtcd())
            .toHashCode();
    }

}
