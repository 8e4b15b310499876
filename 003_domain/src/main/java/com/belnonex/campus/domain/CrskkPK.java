/*
 * Gives the pair crclumcd and gakskkcd value semantics, so a key equals another exactly when both
 * strings match, including matching nulls. Key objects come from the full constructor or from the
 * no-argument constructor plus setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of Crskk: curriculum code and qualification code.
 */
public class CrskkPK implements Serializable {

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String gakskkcd;

    /** full constructor */
    public CrskkPK(String crclumcd, String gakskkcd) {
        // Both parameters are String, so swapping the arguments compiles but builds a different
        // key.
        this.crclumcd = crclumcd;
        this.gakskkcd = gakskkcd;
    }

    /** default constructor */
    public CrskkPK() {
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getGakskkcd() {
        return this.gakskkcd;
    }

    public void setGakskkcd(String gakskkcd) {
        this.gakskkcd = gakskkcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .append("gakskkcd", getGakskkcd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof rejects null and any other key type, even one holding the same strings.
        if ( !(other instanceof CrskkPK) ) return false;
        CrskkPK castOther = (CrskkPK) other;
        // Both strings must match. Two nulls in the same slot count as equal.
        return new EqualsBuilder()
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getGakskkcd(), castOther.getGakskkcd())
            .isEquals();
    }

    public int hashCode() {
        // Fields are hashed in the same order equals compares them. Two null fields give 17*37*37
        // = 23273.
        return new HashCodeBuilder()
            .append(getCrclumcd())
            .append(getGakskkcd())
            .toHashCode();
    }

}
