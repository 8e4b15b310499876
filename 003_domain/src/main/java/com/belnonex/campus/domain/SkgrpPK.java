/*
 * Joins a String code, an Integer and two more Strings into a value key for Skgrp, in the order
 * skngrpcd, risyunen, semekikn, sknkikn. The constructor or the setters store the parts without
 * checks, and equals, hashCode and toString read them through the getters. Changing a part after
 * the key is used in a hash-based set or map changes its hash code, so lookups for it would then
 * fail.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Skgrp: skngrpcd, risyunen, semekikn, sknkikn. Every part takes part in equals
 * and hashCode.
 */
public class SkgrpPK implements Serializable {

    /** identifier field */
    private String skngrpcd;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String sknkikn;

    /** full constructor */
    public SkgrpPK(String skngrpcd, Integer risyunen, String semekikn, String sknkikn) {
        this.skngrpcd = skngrpcd;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.sknkikn = sknkikn;
    }

    /** default constructor */
    public SkgrpPK() {
    }

    public String getSkngrpcd() {
        return this.skngrpcd;
    }

    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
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

    public String getSknkikn() {
        return this.sknkikn;
    }

    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("skngrpcd", getSkngrpcd())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("sknkikn", getSknkikn())
            .toString();
    }

    /**
     * Once a part differs, the later parts are not compared. A null part matches only null, and
     * Strings compare by exact content, so a trailing space makes two keys differ.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SkgrpPK) ) return false;
        SkgrpPK castOther = (SkgrpPK) other;
        return new EqualsBuilder()
            .append(this.getSkngrpcd(), castOther.getSkngrpcd())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getSknkikn(), castOther.getSknkikn())
            .isEquals();
    }

    /**
     * Part order matters here. With all parts null the result is 17*37^4 = 31860737, and swapping
     * the semekikn and sknkikn values generally gives a different hash code.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSkngrpcd())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getSknkikn())
            .toHashCode();
    }

}
