/*
 * Two-part composite key, an Integer kaikonen and a String rkamokcd, used as the comp_id of
 * CSUrkamk. equals and hashCode fold in both parts in the same order, which keeps them consistent.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@SuppressWarnings("all")
public class CSUrkamkPK implements Serializable {
    // Fields
    private Integer kaikonen;
    private String rkamokcd;

    // Constructors

    /**
     * Default constructor.
     */
    public CSUrkamkPK() {
    }

    /**
     * Full constructor.
     */
    public CSUrkamkPK(Integer kaikonen, String rkamokcd) {
        this.kaikonen = kaikonen;
        this.rkamokcd = rkamokcd;
    }

    // Property accessors

    public Integer getKaikonen() {
        return this.kaikonen;
    }

    public void setKaikonen(Integer kaikonen) {
        this.kaikonen = kaikonen;
    }

    public String getRkamokcd() {
        return this.rkamokcd;
    }

    public void setRkamokcd(String rkamokcd) {
        this.rkamokcd = rkamokcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("kaikonen", getKaikonen())
                .append("rkamokcd", getRkamokcd())
                .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) )
            return true;
        if ( (other == null ) )
            return false;
        if ( !(other instanceof CSUrkamkPK) )
            return false;
        CSUrkamkPK castOther = (CSUrkamkPK) other;
        // Both parts must match by their own equals. String comparison is exact, so "A1", "A1 "
        // and "a1" are three different keys, and a null part matches only null.
        return new EqualsBuilder()
                .append(this.getKaikonen(), castOther.getKaikonen())
                .append(this.getRkamokcd(), castOther.getRkamokcd())
                .isEquals();
    }

    public int hashCode() {
        // kaikonen is folded in first, then rkamokcd. With both parts null the result is 17 * 37 *
        // 37 = 23273.
        return new HashCodeBuilder()
                .append(getKaikonen())
                .append(getRkamokcd())
                .toHashCode();
    }

}
