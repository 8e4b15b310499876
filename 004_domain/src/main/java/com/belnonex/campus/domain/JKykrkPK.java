/*
 * Defines the two-part key for JKykrk: kyosyoid and keisttdy. Both parts feed equals and hashCode,
 * so it decides when two JKykrk objects are equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykrkPK implements Serializable {

    /** identifier field */
    private Integer kyosyoid;

    /** identifier field */
    private java.util.Date keisttdy;

    /** full constructor */
    public JKykrkPK(Integer kyosyoid, java.util.Date keisttdy) {
        // Stores both values unchecked; the Date stays shared with the caller.
        this.kyosyoid = kyosyoid;
        this.keisttdy = keisttdy;
    }

    /** default constructor */
    public JKykrkPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public java.util.Date getKeisttdy() {
        return this.keisttdy;
    }

    public void setKeisttdy(java.util.Date keisttdy) {
        this.keisttdy = keisttdy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("keisttdy", getKeisttdy())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKykrkPK) ) return false;
        JKykrkPK castOther = (JKykrkPK) other;
        // Both parts must match null-safely; Date compares exact milliseconds, so the same
        // calendar day at different times gives different keys.
        return new EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getKeisttdy(), castOther.getKeisttdy())
            .isEquals();
    }

    public int hashCode() {
        // Uses the same two parts as equals, so equal keys hash alike.
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getKeisttdy())
            .toHashCode();
    }

}
