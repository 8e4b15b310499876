/*
 * Serializable composite key of eight parts. It holds three Integers (risyunen, tyfkrsyn, gakseId)
 * and five Strings (sknkikn, semekikn, kougicd, tyfksmkn, tyfkkgcd). equals requires all eight to
 * match, and hashCode hashes the same eight in the same order, so equal keys always share a hash;
 * toString prints each part by name.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SkcrcPK implements java.io.Serializable
{

    private java.lang.Integer risyunen;

    private java.lang.String sknkikn;

    private java.lang.String semekikn;

    private java.lang.String kougicd;

    /**
     * Like gakseId, this is an Integer part, and it is compared with Integer.equals. A key holding
     * the Integer 2024 therefore matches another holding 2024 even when they are separate Integer
     * objects.
     */
    private java.lang.Integer tyfkrsyn;

    private java.lang.String tyfksmkn;

    private java.lang.String tyfkkgcd;

    private java.lang.Integer gakseId;

    /**
     * Full constructor
     */
    public SkcrcPK(java.lang.Integer risyunen, java.lang.String sknkikn,
            java.lang.String semekikn, java.lang.String kougicd, java.lang.Integer tyfkrsyn,
            java.lang.String tyfksmkn, java.lang.String tyfkkgcd, java.lang.Integer gakseId) {
        // The constructor takes three Integer and five String parameters by position. Swapping two
        // String arguments, such as semekikn and kougicd, still compiles but builds a different
        // key.
        this.risyunen = risyunen;
        this.sknkikn = sknkikn;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.tyfkrsyn = tyfkrsyn;
        this.tyfksmkn = tyfksmkn;
        this.tyfkkgcd = tyfkkgcd;
        this.gakseId = gakseId;
    }

    /**
     * All eight parts start null, and two keys built this way are equal.
     */
    public SkcrcPK()
    {
    }

    public java.lang.Integer getRisyunen()
    {
        return this.risyunen;
    }

    public void setRisyunen(java.lang.Integer risyunen)
    {
        this.risyunen = risyunen;
    }

    public java.lang.String getSknkikn()
    {
        return this.sknkikn;
    }

    public void setSknkikn(java.lang.String sknkikn)
    {
        this.sknkikn = sknkikn;
    }

    public java.lang.String getSemekikn()
    {
        return this.semekikn;
    }

    public void setSemekikn(java.lang.String semekikn)
    {
        this.semekikn = semekikn;
    }

    public java.lang.String getKougicd()
    {
        return this.kougicd;
    }

    public void setKougicd(java.lang.String kougicd)
    {
        this.kougicd = kougicd;
    }

    public java.lang.Integer getTyfkrsyn()
    {
        return this.tyfkrsyn;
    }

    public void setTyfkrsyn(java.lang.Integer tyfkrsyn)
    {
        this.tyfkrsyn = tyfkrsyn;
    }

    public java.lang.String getTyfksmkn()
    {
        return this.tyfksmkn;
    }

    public void setTyfksmkn(java.lang.String tyfksmkn)
    {
        this.tyfksmkn = tyfksmkn;
    }

    public java.lang.String getTyfkkgcd()
    {
        return this.tyfkkgcd;
    }

    public void setTyfkkgcd(java.lang.String tyfkkgcd)
    {
        this.tyfkkgcd = tyfkkgcd;
    }

    public java.lang.Integer getGakseId()
    {
        return this.gakseId;
    }

    public void setGakseId(java.lang.Integer gakseId)
    {
        this.gakseId = gakseId;
    }

    public String toString()
    {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("sknkikn", getSknkikn())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("tyfkrsyn", getTyfkrsyn())
            .append("tyfksmkn", getTyfksmkn())
            .append("tyfkkgcd", getTyfkkgcd())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // Only an SkcrcPK, or a subclass of it, can match. Other key classes with overlapping
        // parts never compare equal.
        if (!(other instanceof SkcrcPK))
            return false;
        SkcrcPK castOther = (SkcrcPK) other;
        // Parts are compared in declaration order, and EqualsBuilder stops at the first
        // difference. For two keys that differ only in gakseId (1 versus 2), the first seven
        // appends stay equal and the eighth sets the result to false.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSknkikn(), castOther.getSknkikn())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getTyfkrsyn(), castOther.getTyfkrsyn())
            .append(this.getTyfksmkn(), castOther.getTyfksmkn())
            .append(this.getTyfkkgcd(), castOther.getTyfkkgcd())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    public int hashCode()
    {
        // Hashes the same eight parts that equals compares, so equal keys give equal hashes.
        // Changing one part, for example tyfkkgcd, changes the hash, so a key must not be modified
        // while it is used in a hash-based collection.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSknkikn())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getTyfkrsyn())
            .append(getTyfksmkn())
            .append(getTyfkkgcd())
            .append(getGakseId())
            .toHashCode();
    }

}
