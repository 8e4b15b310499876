/*
 * Holds the two values, an Integer nyusinen and a String nyusedcd, that identify one NNysed.
 * Equality, hashing and toString each use both values in the same order, so keys match only when
 * both values match, and two nulls in one position count as equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 入試初期画面　入試区分マスタＰＫ
 */
public class NNysedPK implements Serializable {


    private Integer nyusinen;


    private String nyusedcd;


    /**
     * Assigns both values as given with no null check, so a key with either value null can be
     * built.
     */
    public NNysedPK(Integer nyusinen, String nyusedcd) {
        this.nyusinen = nyusinen;
        this.nyusedcd = nyusedcd;
    }

    /* default constructor */
    public NNysedPK() {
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


    public String toString() {
        return new ToStringBuilder(this)
                .append("nyusinen", getNyusinen())
                .append("nyusedcd", getNyusedcd())
                .toString();
    }


    public boolean equals(Object other) {
        if ((this == other))
            return true;
        if ((other == null))
            return false;
        // Rejects any other type, so an NNyksyPK holding the same nyusinen and nyusedcd is never
        // equal to this key.
        if (!(other instanceof NNysedPK))
            return false;
        NNysedPK castOther = (NNysedPK) other;
        return new EqualsBuilder()
                .append(this.getNyusinen(), castOther.getNyusinen())
                .append(this.getNyusedcd(), castOther.getNyusedcd())
                .isEquals();
    }


    /**
     * Mirrors equals field for field: 17 times 37 plus nyusinen's hash, then times 37 plus
     * nyusedcd's hash, using 0 for null, so a key with both values null hashes to 17 * 37 * 37 =
     * 23273.
     */
    public int hashCode() {
        return
                new HashCodeBuilder()
                .append(getNyusinen())
                .append(getNyusedcd())
                .toHashCode();
    }
}
