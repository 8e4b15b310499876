/*
 * Holds three values that together identify one record, and compares, hashes and prints by all
 * three of them. The three-argument constructor and the no-argument constructor plus setters
 * produce the same state. equals and hashCode both read through the getters, so two keys that are
 * equal also hash the same.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key made of gakseId, testsycd and jissidy.
 */
public class SSikenPK implements Serializable {

    private Integer gakseId;

    private String testsycd;

    /**
     * The Date is stored and returned by reference, so changing its time after the key is placed
     * in a hash-based collection changes the key's hash and leaves it unfindable there.
     */
    private Date jissidy;

    public SSikenPK(Integer gakseId, String testsycd, Date jissidy) {
        this.gakseId = gakseId;
        this.testsycd = testsycd;
        this.jissidy = jissidy;
    }

    /**
     * default constructor
     */
    public SSikenPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getTestsycd() {
        return this.testsycd;
    }

    public void setTestsycd(String testsycd) {
        this.testsycd = testsycd;
    }

    public Date getJissidy() {
        return this.jissidy;
    }

    public void setJissidy(Date jissidy) {
        this.jissidy = jissidy;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("gakseId", getGakseId())
                .append("testsycd", getTestsycd())
                .append("jissidy", getJissidy())
                .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSikenPK) ) return false;
        SSikenPK castOther = (SSikenPK) other;
        // Each pair is compared with equals, and two nulls count as a match, so two keys whose
        // fields are all null are equal.
        return new EqualsBuilder()
                .append(getGakseId(), castOther.getGakseId())
                .append(getTestsycd(), castOther.getTestsycd())
                .append(getJissidy(), castOther.getJissidy())
                .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
                .append(getGakseId())
                .append(getTestsycd())
                .append(getJissidy())
                .toHashCode();
    }


}
