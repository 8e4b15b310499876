/*
 * Composite key of two strings, gaksekno and extendid. equals, hashCode and toString all read both
 * parts through the getters. Either part may be null, and EqualsBuilder counts two nulls as a
 * match. So two keys are equal only when each part matches by String.equals or is null on both
 * sides.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of CGakar.
 */
public class CGakarPK implements Serializable {

    /** identifier field */
    private String gaksekno;

    /** identifier field */
    private String extendid;

    /** full constructor */
    public CGakarPK(String gaksekno, String extendid) {
        this.gaksekno = gaksekno;
        this.extendid = extendid;
    }

    /** default constructor */
    public CGakarPK() {
    }

    public String getGaksekno() {
        return this.gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getExtendid() {
        return this.extendid;
    }

    public void setExtendid(String extendid) {
        this.extendid = extendid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gaksekno", getGaksekno())
            .append("extendid", getExtendid())
            .toString();
    }

    /**
     * An identical instance returns true at once. The instanceof test returns false for null and
     * also lets a subclass compare equal. Parts are compared in the same order hashCode appends
     * them, so equal keys always hash alike.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CGakarPK) ) return false;
        CGakarPK castOther = (CGakarPK) other;
        return new EqualsBuilder()
            .append(this.getGaksekno(), castOther.getGaksekno())
            .append(this.getExtendid(), castOther.getExtendid())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGaksekno())
            .append(getExtendid())
            .toHashCode();
    }

}
