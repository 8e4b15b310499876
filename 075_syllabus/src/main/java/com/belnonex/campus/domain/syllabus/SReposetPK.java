/*
 * Groups five values, risyunen, semekikn, kougicd, kaiseqno and repno, into one mutable,
 * serializable key. equals and hashCode both go through the five fields in the same order, which
 * keeps the two consistent. toString lists the same five fields.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Instances must not be changed through the setters while they serve as a key in a hash-based
 * collection, because hashCode follows the current field values.
 */
public class SReposetPK implements Serializable {
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer kaiseqno;
    private Integer repno;
    
    public SReposetPK(Integer pRisyunen,
        String pSemekikn,
        String pKougicd,
        Integer pKaiseqno,
        Integer pRepno) {
        this.risyunen = pRisyunen;
        this.semekikn = pSemekikn;
        this.kougicd = pKougicd;
        this.kaiseqno = pKaiseqno;
        this.repno = pRepno;
    }
    
    public SReposetPK() {
        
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
    public Integer getKaiseqno() {
        return this.kaiseqno;
    }
    
    public void setKaiseqno(Integer kaiseqno) {
        this.kaiseqno = kaiseqno;
    }
    public Integer getRepno() {
        return this.repno;
    }
    
    public void setRepno(Integer repno) {
        this.repno = repno;
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kaiseqno", getKaiseqno())
            .append("repno", getRepno())
            .toString();
    }
    
    /**
     * Equal only when all five parts match by equals. A null part matches only another null.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) { return true; }
        if ( (other == null ) ) { return false; }
        if ( !(other instanceof SReposetPK) ) { return false; }
        SReposetPK castOther = (SReposetPK) other;
        
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKaiseqno(), castOther.getKaiseqno())
            .append(this.getRepno(), castOther.getRepno())
            .isEquals();
    }
    
    /**
     * Folds the five parts as total × 37 + partHash, starting from 17. If every part is null, each
     * step adds 0, so the result is 17 × 37⁵ = 1,178,847,269, which still fits in an int. Non-null
     * parts add their own hashes, and the total may wrap past the int range without error.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKaiseqno())
            .append(getRepno())
            .toHashCode();
    }
    
}
