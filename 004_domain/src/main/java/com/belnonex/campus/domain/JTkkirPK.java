/*
 * Pairs 適用開始日 and 在職年数 as a serializable key for JTkkir, with both fields feeding equals, hashCode
 * and toString in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JTkkirのPrimary Key
 */


public class JTkkirPK implements Serializable {


    /** 適用開始日 */
    private Date teksttdy;
    /** 在職年数 */
    private BigDecimal hzaisnen;

    /** full constructor */
    public JTkkirPK(
            Date teksttdy,
            BigDecimal hzaisnen
    ) {
        // Stores the Date and BigDecimal as given, with no scale normalisation and no copying.
        this.teksttdy = teksttdy;
        this.hzaisnen = hzaisnen;
    }

    /** default constructor */
    public JTkkirPK() {
    }

    /**
     * 適用開始日
     *
     * @return Date
     */

    public Date getTeksttdy() {
        return this.teksttdy;
    }

    /**
     * 適用開始日
     *
     * @param teksttdy
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * 在職年数
     *
     * @return BigDecimal
     */

    public BigDecimal getHzaisnen() {
        return this.hzaisnen;
    }

    /**
     * 在職年数
     *
     * @param hzaisnen
     */
    public void setHzaisnen(BigDecimal hzaisnen) {
        this.hzaisnen = hzaisnen;
    }

    /**
     * 適用開始日 / 在職年数
     *
     * @return String
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("teksttdy", getTeksttdy())
                .append("hzaisnen", getHzaisnen())
                .toString();
    }


    /**
     * BigDecimal.equals also compares scale, so a key with hzaisnen 1.5 does not equal one with
     * 1.50. The dates must match to the millisecond.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTkkirPK)) {
            return false;
        }
        JTkkirPK castOther = (JTkkirPK) other;
        return new EqualsBuilder()
                .append(this.getTeksttdy(), castOther.getTeksttdy())
                .append(this.getHzaisnen(), castOther.getHzaisnen())
                .isEquals();
    }


    /**
     * Keeps the same field order as equals; BigDecimal.hashCode is scale-sensitive too, so hash
     * and equality agree in treating 1.5 and 1.50 as different.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getTeksttdy())
                .append(getHzaisnen())
                .toHashCode();
    }

}
