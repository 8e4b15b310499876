/*
 * Two-part composite key of a Long messgId and a String kyositcd, compared and hashed on both
 * parts in that order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of PKmkst: messgId, kyositcd. Every part takes part in equals and hashCode.
 */
public class PKmkstPK implements Serializable {

    /** identifier field */
    private Long messgId;

    /** identifier field */
    private String kyositcd;

    /** full constructor */
    public PKmkstPK(Long messgId, String kyositcd) {
        this.messgId = messgId;
        this.kyositcd = kyositcd;
    }

    /** default constructor */
    public PKmkstPK() {
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .append("kyositcd", getKyositcd())
            .toString();
    }

    /**
     * Both parts must match, with null matching only null; messgId compares by numeric value
     * through Long.equals.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKmkstPK) ) return false;
        PKmkstPK castOther = (PKmkstPK) other;
        return new EqualsBuilder()
            .append(this.getMessgId(), castOther.getMessgId())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .isEquals();
    }

    /**
     * For messgId 5L and a null kyositcd the hash is (17 * 37 + 5) * 37 = 23,458, since Long's
     * hash of a small non-negative value is the value itself.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getKyositcd())
            .toHashCode();
    }

}
