/*
 * Holds a four-part key of three Integers (kojinId, kyosyoid, keyakNo) and one Date (teksttdy),
 * compared field by field. equals and hashCode read the four fields in the same order, so equal
 * keys always hash alike. The setters can change any field, so the hash follows whatever values
 * are current.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JAgmtiPK
    implements Serializable
{
    /**
     * This constructor requires all argument fields except any association identifiers. If your class has many fields you can
     * remove ones that are not needed
     */
    public JAgmtiPK(
        Integer kojinId,
        Integer kyosyoid,
        Date teksttdy,
        Integer keyakNo)
    {
        // The Date is stored by reference, so changing that object later changes this key's
        // equality and hash.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.teksttdy = teksttdy;
        this.keyakNo = keyakNo;
    }

    public JAgmtiPK()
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
        if ( !(other instanceof JAgmtiPK)) return false;
        JAgmtiPK castOther = (JAgmtiPK)other;
        // Integers compare by value through Integer.equals, so two separately boxed 1000s still
        // match. The Date compares by its millisecond time, so two dates on the same day but at
        // different times do not match. Once one pair differs, the later pairs are not compared.
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getKeyakNo(), castOther.getKeyakNo())
    		.isEquals();
    }

    public int hashCode()
    {
        // With all four fields null the result is 17 * 37^4 = 31860737.
        return new HashCodeBuilder()
            .append(this.getKojinId())
            .append(this.getKyosyoid())
            .append(this.getTeksttdy())
            .append(this.getKeyakNo())
    		.toHashCode();
    }
}
