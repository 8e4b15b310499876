/*
 * Value key holding a curriculum code and a sequence number, compared and hashed on both parts so
 * that it can pick out one Fkehy row in maps, sets and persistence lookups.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of Fkehy: curriculum code and sequence number.
 */
public class FkehyPK implements Serializable {

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private Integer fkeseqno;

    /** full constructor */
    public FkehyPK(String crclumcd, Integer fkeseqno) {
        // Neither part is checked, so null is stored as given.
        this.crclumcd = crclumcd;
        this.fkeseqno = fkeseqno;
    }

    /** default constructor */
    public FkehyPK() {
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public Integer getFkeseqno() {
        return this.fkeseqno;
    }

    public void setFkeseqno(Integer fkeseqno) {
        this.fkeseqno = fkeseqno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .append("fkeseqno", getFkeseqno())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        // The instanceof test also rejects null, and it lets subclasses of FkehyPK through.
        if ( !(other instanceof FkehyPK) ) return false;
        FkehyPK castOther = (FkehyPK) other;
        // EqualsBuilder counts two null parts as equal, so two keys made by the default
        // constructor compare equal.
        return new EqualsBuilder()
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getFkeseqno(), castOther.getFkeseqno())
            .isEquals();
    }

    public int hashCode() {
        // Hashes the same two parts that equals compares, so equal keys always give the same hash
        // code.
        return new HashCodeBuilder()
            .append(getCrclumcd())
            .append(getFkeseqno())
            .toHashCode();
    }

}
