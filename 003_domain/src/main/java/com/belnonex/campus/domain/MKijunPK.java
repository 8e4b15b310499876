/*
 * Holds the two String parts of a composite key. It defines equality, hashing and text over both
 * parts, so two keys built separately with the same values match in hash-based collections and
 * lookups. The no-argument constructor leaves both parts null for the setters to fill.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Two-part key of MKijun: age-group code and sex.
 */
public class MKijunPK implements Serializable {

    /** identifier field */
    private String ijornkcd;

    /** identifier field */
    private String seibetkn;

    /** full constructor */
    public MKijunPK(String ijornkcd, String seibetkn) {
        this.ijornkcd = ijornkcd;
        this.seibetkn = seibetkn;
    }

    /** default constructor */
    public MKijunPK() {
    }

    public String getIjornkcd() {
        return this.ijornkcd;
    }

    /**
     * Both setters change fields that hashCode reads. A key already stored in a hash set or map
     * must not be changed there, or it can no longer be found.
     */
    public void setIjornkcd(String ijornkcd) {
        this.ijornkcd = ijornkcd;
    }

    public String getSeibetkn() {
        return this.seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * With the default style, the output is the full class name, @, a hex hash, then
     * [ijornkcd=01,seibetkn=1]. A null part prints as <null>.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("ijornkcd", getIjornkcd())
            .append("seibetkn", getSeibetkn())
            .toString();
    }

    /**
     * The instanceof test also accepts subclass instances. EqualsBuilder counts two nulls as
     * equal, so two default-constructed keys are equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof MKijunPK) ) return false;
        MKijunPK castOther = (MKijunPK) other;
        return new EqualsBuilder()
            .append(this.getIjornkcd(), castOther.getIjornkcd())
            .append(this.getSeibetkn(), castOther.getSeibetkn())
            .isEquals();
    }

    /**
     * Reads the same fields in the same order as equals, which keeps equal keys on equal hashes.
     * With both parts null the result is 17*37*37 = 23273.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIjornkcd())
            .append(getSeibetkn())
            .toHashCode();
    }

}
