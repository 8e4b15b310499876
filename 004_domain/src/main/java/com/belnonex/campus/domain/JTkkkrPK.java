/*
 * Combines 設置コード and 適用開始日 into a serializable key value for JTkkkr; both fields drive equals,
 * hashCode and toString.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JTkkkrのPrimary Key
 */


public class JTkkkrPK implements Serializable {


    /** 設置コード */
    private String settiCd;
    /** 適用開始日 */
    private Date teksttdy;

    /** full constructor */
    public JTkkkrPK(
            String settiCd,
            Date teksttdy
    ) {
        // Accepts null for either part; the Date is stored by reference, not copied.
        this.settiCd = settiCd;
        this.teksttdy = teksttdy;
    }

    /** default constructor */
    public JTkkkrPK() {
    }

    /**
     * 設置コード
     *
     * @return String
     */

    public String getSettiCd() {
        return this.settiCd;
    }

    /**
     * 設置コード
     *
     * @param settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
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
     * 設置コード / 適用開始日
     *
     * @return String
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("settiCd", getSettiCd())
                .append("teksttdy", getTeksttdy())
                .toString();
    }

    /**
     * Keys are equal when settiCd matches by String.equals and teksttdy has the same millisecond
     * value; a null part equals only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTkkkrPK)) {
            return false;
        }
        JTkkkrPK castOther = (JTkkkrPK) other;
        return new EqualsBuilder()
                .append(this.getSettiCd(), castOther.getSettiCd())
                .append(this.getTeksttdy(), castOther.getTeksttdy())
                .isEquals();
    }

    /**
     * Uses the same order as equals; with both parts null the result is 17 × 37 × 37 = 23,273.
     * Changing a field while the key is stored in a hashed collection makes later lookups miss.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getSettiCd())
                .append(getTeksttdy())
                .toHashCode();
    }

}
