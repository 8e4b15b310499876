/*
 * Forms a serializable composite key of four parts, Integers gakseId and risyunen and Strings
 * semekikn and kougicd, with value equality, hashing and text over all four. The default
 * constructor leaves every part null, and the setters let any part change after the key is built.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PGkjknPK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** full constructor */
    public PGkjknPK(Integer gakseId, Integer risyunen, String semekikn, String kougicd) {
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /** default constructor */
    public PGkjknPK() {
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

    /**
     * Lists all four parts in declaration order, for example gakseId=10, risyunen=3, semekikn=S,
     * kougicd=K1.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    /**
     * All four parts must match by equals: (10, 3, "S", "K1") equals an identical key but not (10,
     * 3, "S", "K2"), and two default-constructed keys, all null, are equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof PGkjknPK) ) return false;
        PGkjknPK castOther = (PGkjknPK) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    /**
     * Hashes the four parts in the same order as equals, so equal keys give equal hashes; a key
     * changed after it is stored in a HashMap can no longer be found there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }

   
}
