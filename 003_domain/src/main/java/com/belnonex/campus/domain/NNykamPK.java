/*
 * Six-part composite key for NNykam, whose first four parts share names and types with the parts
 * of NNykeiPK, followed by sikenkn and nyukamcd. All six parts take part in equals, hashCode and
 * toString, in the same order. Any part may be null, so a key from the no-arg constructor equals
 * every other all-null key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * N入試科目の複合主キークラス
 * 
 */
@SuppressWarnings("serial")
public class NNykamPK implements Serializable {

    /** 入試年 */
    private Integer nyusinen;
    /** 入試形態コード */
    private String nyusedcd;
    /** 入学学部コード */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;
    /** 試験区分 */
    private String sikenkn;
    /** 入試科目コード */
    private String nyukamcd;

    /**
     * Stores the six parts as given, without checks; the argument order matches the order used by
     * equals, hashCode and toString.
     */
    public NNykamPK(Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String sikenkn, String nyukamcd) {
        super();
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
        this.sikenkn = sikenkn;
        this.nyukamcd = nyukamcd;
    }

    public NNykamPK () {
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * Every setter changes the hash, so a key must not be altered while it, or an NNykam holding
     * it, sits in a hash-based collection.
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

    public String getSikenkn() {
        return sikenkn;
    }

    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    public String getNyukamcd() {
        return nyukamcd;
    }

    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("nyusedcd", getNyusedcd())
            .append("nyugabcd", getNyugabcd())
            .append("nyugakcd", getNyugakcd())
            .append("sikenkn", getSikenkn())
            .append("nyukamcd", getNyukamcd())
            .toString();
    }

    /**
     * Compares all six parts with their own equals, where null matches only null; keys that differ
     * only in nyukamcd, for example, are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ( !(other instanceof NNykamPK) ) {
            return false;
        }
        NNykamPK castOther = (NNykamPK) other;
        return new EqualsBuilder()
            .append(this.getNyusinen(), castOther.getNyusinen())
            .append(this.getNyusedcd(), castOther.getNyusedcd())
            .append(this.getNyugabcd(), castOther.getNyugabcd())
            .append(this.getNyugakcd(), castOther.getNyugakcd())
            .append(this.getSikenkn(), castOther.getSikenkn())
            .append(this.getNyukamcd(), castOther.getNyukamcd())
            .isEquals();
    }

    /**
     * Folds the parts as 17, then total × 37 + part hash for each part, with null adding 0. int
     * arithmetic wraps silently: with six null parts the result is 17 × 37^6, which exceeds the
     * int range and wraps.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getNyusinen())
            .append(getNyusedcd())
            .append(getNyugabcd())
            .append(getNyugakcd())
            .append(getSikenkn())
            .append(getNyukamcd())
            .toHashCode();
    }
}
