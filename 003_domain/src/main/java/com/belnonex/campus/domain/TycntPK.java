/*
 * A four-part key made of an integer risyunen and the strings semekikn, kougicd and kaikoKn; it
 * serves as the identity of Tycnt. equals compares the parts one by one in declaration order, and
 * hashCode folds them in the same order, so the two stay consistent. Every part may be null, and a
 * null matches only another null.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Tycnt: risyunen, semekikn, kougicd, kaikoKn. Every part takes part in equals
 * and hashCode.
 */
public class TycntPK implements Serializable {

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** identifier field */
    private String kaikoKn;

    /** full constructor */
    public TycntPK(Integer risyunen, String semekikn, String kougicd, String kaikoKn) {
        // Arguments are stored in the order given; risyunen comes first and the three string parts
        // follow, so swapping two of the string arguments builds a different key.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.kaikoKn = kaikoKn;
    }

    /** default constructor */
    public TycntPK() {
    }

    /**
     * risyunen is an Integer and may be null; unboxing it to int when it is null throws a
     * NullPointerException.
     */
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

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getKaikoKn() {
        return this.kaikoKn;
    }

    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kaikoKn", getKaikoKn())
            .toString();
    }

    /**
     * EqualsBuilder stops comparing after the first mismatch, so a differing risyunen decides the
     * result before any of the strings are compared.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof TycntPK) ) return false;
        TycntPK castOther = (TycntPK) other;
        // Strings are compared with String.equals, so case and trailing spaces count: "A" and "A "
        // are different.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKaikoKn(), castOther.getKaikoKn())
            .isEquals();
    }

    /**
     * Each step multiplies by 37 and adds the next part's hash, with null adding 0; when all four
     * parts are null the result is 17 * 37^4 = 31860737.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKaikoKn())
            .toHashCode();
    }

}
