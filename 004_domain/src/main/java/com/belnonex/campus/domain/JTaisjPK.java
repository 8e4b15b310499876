/*
 * Groups 教職員ＩＤ, 発令日 and パターン日付 into one serializable key value. Constructors and setters accept
 * any value, including null, and the same three fields drive equals, hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JTaisjのPrimary Key
 */


public class JTaisjPK implements Serializable {
    /** 教職員ＩＤ */
    private Integer kyosyoid;
    /** 発令日 */
    private Date haturedy;
    /** パターン日付 */
    private Date pattrndy;

    /**
     * full constructor
     *
     * @param kyosyoid 教職員ＩＤ
     * @param haturedy 発令日
     * @param pattrndy パターン日付
     */
    public JTaisjPK(
            Integer kyosyoid,
            Date haturedy,
            Date pattrndy) {
        // Keeps the given Date objects rather than copies, so mutating such a Date after
        // construction changes this key and its hash.
        this.kyosyoid = kyosyoid;
        this.haturedy = haturedy;
        this.pattrndy = pattrndy;
    }

    /** default constructor */
    public JTaisjPK() {
    }

    /**
     * 教職員ＩＤ
     *
     * @return Integer
     */

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    /**
     * 教職員ＩＤ
     *
     * @param kyosyoid 教職員ＩＤ
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 発令日
     *
     * @return Date
     */

    public Date getHaturedy() {
        return this.haturedy;
    }

    /**
     * 発令日
     *
     * @param haturedy 発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * パターン日付
     *
     * @return Date
     */
    public Date getPattrndy() {
        return this.pattrndy;
    }

    /**
     * パターン日付
     *
     * @param pattrndy パターン日付
     */
    public void setPattrndy(Date pattrndy) {
        this.pattrndy = pattrndy;
    }

    /**
     * @see java.lang.Object#toString()
     * @return 教職員ＩＤ / 発令日 / パターン日付
     */
    @Override
    public String toString() {
        // Prints all three fields; the dates come out through Date.toString, which renders them in
        // the default time zone.
        return new ToStringBuilder(this)
                .append("kyosyoid", getKyosyoid())
                .append("haturedy", getHaturedy())
                .append("pattrndy", getPattrndy())
                .toString();
    }

    /**
     * Dates match only when their getTime values match, so two dates on the same day but at
     * different times of day are unequal; a null field equals only another null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTaisjPK)) {
            return false;
        }
        JTaisjPK castOther = (JTaisjPK) other;
        return new EqualsBuilder()
                .append(this.getKyosyoid(), castOther.getKyosyoid())
                .append(this.getHaturedy(), castOther.getHaturedy())
                .append(this.getPattrndy(), castOther.getPattrndy())
                .isEquals();
    }

    /**
     * Uses the same three fields in the same order as equals; with all fields null the result is
     * 17 × 37³ = 861,101.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getKyosyoid())
                .append(getHaturedy())
                .append(getPattrndy())
                .toHashCode();
    }

}
