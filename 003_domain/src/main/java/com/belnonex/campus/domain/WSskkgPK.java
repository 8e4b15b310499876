/*
 * Holds one Integer and four Strings as a single mutable serializable value; equals, hashCode and
 * toString all use every field in the same fixed order. It is the type of WSskkg's comp_id.
 * Changing a key already stored in a hash-based collection changes its hash and can hide the
 * entry.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSskkgPK implements Serializable
{

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private String tuisaikn;

    private String sotnenkn;

    /** full constructor */
    public WSskkgPK(Integer risyunen, String semekikn, String kougicd,
            String tuisaikn, String sotnenkn)
    {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.tuisaikn = tuisaikn;
        this.sotnenkn = sotnenkn;
    }

    /** default constructor */
    public WSskkgPK()
    {
    }

    public Integer getRisyunen()
    {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen)
    {
        this.risyunen = risyunen;
    }

    public String getSemekikn()
    {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn)
    {
        this.semekikn = semekikn;
    }

    public String getKougicd()
    {
        return this.kougicd;
    }

    public void setKougicd(String kougicd)
    {
        this.kougicd = kougicd;
    }

    public String getTuisaikn()
    {
        return this.tuisaikn;
    }

    public void setTuisaikn(String tuisaikn)
    {
        this.tuisaikn = tuisaikn;
    }

    public String getSotnenkn()
    {
        return this.sotnenkn;
    }

    public void setSotnenkn(String sotnenkn)
    {
        this.sotnenkn = sotnenkn;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
                .append("semekikn", getSemekikn())
                .append("kougicd", getKougicd())
                .append("tuisaikn", getTuisaikn())
                .append("sotnenkn", getSotnenkn()).toString();
    }

    /**
     * All five values must match pairwise. EqualsBuilder stops comparing after the first mismatch
     * and treats two nulls as equal.
     */
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof WSskkgPK))
        {
            return false;
        }
        WSskkgPK castOther = (WSskkgPK)other;
        return new EqualsBuilder().append(getRisyunen(), castOther.getRisyunen())
                .append(getSemekikn(), castOther.getSemekikn())
                .append(getKougicd(), castOther.getKougicd())
                .append(getTuisaikn(), castOther.getTuisaikn())
                .append(getSotnenkn(), castOther.getSotnenkn()).isEquals();
    }

    /**
     * Order matters here. The hash starts at 17, and for each field in turn it multiplies by 37
     * and then adds that field's hash code, or 0 for null, so moving a String from one field to
     * another generally changes the result. For example, risyunen 1 with four null Strings gives
     * (17*37+1)*37^4 = 630*1874161 = 1180721430.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(getRisyunen())
                .append(getSemekikn()).append(getKougicd())
                .append(getTuisaikn()).append(getSotnenkn()).toHashCode();
    }

}
