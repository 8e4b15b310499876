/*
 * Serves as the two-integer composite key of JKeirk, and equals and hashCode both use the two
 * parts in the same fixed order.
 */
package com.belnonex.campus.domain;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JKeirkPK entity.
 */
public class JKeirkPK implements java.io.Serializable {

    /** persistent field */
    private java.lang.Integer kojinId;

    /** persistent field */
    private java.lang.Integer keirkNo;

    /** full constructor */
    public JKeirkPK(java.lang.Integer kojinId, java.lang.Integer keirkNo) {
        // Either part may be null, and a null part matches only another null part in equals.
        this.kojinId = kojinId;
        this.keirkNo = keirkNo;
    }

    /** default constructor */
    public JKeirkPK() {
    }

    public java.lang.Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(java.lang.Integer kojinId) {
        this.kojinId = kojinId;
    }

    public java.lang.Integer getKeirkNo() {
        return this.keirkNo;
    }

    public void setKeirkNo(java.lang.Integer keirkNo) {
        this.keirkNo = keirkNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kojinId", getKojinId())
            .append("keirkNo", getKeirkNo())
            .toString();
    }

    public boolean equals(Object other) {
        if ( !(other instanceof JKeirkPK) ) return false;
        JKeirkPK castOther = (JKeirkPK) other;
        // Integers compare by value through Integer.equals, so two separate boxed 1000 objects
        // still match.
        return new EqualsBuilder()
            .append(this.getKojinId(), castOther.getKojinId())
            .append(this.getKeirkNo(), castOther.getKeirkNo())
            .isEquals();
    }

    public int hashCode() {
        // With kojinId 1 and keirkNo 2 the hash is 17 × 37 + 1 = 630, then 630 × 37 + 2 = 23312.
        return new HashCodeBuilder()
            .append(getKojinId())
            .append(getKeirkNo())
            .toHashCode();
    }

}
