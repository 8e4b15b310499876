/*
 * Six-field key compared field by field. toString, equals and hashCode list the fields in one
 * shared order, and that order affects the hash value, so any change to the fields must be made in
 * all three together.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of Hante: student, judgement kind, grade, year, term and condition kind.
 */
public class HantePK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private String hansyucd;

    /** identifier field */
    private String gradeCd;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String hntjknkn;

    /** full constructor */
    public HantePK(Integer gakseId, String hansyucd, String gradeCd, Integer risyunen, String semekikn, String hntjknkn) {
        this.gakseId = gakseId;
        this.hansyucd = hansyucd;
        this.gradeCd = gradeCd;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.hntjknkn = hntjknkn;
    }

    /** default constructor */
    public HantePK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getHansyucd() {
        return this.hansyucd;
    }

    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * risyunen is an Integer, so equality uses Integer.equals: 3 matches only another Integer 3,
     * and null matches only null.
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

    public String getHntjknkn() {
        return this.hntjknkn;
    }

    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("hansyucd", getHansyucd())
            .append("gradeCd", getGradeCd())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("hntjknkn", getHntjknkn())
            .toString();
    }

    /**
     * Every field must match. Keys with the same gakseId and hansyucd but different semekikn
     * values are different keys, so they stay separate rows.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HantePK) ) return false;
        HantePK castOther = (HantePK) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getHansyucd(), castOther.getHansyucd())
            .append(this.getGradeCd(), castOther.getGradeCd())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getHntjknkn(), castOther.getHntjknkn())
            .isEquals();
    }

    /**
     * Starts at 17 and, for each of the six fields in order, multiplies by 37 and adds the field's
     * hash, or 0 for null. With gakseId = 1 and the rest null the result is 630 * 37^5, which
     * exceeds the int range and wraps around as int arithmetic does.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getHansyucd())
            .append(getGradeCd())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getHntjknkn())
            .toHashCode();
    }

}
