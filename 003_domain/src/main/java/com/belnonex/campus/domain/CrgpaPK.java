/*
 * Holds two mutable strings whose pair decides identity. equals, hashCode and toString each read
 * both through the getters, so a subclass that overrides a getter changes all three.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of Crgpa: curriculum code and GPA kind code.
 */
public class CrgpaPK implements Serializable {

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String gpasyucd;

    /** full constructor */
    public CrgpaPK(String crclumcd, String gpasyucd) {
        this.crclumcd = crclumcd;
        this.gpasyucd = gpasyucd;
    }

    /** default constructor */
    public CrgpaPK() {
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getGpasyucd() {
        return this.gpasyucd;
    }

    public void setGpasyucd(String gpasyucd) {
        this.gpasyucd = gpasyucd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .append("gpasyucd", getGpasyucd())
            .toString();
    }

    /**
     * Returns true at once for the same instance and false for null or a non-CrgpaPK. Otherwise
     * both parts must be equal by String.equals, and null matches only null.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CrgpaPK) ) return false;
        CrgpaPK castOther = (CrgpaPK) other;
        return new EqualsBuilder()
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getGpasyucd(), castOther.getGpasyucd())
            .isEquals();
    }

    /**
     * Built from the same two parts, in the same order as equals, so equal keys always get equal
     * hashes.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getCrclumcd())
            .append(getGpasyucd())
            .toHashCode();
    }

}
