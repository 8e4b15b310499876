/*
 * Serves as the composite key of JKeyak, made of two integers that are compared and hashed in the
 * same fixed order.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKeyakPK entity.
 */
public class JKeyakPK implements java.io.Serializable {

    /** persistent field */
    private java.lang.Integer kyosyoid;

    /** persistent field */
    private java.lang.Integer keyakNo;

    /** full constructor */
    public JKeyakPK(java.lang.Integer kyosyoid, java.lang.Integer keyakNo) {
        // Both boxed values are stored as given, and a null part is allowed and matches only null
        // in equals.
        this.kyosyoid = kyosyoid;
        this.keyakNo = keyakNo;
    }

    /** default constructor */
    public JKeyakPK() {
    }

    public java.lang.Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(java.lang.Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public java.lang.Integer getKeyakNo() {
        return this.keyakNo;
    }

    public void setKeyakNo(java.lang.Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("keyakNo", getKeyakNo())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof JKeyakPK) ) return false;
        JKeyakPK castOther = (JKeyakPK) other;
        // Both parts must match, and once a part differs EqualsBuilder skips the remaining
        // comparison.
        return new EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getKeyakNo(), castOther.getKeyakNo())
            .isEquals();
    }

    public int hashCode() {
        // With kyosyoid 3 and keyakNo 5 the hash is 17 × 37 + 3 = 632, then 632 × 37 + 5 = 23389.
        // Swapping the parts gives 23461, so the order of appends matters.
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getKeyakNo())
            .toHashCode();
    }

}
