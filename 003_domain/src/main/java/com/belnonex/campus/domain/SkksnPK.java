/*
 * Pairs an Integer gakseId with a String gakskkcd as the key of Skksn. Both parts feed equals,
 * hashCode and toString, so changing either part changes the identity of any Skksn that holds this
 * key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Skksn: gakseId, gakskkcd. Every part takes part in equals and hashCode.
 */
public class SkksnPK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private String gakskkcd;

    /** full constructor */
    public SkksnPK(Integer gakseId, String gakskkcd) {
        this.gakseId = gakseId;
        this.gakskkcd = gakskkcd;
    }

    /** default constructor */
    public SkksnPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGakskkcd() {
        return this.gakskkcd;
    }

    public void setGakskkcd(String gakskkcd) {
        this.gakskkcd = gakskkcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("gakskkcd", getGakskkcd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SkksnPK) ) return false;
        SkksnPK castOther = (SkksnPK) other;
        // Strings are compared with String.equals, so case and trailing spaces count: "A" and "A "
        // are different keys.
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getGakskkcd(), castOther.getGakskkcd())
            .isEquals();
    }

    public int hashCode() {
        // With gakseId 5 and gakskkcd null the hash is 17*37+5 = 634, then 634*37+0 = 23458;
        // reordering the appends would change every stored hash.
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getGakskkcd())
            .toHashCode();
    }

}
