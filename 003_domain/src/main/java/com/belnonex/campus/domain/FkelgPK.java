/*
 * Holds a six-part composite key and compares and hashes it field by field with Commons Lang
 * builders, so two separately built instances with the same values act as one key in hash-based
 * collections and lookups. The key can be filled step by step through the no-argument constructor
 * and the setters, or all at once through the six-argument constructor. Every field stays mutable,
 * so a key must not be changed while it sits in a hash set or is used as a map key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class FkelgPK implements Serializable {

    private Integer flgseqno;

    private String recordkn;

    private Integer gakseId;

    private Integer risyunen;

    private String semekikn;

    private String kougicd;



    /**
     * Takes the fields in the same order that toString, equals and hashCode use. No argument is
     * checked, so any of them may be null.
     */
    public FkelgPK(Integer flgseqno, String recordkn, Integer gakseId, Integer risyunen, String semekikn, String kougicd) {
        this.flgseqno = flgseqno;
        this.recordkn = recordkn;
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    public FkelgPK() {
    }

    public Integer getFlgseqno() {
        return this.flgseqno;
    }

    public void setFlgseqno(Integer flgseqno) {
        this.flgseqno = flgseqno;
    }

    public String getRecordkn() {
        return this.recordkn;
    }

    public void setRecordkn(String recordkn) {
        this.recordkn = recordkn;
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
            .append("flgseqno", getFlgseqno())
            .append("recordkn", getRecordkn())
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    /**
     * Null, or any object that is not an FkelgPK or a subclass of it, gives false. EqualsBuilder
     * compares each pair with equals, counting two nulls as equal and a null against a value as
     * unequal, so two keys whose six fields are all null are equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof FkelgPK) ) return false;
        FkelgPK castOther = (FkelgPK) other;
        return new EqualsBuilder()
            .append(this.getFlgseqno(), castOther.getFlgseqno())
            .append(this.getRecordkn(), castOther.getRecordkn())
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    /**
     * Starts from 17 and, for each field, multiplies by 37 and adds that field's hash, adding zero
     * for null. Fields go in the same order as in equals, so equal keys always hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getFlgseqno())
            .append(getRecordkn())
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }

}
