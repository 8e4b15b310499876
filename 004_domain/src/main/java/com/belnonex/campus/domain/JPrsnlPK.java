/*
 * Three-part identity value, two Integers and a Date, whose equals and hashCode cover every field
 * in declaration order. It has the same shape as JPsnliPK, but equals tests instanceof JPrsnlPK. A
 * JPsnliPK holding identical values is therefore never equal to it, even though both produce the
 * same hash code.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JPrsnlPK implements Serializable{

    private Integer kojinId;

    private Integer kyosyoid;

    /**
     * Held by reference, so changing this Date after the key is stored in a hash collection
     * changes its hash code.
     */
    private Date teksttdy;


    public JPrsnlPK(Integer kojinId, Integer kyosyoid, Date teksttdy) {
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.teksttdy = teksttdy;
    }


    public JPrsnlPK() {
    }


    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId",getKojinId())
            .append("kyosyoid",getKyosyoid())
            .append("teksttdy",getTeksttdy())
            .toString();
    }

    /**
     * Null returns false through the instanceof test. The Date is compared with Date.equals, so
     * two keys match only if their teksttdy values agree to the millisecond.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JPrsnlPK) ) return false;
        JPrsnlPK castOther = (JPrsnlPK) other;

        return new EqualsBuilder()
            .append(getKojinId(),castOther.getKojinId())
            .append(getKyosyoid(),castOther.getKyosyoid())
            .append(getTeksttdy(),castOther.getTeksttdy())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getKyosyoid())
            .append(getTeksttdy())
            .toHashCode();
    }



}
