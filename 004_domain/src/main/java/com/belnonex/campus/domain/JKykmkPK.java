/*
 * Defines the multi-part key held in JKykmk.comp_id: kyosyoid, syorinen, syoritdy, shikyukn and
 * keyakNo. Equality and hashing run over all five parts in that order, so it can serve as a hash
 * key and decides when two JKykmk objects are equal. All parts are nullable objects and have
 * setters, so the key can be built empty and filled afterwards.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class JKykmkPK implements Serializable {

    /** identifier field */
    private Integer kyosyoid;

    /** identifier field */
    private String syorinen;

    /** identifier field */
    private java.util.Date syoritdy;

    /** identifier field */
    private String shikyukn;

    /** identifier field */
    private Integer keyakNo;

    /** full constructor */
    public JKykmkPK(Integer kyosyoid, String syorinen, java.util.Date syoritdy, String shikyukn, 
        Integer keyakNo) {
        // The arguments are stored without checks; a Date argument stays shared with the caller.
        this.kyosyoid = kyosyoid;
        this.syorinen = syorinen;
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
        this.keyakNo = keyakNo;
    }

    /** default constructor */
    public JKykmkPK() {
    }

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getSyorinen() {
        return this.syorinen;
    }

    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    public java.util.Date getSyoritdy() {
        return this.syoritdy;
    }

    public void setSyoritdy(java.util.Date syoritdy) {
        // Date equality compares exact milliseconds, so two syoritdy values on the same day but at
        // different times make different keys.
        this.syoritdy = syoritdy;
    }

    public String getShikyukn() {
        return this.shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    public Integer getKeyakNo() {
        return this.keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("kyosyoid", getKyosyoid())
            .append("syorinen", getSyorinen())
            .append("syoritdy", getSyoritdy())
            .append("shikyukn", getShikyukn())
            .append("keyakNo", getKeyakNo())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof JKykmkPK) ) return false;
        JKykmkPK castOther = (JKykmkPK) other;
        // Each pair is compared null-safely: two nulls match, one null fails. All five parts must
        // match, for example keys that differ only in keyakNo 1 versus 2 are unequal.
        return new EqualsBuilder()
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .append(this.getSyorinen(), castOther.getSyorinen())
            .append(this.getSyoritdy(), castOther.getSyoritdy())
            .append(this.getShikyukn(), castOther.getShikyukn())
            .append(this.getKeyakNo(), castOther.getKeyakNo())
            .isEquals();
    }

    public int hashCode() {
        // The hash combines the same five parts as equals, so equal keys always hash alike;
        // changing any part after use as a map key moves its hash.
        return new HashCodeBuilder()
            .append(getKyosyoid())
            .append(getSyorinen())
            .append(getSyoritdy())
            .append(getShikyukn())
            .append(getKeyakNo())
            .toHashCode();
    }

}
