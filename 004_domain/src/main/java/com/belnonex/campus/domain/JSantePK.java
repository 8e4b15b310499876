/*
 * Holds santeikn and sansttdy, the two values that together identify one JSante, with value-based
 * equals and hashCode over both in the same order so that equal keys hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 算定情報  JPA実体クラス複合主キー
 */
public class JSantePK implements Serializable {

    private String santeikn;

    private Date sansttdy;

    /** full constructor */
    public JSantePK(
            String santeikn,
            Date sansttdy) {

        this.santeikn = santeikn;
        this.sansttdy = sansttdy;
    }

    /** default constructor */
    public JSantePK() {

    }

    public String getSanteikn() {
        return santeikn;
    }

    public void setSanteikn(String santeikn) {
        this.santeikn = santeikn;
    }

    public Date getSansttdy() {
        return sansttdy;
    }

    public void setSansttdy(Date sansttdy) {
        this.sansttdy = sansttdy;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("santeikn", getSanteikn())
                .append("sansttdy", getSansttdy())
                .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( !(other instanceof JSantePK) ) return false;
        JSantePK castOther = (JSantePK) other;
        // Both fields must match. EqualsBuilder treats a pair of nulls as equal and compares the
        // Date with Date.equals, so times that differ by one millisecond make the keys differ.
        return new EqualsBuilder().append(this.getSanteikn(), castOther.getSanteikn())
            .append(this.getSansttdy(), castOther.getSansttdy())
            .isEquals();
    }

    /**
     * Setters can change both fields, so a key changed after it is stored in a hash-based
     * collection gets a new hash and can no longer be found.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSanteikn())
            .append(getSansttdy())
            .toHashCode();
    }
}
