/*
 * Composite key for JTknsp, made of a kyosyoid Integer and a teksttdy Date, both nullable and
 * settable after construction. equals and hashCode combine the two parts in the same order, so
 * keys match only when each part matches, with null equal only to null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JTknspPK implements Serializable {

    /** identifier field */
    private Integer kyosyoid;

    /** identifier field */
    private java.util.Date teksttdy;

    /** full constructor */
    public JTknspPK(Integer kyosyoid, java.util.Date teksttdy) {
        this.kyosyoid = kyosyoid;
        this.teksttdy = teksttdy;
    }

    /** default constructor */
    public JTknspPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public java.util.Date getTeksttdy() {
        return this.teksttdy;
    }

    public void setTeksttdy(java.util.Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return new ToStringBuilder(this).append("kyosyoid", getKyosyoid()).append("teksttdy", getTeksttdy()).toString();
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JTknspPK)) {
            return false;
        }
        JTknspPK castOther = (JTknspPK) other;
        // The Date part is compared with Date.equals, which compares millisecond values, so two
        // dates on the same day but at different times do not match.
        return new EqualsBuilder().append(this.getKyosyoid(), castOther.getKyosyoid()).append(this.getTeksttdy(), castOther.getTeksttdy()).isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Example: kyosyoid 5 with a null teksttdy gives (17*37+5)*37 = 23458, since an Integer
        // hashes to its value and a null part only multiplies the total by 37.
        return new HashCodeBuilder().append(getKyosyoid()).append(getTeksttdy()).toHashCode();
    }

}
