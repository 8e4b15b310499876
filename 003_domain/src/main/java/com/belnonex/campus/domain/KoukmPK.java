/*
 * Holds the four key values of a Koukm and gives value equality and hashing over all of them, so
 * two keys built separately from the same values are interchangeable.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Four-part key of Koukm: year, term, curriculum code and lecture code.
 */
public class KoukmPK implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String kougicd;

    /** full constructor */
    public KoukmPK(Integer risyunen, String semekikn, String crclumcd, String kougicd) {
        // Parts are taken in the order risyunen, semekikn, crclumcd, kougicd. The three String
        // parameters can be swapped without a compile error, which would quietly build a different
        // key.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.crclumcd = crclumcd;
        this.kougicd = kougicd;
    }

    /** default constructor */
    public KoukmPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    /**
     * Changing any part also changes what equals and hashCode return for the Koukm that holds this
     * key.
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("crclumcd", getCrclumcd())
            .append("kougicd", getKougicd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KoukmPK) ) return false;
        KoukmPK castOther = (KoukmPK) other;
        // crclumcd takes part in equality, so two keys that differ only there are distinct even
        // when kougicd is the same.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    public int hashCode() {
        // This is the same fold as KougiPK with one more step. For example, risyunen 1 with the
        // rest null gives 630, 23310 and 862470, then 31911390.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getCrclumcd())
            .append(getKougicd())
            .toHashCode();
    }

}
