/*
 * Bundles an Integer and two Strings into the mutable key value used by Sinny, and toString prints
 * all three parts in declaration order through the default ToStringBuilder style.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Sinny: nyusinen, semekikn, jyukenno. Every part takes part in equals and
 * hashCode.
 */
public class SinnyPK implements Serializable {

    /** identifier field */
    private Integer nyusinen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String jyukenno;

    /** full constructor */
    public SinnyPK(Integer nyusinen, String semekikn, String jyukenno) {
        // No null checks are made: a key built here with null parts still compares and hashes, and
        // null matches only null.
        this.nyusinen = nyusinen;
        this.semekikn = semekikn;
        this.jyukenno = jyukenno;
    }

    /** default constructor */
    public SinnyPK() {
    }

    public Integer getNyusinen() {
        return this.nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        // Changing any part of a key held in a hash collection, or of one inside a Sinny held
        // there, changes its hash and breaks lookups.
        this.nyusinen = nyusinen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getJyukenno() {
        return this.jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("nyusinen", getNyusinen())
            .append("semekikn", getSemekikn())
            .append("jyukenno", getJyukenno())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SinnyPK) ) return false;
        SinnyPK castOther = (SinnyPK) other;
        // Parts are compared in the order nyusinen, semekikn, jyukenno; Integer and String equals
        // compare by value, so separately built keys with the same contents are equal.
        return new EqualsBuilder()
            .append(this.getNyusinen(), castOther.getNyusinen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getJyukenno(), castOther.getJyukenno())
            .isEquals();
    }

    public int hashCode() {
        // Builds ((17*37 + h1)*37 + h2)*37 + h3, with a null part counting as 0; for nyusinen 10
        // and both strings null this gives (629 + 10)*37*37 = 874791.
        return new HashCodeBuilder()
            .append(getNyusinen())
            .append(getSemekikn())
            .append(getJyukenno())
            .toHashCode();
    }

}
