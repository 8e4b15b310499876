/*
 * Composite key for JTskhh, made of a teksttdy Date and a toukyu String, compared and hashed part
 * by part in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTskhhPK implements Serializable {

    /** identifier field */
    private java.util.Date teksttdy;

    /** identifier field */
    private String toukyu;

    /** full constructor */
    public JTskhhPK(java.util.Date teksttdy, String toukyu) {
        this.teksttdy = teksttdy;
        this.toukyu = toukyu;
    }

    /** default constructor */
    public JTskhhPK() {
    }

    public java.util.Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(java.util.Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    public String getToukyu() {
        return this.toukyu;
    }

    public void setToukyu(String toukyu) {
        this.toukyu = toukyu;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return new ToStringBuilder(this).append("teksttdy", getTeksttdy()).append("toukyu", getToukyu()).toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTskhhPK)) {
            return false;
        }
        JTskhhPK castOther = (JTskhhPK) other;
        // toukyu is compared with String.equals, so case and surrounding spaces count. The Date
        // part compares millisecond values, and a null part equals only a null part.
        return new EqualsBuilder().append(this.getTeksttdy(), castOther.getTeksttdy()).append(this.getToukyu(), castOther.getToukyu()).isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Example: a null teksttdy with toukyu "A" gives 17*37*37 + 65 = 23338, since a null part
        // only multiplies the total by 37 and "A" hashes to 65.
        return new HashCodeBuilder().append(getTeksttdy()).append(getToukyu()).toHashCode();
    }

}
