/*
 * Composite key of three parts: the Integer kyosyoid and the two Dates haturedy and pattrndy. Its
 * equals, hashCode and toString are each built from all three parts in the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

public class JIdojiPK implements Serializable {

    private java.lang.Integer kyosyoid;

    private java.util.Date haturedy;

    private java.util.Date pattrndy;

    /**
     * Keeps the given Date references as they are, not copies.
     */
    public JIdojiPK(java.lang.Integer kyosyoid, java.util.Date haturedy, java.util.Date pattrndy) {
        this.kyosyoid=kyosyoid;
        this.haturedy=haturedy;
        this.pattrndy=pattrndy;
    }

    public JIdojiPK() {
    }



    public java.lang.Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(java.lang.Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }


    /**
     * Returns the stored Date itself. Changing that Date afterwards changes this key's equality
     * and hash, so a key already held in a HashSet or HashMap could no longer be found.
     */
    public java.util.Date getHaturedy() {
        return this.haturedy;
    }

    public void setHaturedy(java.util.Date haturedy) {
        this.haturedy = haturedy;
    }


    public java.util.Date getPattrndy() {
        return this.pattrndy;
    }

    public void setPattrndy(java.util.Date pattrndy) {
        this.pattrndy = pattrndy;
    }


    @Override
    public String toString() {
        return new org.apache.commons.lang.builder.ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("haturedy", getHaturedy())
            .append("pattrndy", getPattrndy())
            .toString();
    }

    /**
     * All three parts must match. The Dates are compared through Date.equals, which matches on the
     * millisecond value, so the same day with a different time-of-day part is a different key.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JIdojiPK) ) return false;
        JIdojiPK castOther = (JIdojiPK) other;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getHaturedy(), castOther.getHaturedy())
            .append(this.getPattrndy(), castOther.getPattrndy())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(getKyosyoid())
            .append(getHaturedy())
            .append(getPattrndy())
            .toHashCode();
    }

}
