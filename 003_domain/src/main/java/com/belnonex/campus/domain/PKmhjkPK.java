/*
 * Five-part composite key of messgId, risyunen, semekikn, kougicd and jikanNo, each a nullable
 * wrapper or String, filled by the full constructor or by setters after the no-argument one.
 * Equality compares the five parts in order, and hashing folds the same five in the same order, so
 * equal keys always get equal hash codes. The key is mutable. Changing any part after the key is
 * placed in a hash-based set or map changes its hash, and the collection can then no longer find
 * it.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of PKmhjk: messgId, risyunen, semekikn, kougicd, jikanNo. Every part takes part in
 * equals and hashCode.
 */
public class PKmhjkPK implements Serializable {

    /** identifier field */
    private Long messgId;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /** identifier field */
    private Integer jikanNo;

    /** full constructor */
    public PKmhjkPK(Long messgId, Integer risyunen, String semekikn, String kougicd, Integer jikanNo) {
        this.messgId = messgId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
    }

    /** default constructor */
    public PKmhjkPK() {
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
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

    public Integer getJikanNo() {
        return this.jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("messgId", getMessgId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .toString();
    }

    /**
     * Each part is compared with its own equals, and parts that are null on both sides count as
     * equal, so two keys made by the no-argument constructor are equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof PKmhjkPK) ) return false;
        PKmhjkPK castOther = (PKmhjkPK) other;
        return new EqualsBuilder()
            .append(this.getMessgId(), castOther.getMessgId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .isEquals();
    }

    /**
     * Starts at 17, then for each part multiplies by 37 and adds that part's hash, with null
     * adding 0; for example messgId 5L with the other four parts null gives
     * ((((17*37+5)*37)*37)*37)*37 = 1,188,218,074.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getMessgId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .toHashCode();
    }

}
