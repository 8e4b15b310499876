/*
 * Holds a four-part key with the same fields, order and comparison rules as JAgmtiPK: three
 * Integers and the Date teksttdy. As a separate class, its equals rejects a JAgmtiPK with
 * identical values. The two still give the same hashCode for the same values, because both feed
 * the builder the same fields in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JAgrmtPK
    implements Serializable
{
    /**
     * This constructor requires all argument fields except any association identifiers. If your class has many fields you can
     * remove ones that are not needed
     */
    public JAgrmtPK(
        Integer kojinId,
        Integer kyosyoid,
        Date teksttdy,
        Integer keyakNo)
    {
        // No argument is checked; nulls are stored and later compare equal only to nulls.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.teksttdy = teksttdy;
        this.keyakNo = keyakNo;
    }

    public JAgrmtPK()
    {
    }

    private Integer kojinId;

    public Integer getKojinId()
    {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId)
    {
        this.kojinId = kojinId;
    }

    private Integer kyosyoid;

    public Integer getKyosyoid()
    {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid)
    {
        this.kyosyoid = kyosyoid;
    }

    private Date teksttdy;

    public Date getTeksttdy()
    {
        return this.teksttdy;
    }

    public void setTeksttdy(Date teksttdy)
    {
        this.teksttdy = teksttdy;
    }

    private Integer keyakNo;

    public Integer getKeyakNo()
    {
        return this.keyakNo;
    }

    public void setKeyakNo(Integer keyakNo)
    {
        this.keyakNo = keyakNo;
    }

    public String toString()
    {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("kyosyoid", getKyosyoid())
            .append("teksttdy", getTeksttdy())
            .append("keyakNo", getKeyakNo())
            .toString();
    }

    public boolean equals(Object other)
    {
        if ( this == other ) return true;
        if ( !(other instanceof JAgrmtPK)) return false;
        JAgrmtPK castOther = (JAgrmtPK)other;
        // Equality needs all four pairs to match. For example, kojinId 5, kyosyoid 7 and the same
        // teksttdy on both sides, but keyakNo 1 against keyakNo 2, gives false at the last pair.
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getKeyakNo(), castOther.getKeyakNo())
    		.isEquals();
    }

    public int hashCode()
    {
        // Reads the same four fields as equals, so changing any of them changes the hash.
        return new HashCodeBuilder()
            .append(this.getKojinId())
            .append(this.getKyosyoid())
            .append(this.getTeksttdy())
            .append(this.getKeyakNo())
    		.toHashCode();
    }
}
