/*
 * Four-String composite key whose equals, hashCode and toString all walk the same four fields in
 * declaration order. Fields start null under the no-argument constructor and can be changed
 * through the setters. A change to any field alters both the key's equality and its hash.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class GpajyPK implements Serializable {
    private String crclumcd;
    private String gpasyucd;
    private String kamsyucd;
    private String kamokucd;

    // Initialize with all fields provided constructor
    public GpajyPK(String crclumcd, String gpasyucd, String kamsyucd, String kamokucd) {
        // Strings are stored as given, without trimming or null checks, so exact text is what
        // later comparisons see.
        this.crclumcd = crclumcd;
        this.gpasyucd = gpasyucd;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
    }

    // Default constructor
    public GpajyPK() {
    }

    // Property accessors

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

    public String getKamsyucd() {
        return this.kamsyucd;
    }
    
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return this.kamokucd;
    }
    
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .append("gpasyucd", getGpasyucd())
            .append("kamsyucd", getKamsyucd())
            .append("kamokucd", getKamokucd())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof GpajyPK) ) return false;
        GpajyPK castOther = (GpajyPK) other;
        // Strings compare with String.equals, so case and trailing spaces matter: "A" and "A " are
        // different keys, while two nulls in the same position still match.
        return new EqualsBuilder()
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getGpasyucd(), castOther.getGpasyucd())
            .append(this.getKamsyucd(), castOther.getKamsyucd())
            .append(this.getKamokucd(), castOther.getKamokucd())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Field order matters: keys ("a", "b", x, y) and ("b", "a", x, y) are unequal, and the
        // multiply-by-37 step usually gives them different hashes as well.
        return new HashCodeBuilder()
            .append(getCrclumcd())
            .append(getGpasyucd())
            .append(getKamsyucd())
            .append(getKamokucd())
            .toHashCode();
    }

}
