/*
 * Composite key of four parts, two Integers and two Dates, used as JKnmji's comp_id. equals
 * requires all four to match. hashCode folds the same four in the same fixed order, and toString
 * lists them all. Adding or removing a part therefore means changing the constructor, equals,
 * hashCode and toString together; otherwise keys that are equal could hash differently and get
 * lost in hashed collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKnmjiPK  implements Serializable {

    /** identifier field */
    private Integer kyosyoid;                           //教職員ＩＤ

    /** identifier field */
    private Integer kenmuNo;                            //勤務ＮＯ

    /** identifier field */
    private Date haturedy;                              //発令日

    /** identifier field */
    private Date pattrndy;                              //パターン開始日

    /** full constructor */
    public JKnmjiPK(Integer kyosyoid, Integer kenmuNo, Date haturedy, Date pattrndy) {
        this.kyosyoid = kyosyoid;
        this.kenmuNo = kenmuNo;
        this.haturedy = haturedy;
        // Both Dates are kept by reference, so changing either Date object afterwards alters this
        // key's equality and hash.
        this.pattrndy = pattrndy;
    }

    /** default constructor */
    public JKnmjiPK() {
    }

    /** 教職員ＩＤの取得  */
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    /** 教職員ＩＤのセット */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /** 勤務ＮＯの取得  */
    public Integer getKenmuNo() {
        return this.kenmuNo;
    }

    /** 勤務ＮＯのセット */
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    /** 発令日の取得  */
    public Date getHaturedy() {
        return this.haturedy;
    }

    /** 発令日のセット */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /** パターン開始日の取得  */
    public Date getPattrndy() {
        return this.pattrndy;
    }

    /** パターン開始日のセット */
    public void setPattrndy(Date pattrndy) {
        this.pattrndy = pattrndy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("kenmuNo", getKenmuNo())
            .append("haturedy", getHaturedy())
            .append("pattrndy", getPattrndy())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKnmjiPK) ) return false;
        JKnmjiPK castOther = (JKnmjiPK) other;
        // Each part is compared with its own equals; null matches only null, and Dates must agree
        // to the millisecond. All four parts must be equal for the keys to be equal.
        return new EqualsBuilder().append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getKenmuNo(), castOther.getKenmuNo())
            .append(this.getHaturedy(), castOther.getHaturedy())
            .append(this.getPattrndy(), castOther.getPattrndy())
            .isEquals();
    }

    public int hashCode() {
        // The hash is ((((17*37+h1)*37+h2)*37+h3)*37+h4). Order matters: kyosyoid 1 with kenmuNo 2
        // hashes differently from kyosyoid 2 with kenmuNo 1. A key with every part null gives
        // 17*37^4 = 31860737.
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getKenmuNo())
            .append(getHaturedy())
            .append(getPattrndy())
            .toHashCode();
    }

}
