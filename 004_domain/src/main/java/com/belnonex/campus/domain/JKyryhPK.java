/*
 * Defines the four-part key for JKyryh: teksttdy, kyryhycd, kyu and gou. equals and hashCode
 * compare and mix all four in the same order, so it decides when two JKyryh objects are equal.
 * Every part is nullable and settable, so a key can be built empty and filled in afterwards.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKyryhPK implements Serializable {

    /** identifier field */
    private java.util.Date teksttdy;

    /** identifier field */
    private String kyryhycd;

    /** identifier field */
    private Integer kyu;

    /** identifier field */
    private Integer gou;

    /** full constructor */
    public JKyryhPK(java.util.Date teksttdy, String kyryhycd, Integer kyu, Integer gou) {
        // Stores the four parts unchecked; the Date remains shared with the caller.
        this.teksttdy = teksttdy;
        this.kyryhycd = kyryhycd;
        this.kyu = kyu;
        this.gou = gou;
    }

    /** default constructor */
    public JKyryhPK() {
    }

    public java.util.Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(java.util.Date teksttdy) {
        // teksttdy compares by exact milliseconds, so a time-of-day difference alone makes a
        // different key.
        this.teksttdy = teksttdy;
    }

    public String getKyryhycd() {
        return this.kyryhycd;
    }

    public void setKyryhycd(String kyryhycd) {
        this.kyryhycd = kyryhycd;
    }

    public Integer getKyu() {
        return this.kyu;
    }

    public void setKyu(Integer kyu) {
        this.kyu = kyu;
    }

    public Integer getGou() {
        return this.gou;
    }

    public void setGou(Integer gou) {
        this.gou = gou;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("teksttdy", getTeksttdy())
            .append("kyryhycd", getKyryhycd())
            .append("kyu", getKyu())
            .append("gou", getGou())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKyryhPK) ) return false;
        JKyryhPK castOther = (JKyryhPK) other;
        // All four parts must match null-safely. For example, keys equal in teksttdy and kyryhycd
        // but with kyu 2 versus 3 are unequal.
        return new EqualsBuilder()
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getKyryhycd(), castOther.getKyryhycd())
            .append(this.getKyu(), castOther.getKyu())
            .append(this.getGou(), castOther.getGou())
            .isEquals();
    }

    public int hashCode() {
        // The same four parts as in equals feed the hash, so equal keys hash alike; changing a
        // part after use as a map key changes its hash.
        return new HashCodeBuilder()
            .append(getTeksttdy())
            .append(getKyryhycd())
            .append(getKyu())
            .append(getGou())
            .toHashCode();
    }

}
