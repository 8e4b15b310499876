/*
 * Composite key of two Integer parts, katseqno and gakseId, used as the comp_id of SIntkt.
 * Equality and hashing both cover the two parts in the same order, so equal keys hash alike.
 * Either part may be null, and the setters make the key mutable.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * SIntkt の主キー
 */
public class SIntktPK implements Serializable {

    /** identifier field */
    private Integer katseqno;

    /** identifier field */
    private Integer gakseId;

    /** full constructor */
    public SIntktPK(java.lang.Integer katseqno, java.lang.Integer gakseId) {
        this.katseqno = katseqno;
        this.gakseId = gakseId;
    }

    /** default constructor */
    public SIntktPK() {
    }

    public java.lang.Integer getKatseqno() {
        return this.katseqno;
    }

    public void setKatseqno(java.lang.Integer katseqno) {
        this.katseqno = katseqno;
    }

    public java.lang.Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(java.lang.Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("katseqno", getKatseqno())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) {
			return true;
		}
        if ( !(other instanceof SIntktPK) ) {
			return false;
		}
		SIntktPK castOther = (SIntktPK) other;
        // Each part matches when both sides are null or equal by Integer.equals. A key with one
        // null part equals another only if that same part is null there too.
        return new EqualsBuilder()
            .append(this.getKatseqno(),castOther.getKatseqno())
            .append(this.getGakseId(),castOther.getGakseId())
            .isEquals();
    }

    public int hashCode() {
        // Starts at 17, and for each part multiplies by 37 and adds the part's hash, with null
        // adding nothing. For example, katseqno 1 and gakseId 2 give (17*37+1)*37+2 = 23312.
        return new HashCodeBuilder()
            .append(getKatseqno())
            .append(getGakseId())
            .toHashCode();
    }

}
