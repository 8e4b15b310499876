/*
 * Composite key of the same four values as MKenkkPK (two Integers, a String and another Integer),
 * with gakseId first instead of third. Two keys are equal when all four fields match, and hashCode
 * combines the same four, so keys behave consistently as map or set entries. toString prints every
 * field in the same order as the constructor takes them.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MKenkoPK implements Serializable {
    private Integer gakseId;

    private Integer jusinnen;

    private String kenkoCd;

    private Integer jyusinno;

    /** full constructor */
    public MKenkoPK(Integer gakseId, Integer jusinnen, String kenkoCd, Integer jyusinno) {
        this.gakseId = gakseId;
        this.jusinnen = jusinnen;
        this.kenkoCd = kenkoCd;
        this.jyusinno = jyusinno;
    }

    /** default constructor */
    public MKenkoPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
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

    public Integer getJyusinno() {
        return this.jyusinno;
    }

    public void setJyusinno(Integer jyusinno) {
        this.jyusinno = jyusinno;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("jusinnen", getJusinnen())
            .append("kenkoCd", getKenkoCd())
            .append("jyusinno", getJyusinno())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        // An MKenkkPK holding identical values fails this test, so keys of the two classes never
        // compare equal.
        if ( !(other instanceof MKenkoPK) ) return false;
        MKenkoPK castOther = (MKenkoPK) other;
        // A field that is null on both sides counts as a match, while a null on one side only
        // makes the keys differ.
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getJusinnen(), castOther.getJusinnen())
            .append(this.getKenkoCd(), castOther.getKenkoCd())
            .append(this.getJyusinno(), castOther.getJyusinno())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder's result depends on append order, so the same four values give a
        // different number here than in MKenkkPK. That does no harm, because the two classes never
        // compare equal.
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getJusinnen())
            .append(getKenkoCd())
            .append(getJyusinno())
            .toHashCode();
    }

}
