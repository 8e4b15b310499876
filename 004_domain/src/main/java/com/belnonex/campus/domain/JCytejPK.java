/*
 * Composite key for JCytej made of kyosyoid and two dates. It matches JCymnjPK field for field,
 * but the two are distinct types, so a JCytejPK never equals a JCymnjPK even when the values are
 * identical.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JCytejPK implements Serializable {

    /** identifier field */
    private Integer kyosyoid;

    /** identifier field */
    private Date haturedy;

    /** identifier field */
    private Date pattrndy;

    /** full constructor */
    public JCytejPK(Integer kyosyoid, Date haturedy, Date pattrndy) {
        this.kyosyoid = kyosyoid;
        this.haturedy = haturedy;
        this.pattrndy = pattrndy;
    }

    /** default constructor */
    public JCytejPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Date getHaturedy() {
        return this.haturedy;
    }

    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    public Date getPattrndy() {
        return this.pattrndy;
    }

    public void setPattrndy(Date pattrndy) {
        this.pattrndy = pattrndy;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("haturedy", getHaturedy())
            .append("pattrndy", getPattrndy())
            .toString();
    }

    /**
     * Compares kyosyoid and both dates with their own equals through EqualsBuilder, so dates must
     * agree to the millisecond, and a null field matches only a null.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JCytejPK) ) return false;
        JCytejPK castOther = (JCytejPK) other;
        return new EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getHaturedy(), castOther.getHaturedy())
            .append(this.getPattrndy(), castOther.getPattrndy())
            .isEquals();
    }

    /**
     * Starts at 17, then for each field multiplies by 37 and adds the field's hash, with a null
     * adding nothing. For example, kyosyoid 2 with both dates null gives 631, then 23347, then
     * 863839.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getHaturedy())
            .append(getPattrndy())
            .toHashCode();
    }

}
