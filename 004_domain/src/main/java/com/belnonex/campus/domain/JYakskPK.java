/*
 * Holds a three-part key of kyosyoid, yaksykno and teksttdy. Equality requires all three to match,
 * and the hash is built from them in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JYakskPK implements Serializable {

    private Integer kyosyoid;

    private Integer yaksykno;

    private Date teksttdy;

    /**
     * Keeps the Date reference as given, so mutating that Date later alters this key's equality
     * and hash.
     */
    public JYakskPK(Integer kyosyoid, Integer yaksykno, Date teksttdy) {
        this.kyosyoid = kyosyoid;
        this.yaksykno = yaksykno;
        this.teksttdy = teksttdy;
    }

    public JYakskPK() {
        super();
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Integer getYaksykno() {
        return this.yaksykno;
    }

    public void setYaksykno(Integer yaksykno) {
        this.yaksykno = yaksykno;
    }

    public Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String toString() {
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("yaksykno", getYaksykno()).append("teksttdy", getTeksttdy()).toString();
    }

    /**
     * Uses an instanceof check, so a subclass instance holding the same three values also counts
     * as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JYakskPK)) {
            return false;
        }
        JYakskPK castOther = (JYakskPK) other;
        return new EqualsBuilder().append(this.getKyosyoid(), castOther.getKyosyoid()).append(this.getYaksykno(), castOther.getYaksykno()).append(this.getTeksttdy(), castOther.getTeksttdy()).isEquals();
    }

    /**
     * The order of appends matters. kyosyoid 1, yaksykno 2 and a null teksttdy give 17*37+1 = 630,
     * then 630*37+2 = 23312, then 23312*37 = 862544. Swapping the first two values gives 863876
     * instead.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getKyosyoid()).append(getYaksykno()).append(getTeksttdy()).toHashCode();
    }

}
