/*
 * Four-part key for JKjnbu, made of three Integers and the Date teksttdy, all compared and hashed
 * in the same order. Because a Date is part of the key, two keys match only when their dates hold
 * the same millisecond value. A date that carries a time of day therefore differs from the same
 * day at midnight.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKjnbuのPKモデル
 */
@SuppressWarnings("serial")
public class JKjnbuPK implements Serializable {
    private Integer kyosyoid;

    private Integer keyakNo;

    private Integer kenmuNo;

    /** 適用開始年月日 */
    private Date teksttdy;

    /**
     * Stores the Date by reference. Mutating that Date later changes this key's equality and hash.
     */
    public JKjnbuPK(Integer kyosyoid, Integer keyakNo, Integer kenmuNo, Date teksttdy) {
        super();
        this.kyosyoid = kyosyoid;
        this.keyakNo = keyakNo;
        this.kenmuNo = kenmuNo;
        this.teksttdy = teksttdy;
    }
    public JKjnbuPK() {
        super();
    }
    
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }
    public Integer getKeyakNo() {
        return this.keyakNo;
    }
    public Integer getKenmuNo() {
        return this.kenmuNo;
    }
    public Date getTeksttdy() {
        return this.teksttdy;
    }
    
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }
    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }
    /**
     * Changing any key part, this one included, changes hashCode. Do it only while the key is not
     * held in a hash-based collection.
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    @Override
    public String toString(){
        return new ToStringBuilder(this)
                .append("kyosyoid", getKyosyoid())
                .append("keyakNo", getKeyakNo())
                .append("kenmuNo", getKenmuNo())
                .append("teksttdy", getTeksttdy())
                .toString();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JKjnbuPK)) {
            return false;
        }
        JKjnbuPK castOther = (JKjnbuPK) other;
        // All four parts must match. A pair of nulls counts as a match, and a single null counts
        // as a mismatch.
        return new EqualsBuilder()
                .append(getKyosyoid(), castOther.getKyosyoid())
                .append(getKeyakNo(), castOther.getKeyakNo())
                .append(getKenmuNo(), castOther.getKenmuNo())
                .append(getTeksttdy(), castOther.getTeksttdy())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With all four parts null this gives 17*37^4 = 31860737. Each non-null part adds its own
        // hashCode before the next multiply by 37, and the Date part adds a hash derived from its
        // millisecond value.
        return new HashCodeBuilder()
                .append(getKyosyoid())
                .append(getKeyakNo())
                .append(getKenmuNo())
                .append(getTeksttdy())
                .toHashCode();
    }

}
