/*
 * Combines an Integer, a String and another Integer into a value key for Skckk. The constructor
 * and the setters store the parts without checks, and equals, hashCode and toString read them
 * through the getters in the order risyunen, sknkikn, kyosyoid. Changing a part while the key sits
 * in a hash-based collection changes its hash code and hides it from lookups.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Skckk: risyunen, sknkikn, kyosyoid. Every part takes part in equals and
 * hashCode.
 */
public class SkckkPK implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String sknkikn;

    /** identifier field */
    private Integer kyosyoid;

    /** full constructor */
    public SkckkPK(Integer risyunen, String sknkikn, Integer kyosyoid) {
        this.risyunen = risyunen;
        this.sknkikn = sknkikn;
        this.kyosyoid = kyosyoid;
    }

    /** default constructor */
    public SkckkPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSknkikn() {
        return this.sknkikn;
    }

    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("sknkikn", getSknkikn())
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

    /**
     * A null part equals only another null part. Integer parts compare by value, so keys made
     * separately from equal numbers match.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SkckkPK) ) return false;
        SkckkPK castOther = (SkckkPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSknkikn(), castOther.getSknkikn())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .isEquals();
    }

    /**
     * For parts 1, null and 2 the result is ((17*37+1)*37+0)*37+2 = 862472.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSknkikn())
            .append(getKyosyoid())
            .toHashCode();
    }

}
