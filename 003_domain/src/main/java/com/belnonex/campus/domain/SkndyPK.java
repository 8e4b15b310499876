/*
 * Keys Skndy with four code and year parts plus a Date, sikendy, and gives them value semantics
 * through the Commons Lang builders. The first four parts have the same types and order as in
 * SknjjPK; the fifth is a Date here instead of a String. Because sikendy is a mutable Date held by
 * reference, the key's hash can change without any setter being called.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Skndy: skngrpcd, risyunen, semekikn, sknkikn, sikendy. Every part takes part in
 * equals and hashCode.
 */
public class SkndyPK implements Serializable {

    /** identifier field */
    private String skngrpcd;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String sknkikn;

    /** identifier field */
    private Date sikendy;

    /** full constructor */
    public SkndyPK(String skngrpcd, Integer risyunen, String semekikn, String sknkikn, Date sikendy) {
        this.skngrpcd = skngrpcd;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.sknkikn = sknkikn;
        // sikendy is stored by reference, so later changes to the caller's Date object also change
        // this key.
        this.sikendy = sikendy;
    }

    /** default constructor */
    public SkndyPK() {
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

    public Date getSikendy() {
        // Returns the stored Date itself; calling setTime on it changes this key's equals and
        // hashCode result.
        return this.sikendy;
    }

    public void setSikendy(Date sikendy) {
        this.sikendy = sikendy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("skngrpcd", getSkngrpcd())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("sknkikn", getSknkikn())
            .append("sikendy", getSikendy())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SkndyPK) ) return false;
        SkndyPK castOther = (SkndyPK) other;
        // Date.equals compares the millisecond time, so two dates on the same day but at different
        // times of day make different keys.
        return new EqualsBuilder()
            .append(this.getSkngrpcd(), castOther.getSkngrpcd())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getSknkikn(), castOther.getSknkikn())
            .append(this.getSikendy(), castOther.getSikendy())
            .isEquals();
    }

    public int hashCode() {
        // The five parts are folded in field order with int arithmetic, so overflow wraps without
        // error; with risyunen 3 and the rest null the result is 629, 23276, 861212, 31864844,
        // then 1178999228.
        return new HashCodeBuilder()
            .append(getSkngrpcd())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getSknkikn())
            .append(getSikendy())
            .toHashCode();
    }

}
