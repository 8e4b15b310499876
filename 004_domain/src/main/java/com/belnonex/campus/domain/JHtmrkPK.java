/*
 * Composite key made of two Integer parts, kyosyoid and htmrnban. Its equals, hashCode and
 * toString are all built from both parts, so two keys holding the same pair compare equal and land
 * in the same hash bucket.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

public class JHtmrkPK implements Serializable {

    private java.lang.Integer kyosyoid;

    private java.lang.Integer htmrnban;

    public JHtmrkPK(java.lang.Integer kyosyoid, java.lang.Integer htmrnban) {
        this.kyosyoid=kyosyoid;
        this.htmrnban=htmrnban;
    }

    public JHtmrkPK() {
    }



    public java.lang.Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(java.lang.Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }


    public java.lang.Integer getHtmrnban() {
        return this.htmrnban;
    }

    public void setHtmrnban(java.lang.Integer htmrnban) {
        this.htmrnban = htmrnban;
    }

    @Override
    public String toString() {
        return new org.apache.commons.lang.builder.ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("htmrnban", getHtmrnban())
        .toString();
    }

    /**
     * Equal only when both parts match by Integer.equals. EqualsBuilder treats two null parts as
     * matching, so two keys left empty by the no-argument constructor are equal.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof JHtmrkPK) ) return false;
        JHtmrkPK castOther = (JHtmrkPK) other;
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getHtmrnban(), castOther.getHtmrnban())
            .isEquals();
    }

    /**
     * Hashes both parts in the same order that equals compares them. For example, kyosyoid 3 and
     * htmrnban 4 give 17*37+3 = 632, then 632*37+4 = 23388.
     */
    @Override
    public int hashCode() {
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(getKyosyoid())
            .append(getHtmrnban())
            .toHashCode();
    }

}
