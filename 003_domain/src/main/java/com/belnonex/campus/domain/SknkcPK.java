/*
 * Bundles the five values that identify one Sknkc row into a value object whose equality and hash
 * come from all five together, so it can serve as a map or set key. The parts are compared in
 * declaration order, and a null part matches only another null part. Every part has a setter, so
 * an instance used as a key in a hash-based collection must not be changed while it is stored.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Sknkc: risyunen, sknkikn, semekikn, kougicd, kyositcd. Every part takes part in
 * equals and hashCode.
 */
public class SknkcPK implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String sknkikn;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** identifier field */
    private String kyositcd;

    /** full constructor */
    public SknkcPK(Integer risyunen, String sknkikn, String semekikn, String kougicd, String kyositcd) {
        this.risyunen = risyunen;
        this.sknkikn = sknkikn;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.kyositcd = kyositcd;
    }

    /** default constructor */
    public SknkcPK() {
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

    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("sknkikn", getSknkikn())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kyositcd", getKyositcd())
            .toString();
    }

    /**
     * EqualsBuilder counts identical references and a pair of nulls as a match and otherwise calls
     * equals, so risyunen is compared as Integer values: two separately created Integers of 5
     * match.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SknkcPK) ) return false;
        SknkcPK castOther = (SknkcPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSknkikn(), castOther.getSknkikn())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .isEquals();
    }

    /**
     * HashCodeBuilder starts at 17 and, for each part in turn, multiplies by 37 and adds that
     * part's hash, using 0 for null. An all-null key therefore hashes to 17 × 37^5 = 1178847269.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSknkikn())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKyositcd())
            .toHashCode();
    }

}
