/*
 * Value key that pairs pattrndy with sakkjnum, the same two fields JJiptn holds; equals, hashCode
 * and toString all use both fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 実施パターンプライマリーキークラス
 */
public class JJiptnPK implements Serializable {

    /** パターン日 */
    private Date pattrndy;

    /** 作業順 */
    private Integer sakkjnum;

    /** パターン日・作業順 Constructor */
    public JJiptnPK(Date pattrndy, Integer sakkjnum) {
        this.pattrndy = pattrndy;
        this.sakkjnum = sakkjnum;
    }

    /** デフォルト Constructor */
    public JJiptnPK() {

    }

    public Date getPattrndy() {
        return this.pattrndy;
    }

    public void setPattrndy(Date pattrndy) {
        this.pattrndy = pattrndy;
    }

    public Integer getSakkjnum() {
        return this.sakkjnum;
    }

    public void setSakkjnum(Integer sakkjnum) {
        this.sakkjnum = sakkjnum;
    }

    public String toString() {
        return new ToStringBuilder(this).append("pattrndy", getPattrndy()).append("sakkjnum", getSakkjnum()).toString();
    }

    /**
     * Compares the two fields in turn. Two separate Date objects for the same instant, each with
     * sakkjnum 3, make equal keys, while sakkjnum 3 against 4 does not. A field that is null on
     * both sides counts as equal, and a null other fails the instanceof test.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JJiptnPK)) {
            return false;
        }
        JJiptnPK castOther = (JJiptnPK) other;
        return new EqualsBuilder().append(this.getPattrndy(), castOther.getPattrndy()).append(this.getSakkjnum(),
                castOther.getSakkjnum()).isEquals();
    }

    /**
     * Uses the same two fields as equals, so equal keys hash alike. Changing a field through a
     * setter after the key is in a hash collection leaves it filed under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getPattrndy()).append(getSakkjnum()).toHashCode();
    }

}
