/*
 * Four-field key of two Integers and two Strings, compared and hashed field by field through
 * commons-lang builders. Each field must match under equals, so Integers compare by value rather
 * than by reference, and a null field matches only null. Every field has a public setter, so a key
 * must not be changed while it is used as a map key or a set element.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * RISYUテーブルの複合主キーを表現するクラス。
 */
public class V2RisyuPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private Integer gakseId;
    private Integer risyunen;
    private String semekikn;
    private String kougicd;

    /** default constructor */
    public V2RisyuPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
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

    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    /**
     * The order of the fields here does not change the result, but each field compared here must
     * also be appended in hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof V2RisyuPK)) return false;
        V2RisyuPK castOther = (V2RisyuPK) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    /**
     * The order does change the number: each append multiplies the running total by 37 and adds
     * the field's hash, so an all-null key gives 17*37^4 = 31860737.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }
}
