/*
 * Groups seven values, risyunen, semekikn, kougicd, kaiseqno, repno, gakseId and seqno, into one
 * serializable key object. equals, hashCode and toString each use all seven fields in the same
 * order. The first five fields match SReposetPK's fields in name and type.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Mutable: every part of the key has a public setter. An instance used as a HashMap key, or as
 * comp_id of an SRepoatch held in a HashSet, must not be changed afterwards, or its hash bucket
 * goes stale.
 */
public class SRepoatchPK implements Serializable {
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer kaiseqno;
    private Integer repno;
    private Integer gakseId;
    private Integer seqno;
    
    /**
     * Stores the seven values exactly as given. Any of them may be null, and null parts compare
     * equal to null in equals.
     */
    public SRepoatchPK(Integer pRisyunen,
        String pSemekikn,
        String pKougicd,
        Integer pKaiseqno,
        Integer pRepno,
        Integer pGakseId,
        Integer pSeqno) {
        this.risyunen = pRisyunen;
        this.semekikn = pSemekikn;
        this.kougicd = pKougicd;
        this.kaiseqno = pKaiseqno;
        this.repno = pRepno;
        this.gakseId = pGakseId;
        this.seqno = pSeqno;
    }
    
    public SRepoatchPK() {
        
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
    public Integer getGakseId() {
        return this.gakseId;
    }
    
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }
    public Integer getSeqno() {
        return this.seqno;
    }
    
    public void setSeqno(Integer seqno) {
        this.seqno = seqno;
    }
    
    /**
     * Lists all seven parts with their names, so two keys that print the same also compare equal.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kaiseqno", getKaiseqno())
            .append("repno", getRepno())
            .append("gakseId", getGakseId())
            .append("seqno", getSeqno())
            .toString();
    }
    
    /**
     * Two keys are equal only when all seven parts match. EqualsBuilder compares each pair with
     * equals, so Integer values compare by number and Strings compare by content and case, for
     * example "A" differs from "a". The loop stops caring after the first mismatch.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) { return true; }
        if ( (other == null ) ) { return false; }
        if ( !(other instanceof SRepoatchPK) ) { return false; }
        SRepoatchPK castOther = (SRepoatchPK) other;
        
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKaiseqno(), castOther.getKaiseqno())
            .append(this.getRepno(), castOther.getRepno())
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getSeqno(), castOther.getSeqno())
            .isEquals();
    }
    
    /**
     * Starts at 17 and, for each part, multiplies the running total by 37 and adds that part's
     * hash. Seven steps push the product past the int range, and Java int arithmetic wraps
     * silently. Adding or removing a field here without doing the same in equals breaks the
     * contract.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKaiseqno())
            .append(getRepno())
            .append(getGakseId())
            .append(getSeqno())
            .toHashCode();
    }
    
}
