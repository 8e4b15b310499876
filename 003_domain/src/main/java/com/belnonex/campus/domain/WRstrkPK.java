/*
 * Identifies one W_RSTRKTBL row by two Integer parts and two String parts, set through the full
 * constructor or by setters after the no-argument one. All four parts are compared, hashed and
 * printed in the same fixed order. Since the setters change the hash, a key held in a HashSet or
 * used as a HashMap key must not be altered while it is there.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRstrk (W_RSTRKTBL): gakseId, risyunen, semekikn, kougicd. Every part takes
 * part in equals and hashCode.
 */
public class WRstrkPK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** full constructor */
    public WRstrkPK(Integer gakseId, Integer risyunen, String semekikn, String kougicd) {
        // Takes the parts in the order gakseId, risyunen, semekikn, kougicd; no null checks are
        // made.
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /** default constructor */
    public WRstrkPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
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

    public String toString() {
        // Lists all four parts by name, with null parts shown in ToStringBuilder's null form.
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRstrkPK) ) return false;
        // The instanceof test has already refused null and other types, so this cast cannot fail.
        WRstrkPK castOther = (WRstrkPK) other;
        // Integer parts match by value through Integer.equals, not by reference; a null part
        // matches only a null part.
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    public int hashCode() {
        // Begins at 17 and for each part multiplies by 37 and adds the part's hash; with all four
        // parts null the result is 17 * 37^4 = 31860737.
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }

}
