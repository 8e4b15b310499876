/*
 * Serializable composite key of five parts: the Integer risyunen and the Strings sknkikn,
 * semekikn, kougicd and kyositcd. equals and hashCode walk all five parts in the same order, which
 * keeps them consistent for hash-based collections, and toString prints every part.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SkcknPK implements java.io.Serializable
{

    private java.lang.Integer risyunen;

    private java.lang.String sknkikn;

    private java.lang.String semekikn;

    private java.lang.String kougicd;

    private java.lang.String kyositcd;

    /**
     * Full constructor
     */
    public SkcknPK(java.lang.Integer risyunen, java.lang.String sknkikn,
            java.lang.String semekikn, java.lang.String kougicd, java.lang.String kyositcd) {
        // Parts are stored as given, and null is accepted for any of them. A null part then takes
        // part in comparison and hashing as null.
        this.risyunen = risyunen;
        this.sknkikn = sknkikn;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.kyositcd = kyositcd;
    }

    /**
     * Leaves all five parts null. Two keys built this way compare equal and share one hash value.
     */
    public SkcknPK()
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

    public java.lang.String getKyositcd()
    {
        return this.kyositcd;
    }

    public void setKyositcd(java.lang.String kyositcd)
    {
        this.kyositcd = kyositcd;
    }

    public String toString()
    {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("sknkikn", getSknkikn())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kyositcd", getKyositcd())
            .toString();
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // A key of a different class never matches. This includes an SkcksPK holding the same
        // first four values, because each key type checks instanceof against its own class.
        if (!(other instanceof SkcknPK))
            return false;
        SkcknPK castOther = (SkcknPK) other;
        // Keys are equal only when all five parts match, with null matching null. After the first
        // mismatch, EqualsBuilder skips the remaining comparisons.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSknkikn(), castOther.getSknkikn())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .isEquals();
    }

    public int hashCode()
    {
        // Hashes the same five parts that equals compares, so equal keys always give equal hashes;
        // any part added here must also be compared in equals. The append order affects the
        // resulting number, so rearranging the parts changes every key's hash.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSknkikn())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKyositcd())
            .toHashCode();
    }

}
