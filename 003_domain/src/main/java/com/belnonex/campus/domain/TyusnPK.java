/*
 * A five-part key of risyunen, semekikn, kougicd, bosyukn and gakseId; it serves as the identity
 * of Tyusn. Compared with TycntPK it has the same first three parts, then bosyukn in place of
 * kaikoKn, plus a gakseId. equals and hashCode walk the parts in the same fixed order, and each
 * part may be null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Tyusn: risyunen, semekikn, kougicd, bosyukn, gakseId. Every part takes part in
 * equals and hashCode.
 */
public class TyusnPK implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** identifier field */
    private String bosyukn;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public TyusnPK(Integer risyunen, String semekikn, String kougicd, String bosyukn, Integer gakseId) {
        // Parameter order matters: the two Integer parts sit at either end of the list, and the
        // three String parts in between are easy to mix up, which would silently build a different
        // key.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.bosyukn = bosyukn;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public TyusnPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getBosyukn() {
        return this.bosyukn;
    }

    public void setBosyukn(String bosyukn) {
        this.bosyukn = bosyukn;
    }

    /**
     * gakseId is an Integer, so a null stays null; unboxing it when null throws a
     * NullPointerException.
     */
    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("bosyukn", getBosyukn())
            .append("gakseId", getGakseId())
            .toString();
    }

    /**
     * Two keys that differ only in gakseId, for example 10 and 11, are unequal, so each gakseId
     * gets its own record under the same year, course and bosyukn.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TyusnPK) ) return false;
        TyusnPK castOther = (TyusnPK) other;
        // Comparison stops at the first unequal part; Integer parts are compared by value with
        // equals, not by reference.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getBosyukn(), castOther.getBosyukn())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    /**
     * The fold is ((((17 * 37 + h1) * 37 + h2) * 37 + h3) * 37 + h4) * 37 + h5 in int arithmetic;
     * with all five parts null it is 17 * 37^5 = 1178847269, and larger part hashes can overflow
     * and wrap around without any error.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getBosyukn())
            .append(getGakseId())
            .toHashCode();
    }

}
