/*
 * Holds a five-part key: the same four fields as JAgmtiPK and JAgrmtPK (kojinId, kyosyoid,
 * teksttdy, keyakNo) plus a second Date, krksttdy. Two keys that share the first four values but
 * differ in krksttdy are distinct, so several keys can share one four-field prefix. equals and
 * hashCode read all five fields in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JAgmtrPK
    implements Serializable
{
    /**
     * This constructor requires all argument fields except any association identifiers. If your class has many fields you can
     * remove ones that are not needed
     */
    public JAgmtrPK(
        Integer kojinId,
        Integer kyosyoid,
        Date teksttdy,
        Integer keyakNo,
        Date krksttdy)
    {
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.teksttdy = teksttdy;
        this.keyakNo = keyakNo;
        // Both Date arguments are kept by reference, not copied.
        this.krksttdy = krksttdy;
    }

    public JAgmtrPK()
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

    private Date krksttdy;

    public Date getKrksttdy()
    {
        return this.krksttdy;
    }

    public void setKrksttdy(Date krksttdy)
    {
        this.krksttdy = krksttdy;
    }

    public String toString()
    {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("kyosyoid", getKyosyoid())
            .append("teksttdy", getTeksttdy())
            .append("keyakNo", getKeyakNo())
            .append("krksttdy", getKrksttdy())
            .toString();
    }

    public boolean equals(Object other)
    {
        if ( this == other ) return true;
        // Because of the instanceof check, a JAgmtrPK never equals a key of another class, even
        // one whose four shared fields match; a subclass instance still passes this check.
        if ( !(other instanceof JAgmtrPK)) return false;
        JAgmtrPK castOther = (JAgmtrPK)other;
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .append(this.getKeyakNo(), castOther.getKeyakNo())
            .append(this.getKrksttdy(), castOther.getKrksttdy())
    		.isEquals();
    }

    public int hashCode()
    {
        // Stays consistent with equals because it reads the same five fields. With all of them
        // null the result is 17 * 37^5 = 1178847269, which still fits in an int.
        return new HashCodeBuilder()
            .append(this.getKojinId())
            .append(this.getKyosyoid())
            .append(this.getTeksttdy())
            .append(this.getKeyakNo())
            .append(this.getKrksttdy())
    		.toHashCode();
    }
}
