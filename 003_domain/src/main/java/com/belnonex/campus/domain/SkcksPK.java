/*
 * Serializable four-part composite key made of the Integer risyunen and the Strings sknkikn,
 * semekikn and kougicd. equals compares all four parts, and hashCode hashes the same four in the
 * same order, so equal keys always share a hash; toString lists each part.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SkcksPK implements java.io.Serializable
{

    private java.lang.Integer risyunen;

    private java.lang.String sknkikn;

    private java.lang.String semekikn;

    private java.lang.String kougicd;

    /**
     * Full constructor
     */
    public SkcksPK(java.lang.Integer risyunen, java.lang.String sknkikn,
            java.lang.String semekikn, java.lang.String kougicd) {
        // Stores each part unchanged; nulls are allowed and are compared as null.
        this.risyunen = risyunen;
        this.sknkikn = sknkikn;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /**
     * All four parts begin null, so two default-built keys are equal.
     */
    public SkcksPK()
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

    public String toString()
    {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("sknkikn", getSknkikn())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // Only SkcksPK instances, or subclasses of it, can match. An SkcknPK with the same four
        // leading values is still unequal.
        if (!(other instanceof SkcksPK))
            return false;
        SkcksPK castOther = (SkcksPK) other;
        // Every part must match for equality, with null equal to null. Once one pair differs, the
        // remaining appends are skipped.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSknkikn(), castOther.getSknkikn())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    public int hashCode()
    {
        // Covers exactly the parts compared in equals. Changing the append order would change the
        // hash values produced, while leaving them consistent with equals.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSknkikn())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }

}
