/*
 * Pairs two Integer values, gakseId and idonum, into one key object whose equals and hashCode use
 * both, which is what Idrrk compares and hashes by.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class IdrrkPK implements Serializable
{

    // Fields  
    private Integer gakseId;

    private Integer idonum;

    // Constructors
    /** full constructor */
    public IdrrkPK(Integer gakseId, Integer idonum)
    {
        this.gakseId = gakseId;
        this.idonum = idonum;
    }

    /** default constructor */
    public IdrrkPK()
    {
    }

    // Property accessors 

    public Integer getGakseId()
    {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId)
    {
        this.gakseId = gakseId;
    }

    public Integer getIdonum()
    {
        return this.idonum;
    }

    public void setIdonum(Integer idonum)
    {
        this.idonum = idonum;
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("gakseId", getGakseId()).append("idonum", getIdonum()).toString();
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof IdrrkPK))
            return false;
        IdrrkPK castOther = (IdrrkPK) other;
        // Both parts must match, and matching nulls count as equal, so two default-constructed
        // keys are equal.
        return new EqualsBuilder().append(getGakseId(), castOther.getGakseId()).append(getIdonum(),
                castOther.getIdonum()).isEquals();
    }

    public int hashCode()
    {
        // For non-null parts the hash is (17 × 37 + gakseId) × 37 + idonum: gakseId 5 and idonum 2
        // give (629 + 5) × 37 + 2 = 23460, and a null part adds 0 after its multiply.
        return new HashCodeBuilder().append(getGakseId()).append(getIdonum()).toHashCode();
    }

}
