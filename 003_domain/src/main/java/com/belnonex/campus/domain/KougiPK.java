/*
 * Holds the three key values of a lecture and gives value equality and hashing over them, which is
 * what lets Kougi compare and hash by key alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Three-part key of Kougi: year, term and lecture code.
 */
public class KougiPK implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** full constructor */
    public KougiPK(Integer risyunen, String semekikn, String kougicd) {
        // Any part may be null; nothing checks the arguments.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /** default constructor */
    public KougiPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     * Setters change a key that Kougi's equals and hashCode depend on, so set parts before the
     * owning object goes into a hash-based collection.
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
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
            .append("kougicd", getKougicd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KougiPK) ) return false;
        KougiPK castOther = (KougiPK) other;
        // All three parts must match, compared in this order with equals; null matches only null.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    public int hashCode() {
        // Folds the parts as ((17*37 + risyunen)*37 + hash(semekikn))*37 + hash(kougicd), with a
        // null part adding 0. For example, risyunen 1 with both strings null gives 630, then
        // 23310, then 862470.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }

}
