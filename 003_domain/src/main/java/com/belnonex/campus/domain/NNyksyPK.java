/*
 * Holds the five values that together identify one NNyksy: an Integer nyusinen and four Strings.
 * Equality, hashing and toString each use all five in the same fixed order, so two keys match only
 * when every value matches, and two nulls in the same position count as equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 入試情報マスタ　入試情報マスタＰＫ
 */
public class NNyksyPK implements Serializable {


    private Integer nyusinen;


    private String nyusedcd;


    private String nyugabcd;


    private String nyugakcd;


    private String sikenkn;


    /**
     * Assigns the five values by position; the four String parameters share a type, so swapped
     * arguments still compile but build a key that will not match.
     */
    public NNyksyPK(Integer nyusinen, String nyusedcd, String nyugabcd, String nyugakcd, String sikenkn) {
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
        this.nyugabcd = nyugabcd;
        this.nyugakcd = nyugakcd;
        this.sikenkn = sikenkn;
    }

    /* default constructor */
    public NNyksyPK() {
    }


    public Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }


    public String getNyusedcd() {
        return this.nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }


    public String getNyugabcd() {
        return this.nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }


    public String getNyugakcd() {
        return this.nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }


    public String getSikenkn() {
        return this.sikenkn;
    }

    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }


    public String toString() {
        return new ToStringBuilder(this)
                .append("nyusinen", getNyusinen())
                .append("nyusedcd", getNyusedcd())
                .append("nyugabcd", getNyugabcd())
                .append("nyugakcd", getNyugakcd())
                .append("sikenkn", getSikenkn())
                .toString();
    }


    /**
     * Compares each of the five values in declaration order with EqualsBuilder; a field added to
     * the key must be added here and in hashCode together, or equal keys could hash differently.
     */
    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        if (!(other instanceof NNyksyPK))
            return false;
        NNyksyPK castOther = (NNyksyPK) other;
        return new EqualsBuilder()
                .append(this.getNyusinen(), castOther.getNyusinen())
                .append(this.getNyusedcd(), castOther.getNyusedcd())
                .append(this.getNyugabcd(), castOther.getNyugabcd())
                .append(this.getNyugakcd(), castOther.getNyugakcd())
                .append(this.getSikenkn(), castOther.getSikenkn())
                .isEquals();
    }


    /**
     * Folds the five values in the same order as equals: it starts from 17, and each step
     * multiplies by 37 and adds the value's hashCode, or 0 for null, so a key whose fields are all
     * null hashes to 17 * 37^5 = 1178847269.
     */
    public int hashCode() {
        return 
                new HashCodeBuilder()
                .append(getNyusinen())
                .append(getNyusedcd())
                .append(getNyugabcd())
                .append(getNyugakcd())
                .append(getSikenkn())
                .toHashCode();
    }
}
