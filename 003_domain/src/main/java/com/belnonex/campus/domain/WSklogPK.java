/*
 * Holds three Integers as one mutable serializable value whose equality and hash code combine all
 * three. It is the type of WSklog's comp_id. Changing any field of a key already placed in a
 * hash-based collection changes its hash code and can make the entry unfindable.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSklogPK implements Serializable
{

    private Integer gakseId;

    private Integer sinsenen;

    private Integer skcount;

    /** full constructor */
    public WSklogPK(Integer gakseId, Integer sinsenen, Integer skcount)
    {
        this.gakseId = gakseId;
        this.sinsenen = sinsenen;
        this.skcount = skcount;
    }

    /** default constructor */
    public WSklogPK()
    {
    }

    public Integer getGakseId()
    {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId)
    {
        this.gakseId = gakseId;
    }

    public Integer getSinsenen()
    {
        return this.sinsenen;
    }

    public void setSinsenen(Integer sinsenen)
    {
        this.sinsenen = sinsenen;
    }

    public Integer getSkcount()
    {
        return this.skcount;
    }

    public void setSkcount(Integer skcount)
    {
        this.skcount = skcount;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("gakseId", getGakseId())
                .append("sinsenen", getSinsenen())
                .append("rscount", getSkcount()).toString();
    }

    /**
     * All three fields must match, and a null field matches only a null.
     */
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof WSklogPK))
        {
            return false;
        }
        WSklogPK castOther = (WSklogPK)other;
        return new EqualsBuilder().append(getGakseId(), castOther.getGakseId())
                .append(getSinsenen(), castOther.getSinsenen())
                .append(getSkcount(), castOther.getSkcount()).isEquals();
    }

    /**
     * The hash is built in field order, starting from 17 and multiplying by 37 at each step before
     * adding the field's hash. For the values 1, 2, 3 it is ((17*37+1)*37+2)*37+3 = 862547. A null
     * field adds 0 at its step.
     */
    public int hashCode()
    {
        return new HashCodeBuilder().append(getGakseId()).append(getSinsenen())
                .append(getSkcount()).toHashCode();
    }

}
