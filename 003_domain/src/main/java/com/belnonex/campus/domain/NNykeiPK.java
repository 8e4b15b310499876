/*
 * Four-part composite key for NNykei, with each part compared, hashed and printed in the same
 * order. Parts may be null, and two keys whose parts are all equal, nulls included, are equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * N入試形態の複合主キークラス
 * 
 */
@SuppressWarnings("serial")
public class NNykeiPK implements Serializable {

    /** 入試年 */
    private Integer nyusinen;
    /** 入試形態コード */
    private String nyusedcd;
    /** 入学学部コード */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;

    /**
     * Stores the four parts unchecked; a key built here equals one from the no-arg constructor
     * filled through the four setters with the same values.
     */
    public NNykeiPK(Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd) {
        super();
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
    }

    public NNykeiPK () {
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * Setters change the hash, so a key must not be altered while it is in a hash-based
     * collection.
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getNyusedcd() {
        return nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    public String getNyugabcd() {
        return nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    public String getNyugakcd() {
        return nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("nyusedcd", getNyusedcd())
            .append("nyugabcd", getNyugabcd())
            .append("nyugakcd", getNyugakcd())
            .toString();
    }

    /**
     * Compares part by part using each part's equals, where null matches only null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof NNykeiPK) ) {
            return false;
        }
        NNykeiPK castOther = (NNykeiPK) other;
        return new EqualsBuilder()
            .append(this.getNyusinen(), castOther.getNyusinen())
            .append(this.getNyusedcd(), castOther.getNyusedcd())
            .append(this.getNyugabcd(), castOther.getNyugabcd())
            .append(this.getNyugakcd(), castOther.getNyugakcd())
            .isEquals();
    }

    /**
     * Computes ((((17 × 37 + h1) × 37 + h2) × 37 + h3) × 37 + h4) over the four parts' hashes,
     * with nulls adding 0; with all parts null this is 17 × 37^4 = 31,860,737.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getNyusinen())
            .append(getNyusedcd())
            .append(getNyugabcd())
            .append(getNyugakcd())
            .toHashCode();
    }
}
