/*
 * Composite key made of four values: an Integer, a String and two more Integers. Two keys are
 * equal when all four values match, and hashCode mixes the same four, so keys built from the same
 * values can stand in for each other in hash-based collections. MKenkoPK holds the same four
 * fields in another order, but the instanceof test means an instance of one class never equals an
 * instance of the other.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MKenkkPK implements Serializable {
    private Integer jusinnen;

    private String kenkoCd;

    private Integer gakseId;

    private Integer jyusinno;

    /** full constructor */
    public MKenkkPK(Integer jusinnen, String kenkoCd, Integer gakseId, Integer jyusinno) {
        this.jusinnen = jusinnen;
        this.kenkoCd = kenkoCd;
        this.gakseId = gakseId;
        this.jyusinno = jyusinno;
    }

    /** default constructor */
    public MKenkkPK() {
    }

    public Integer getJusinnen() {
        return this.jusinnen;
    }

    public void setJusinnen(Integer jusinnen) {
        this.jusinnen = jusinnen;
    }

    public String getKenkoCd() {
        return this.kenkoCd;
    }

    public void setKenkoCd(String kenkoCd) {
        this.kenkoCd = kenkoCd;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public Integer getJyusinno() {
        return this.jyusinno;
    }

    public void setJyusinno(Integer jyusinno) {
        this.jyusinno = jyusinno;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("jusinnen", getJusinnen())
            .append("kenkoCd", getKenkoCd())
            .append("gakseId", getGakseId())
            .append("jyusinno", getJyusinno())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        // A subclass instance passes this test, so it can equal a plain MKenkkPK that holds the
        // same four values.
        if ( !(other instanceof MKenkkPK) ) return false;
        MKenkkPK castOther = (MKenkkPK) other;
        // EqualsBuilder counts two nulls as a match, so two keys from the default constructor are
        // equal. For example, (10, "A", 5, 1) equals another (10, "A", 5, 1) but not (10, "A", 5,
        // 2).
        return new EqualsBuilder()
            .append(this.getJusinnen(), castOther.getJusinnen())
            .append(this.getKenkoCd(), castOther.getKenkoCd())
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getJyusinno(), castOther.getJyusinno())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so equal keys hash alike. Changing a field of a key
        // that is already in a HashMap or HashSet leaves it filed under its old hash.
        return new HashCodeBuilder()
            .append(getJusinnen())
            .append(getKenkoCd())
            .append(getGakseId())
            .append(getJyusinno())
            .toHashCode();
    }

}
