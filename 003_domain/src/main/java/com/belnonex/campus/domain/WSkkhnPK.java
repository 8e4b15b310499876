/*
 * Holds an Integer and a String together as one mutable serializable value, with equality, hash
 * code and text form all built from both fields. Instances are made through either constructor
 * plus setters and are compared by value rather than by identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class WSkkhnPK implements Serializable
{

    private Integer gakseId;

    private String gakskkcd;

    /** full constructor */
    public WSkkhnPK(Integer gakseId, String gakskkcd)
    {
        this.gakseId = gakseId;
        this.gakskkcd = gakskkcd;
    }

    /** default constructor */
    public WSkkhnPK()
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

    public String getGakskkcd()
    {
        return this.gakskkcd;
    }

    public void setGakskkcd(String gakskkcd)
    {
        this.gakskkcd = gakskkcd;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("gakseId", getGakseId())
                .append("gakskkcd", getGakskkcd()).toString();
    }

    /**
     * Both fields must match, and EqualsBuilder treats two nulls as equal. A WSkksnPK holding the
     * same two values never matches, because of the instanceof check.
     */
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof WSkkhnPK))
        {
            return false;
        }
        WSkkhnPK castOther = (WSkkhnPK)other;
        return new EqualsBuilder().append(getGakseId(), castOther.getGakseId())
                .append(getGakskkcd(), castOther.getGakskkcd()).isEquals();
    }

    public int hashCode()
    {
        return new HashCodeBuilder().append(getGakseId()).append(getGakskkcd())
                .toHashCode();
    }

}
