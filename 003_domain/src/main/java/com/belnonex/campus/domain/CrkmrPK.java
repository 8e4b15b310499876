/*
 * Gives the three key strings crclumcd, kamsyucd and kamokucd value semantics, so two keys built
 * from the same strings compare equal and hash alike, whichever instances hold them. A key is
 * filled either by the full constructor or by the no-argument constructor followed by the three
 * setters.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Three-part key of Crkmr: curriculum code, subject kind code and subject code.
 */
public class CrkmrPK implements Serializable {

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String kamsyucd;

    /** identifier field */
    private String kamokucd;

    /** full constructor */
    public CrkmrPK(String crclumcd, String kamsyucd, String kamokucd) {
        // Each argument is stored as given, with no check; a null argument stays null and takes
        // part in equality as null.
        this.crclumcd = crclumcd;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
    }

    /** default constructor */
    public CrkmrPK() {
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .append("kamsyucd", getKamsyucd())
            .append("kamokucd", getKamokucd())
            .toString();
    }

    public boolean equals(Object other) {
        // A reference match returns early; instanceof also rejects null, so equals(null) is false.
        if ( this == other ) return true;
        if ( !(other instanceof CrkmrPK) ) return false;
        CrkmrPK castOther = (CrkmrPK) other;
        // All three parts must match. EqualsBuilder counts two nulls as equal and one null as
        // unequal, so two half-filled keys with the same nulls are equal.
        return new EqualsBuilder()
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getKamsyucd(), castOther.getKamsyucd())
            .append(this.getKamokucd(), castOther.getKamokucd())
            .isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and does total*37 + fieldHash per append, with null adding
        // 0, so three null fields give 17*37*37*37 = 861101.
        return new HashCodeBuilder()
            .append(getCrclumcd())
            .append(getKamsyucd())
            .append(getKamokucd())
            .toHashCode();
    }

}
