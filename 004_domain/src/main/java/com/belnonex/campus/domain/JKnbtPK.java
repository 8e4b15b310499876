/*
 * Composite key of an Integer ID and a start Date, used as JKnbt's comp_id. equals and hashCode
 * both read the two parts in the same order, so keys that are equal always hash alike. Two keys
 * match only when each part is equal or both parts are null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKnbtPK  implements Serializable {

    /** identifier field */
    private Integer kyosyoid;                           //教職員ＩＤ

    /** identifier field */
    private Date teksttdy;                              //適用開始日

    /** full constructor */
    public JKnbtPK(Integer kyosyoid, Date teksttdy) {
        this.kyosyoid = kyosyoid;
        // The Date is kept by reference, so changing that Date object later changes this key's
        // equality and hash, including while it is stored in a hashed collection.
        this.teksttdy = teksttdy;
    }

    /** default constructor */
    public JKnbtPK() {
    }

    /** 教職員ＩＤの取得  */
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    /** 教職員ＩＤのセット */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /** 適用開始日の取得  */
    public Date getTeksttdy() {
        return this.teksttdy;
    }

    /** 適用開始日のセット */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("teksttdy", getTeksttdy())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKnbtPK) ) return false;
        JKnbtPK castOther = (JKnbtPK) other;
        // Dates are compared with Date.equals, that is, to the millisecond. The same calendar day
        // with a different time of day is therefore a different key.
        return new EqualsBuilder().append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getTeksttdy(), castOther.getTeksttdy())
            .isEquals();
    }

    public int hashCode() {
        // For example, kyosyoid 5 with a null date gives (17*37+5)*37 = 634*37 = 23458, because a
        // null part multiplies by 37 and adds 0.
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getTeksttdy())
            .toHashCode();
    }

}
