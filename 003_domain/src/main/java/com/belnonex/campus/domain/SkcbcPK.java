/*
 * Groups one Integer and three String parts into a value key for Skcbc. The constructor or the
 * setters fill the parts with no checks, and equals, hashCode and toString each read them back
 * through the getters in the same order. A part changed after the key is stored in a hash-based
 * set or map changes the hash code, so that collection would no longer find it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Skcbc: risyunen, sknkikn, semekikn, kougicd. Every part takes part in equals
 * and hashCode.
 */
public class SkcbcPK implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String sknkikn;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** full constructor */
    public SkcbcPK(Integer risyunen, String sknkikn, String semekikn, String kougicd) {
        this.risyunen = risyunen;
        this.sknkikn = sknkikn;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /** default constructor */
    public SkcbcPK() {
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

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("sknkikn", getSknkikn())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    /**
     * Compares the four parts in order, and once one differs the later parts are not compared. A
     * null part matches only a null part, and the String parts compare by exact, case-sensitive
     * content.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SkcbcPK) ) return false;
        SkcbcPK castOther = (SkcbcPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSknkikn(), castOther.getSknkikn())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    /**
     * Folds the parts as (((17*37+h1)*37+h2)*37+h3)*37+h4, where each h is the part's own hash
     * code, or 0 for null. A key with all parts null hashes to 17*37^4 = 31860737, and larger
     * values wrap around in int arithmetic.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSknkikn())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }

}
