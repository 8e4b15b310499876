/*
 * Same three-field identity value as JPrsnlPK but a distinct class. equals admits only JPsnliPK
 * instances or subclasses, while hashCode depends only on the values, so the two key types share
 * hash buckets yet never compare equal. Every field takes part in both methods, and an all-null
 * key from the no-argument constructor equals any other all-null JPsnliPK.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JPsnliPK implements Serializable{

    private Integer kojinId;

    private Integer kyosyoid;

    private Date teksttdy;


    public JPsnliPK(Integer kojinId, Integer kyosyoid, Date teksttdy) {
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.teksttdy = teksttdy;
    }


    public JPsnliPK() {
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

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId",getKojinId())
            .append("kyosyoid",getKyosyoid())
            .append("teksttdy",getTeksttdy())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) {
            return true;
        }
        if ( !(other instanceof JPsnliPK) ) {
            return false;
        }
        JPsnliPK castOther = (JPsnliPK) other;

        return new EqualsBuilder()
            .append(getKojinId(),castOther.getKojinId())
            .append(getKyosyoid(),castOther.getKyosyoid())
            .append(getTeksttdy(),castOther.getTeksttdy())
            .isEquals();
    }

    /**
     * Fields fold in order from seed 17 with multiplier 37. For example, kojinId 5, kyosyoid 7 and
     * a null teksttdy give ((17*37+5)*37+7)*37 = 868205.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getKyosyoid())
            .append(getTeksttdy())
            .toHashCode();
    }
}
