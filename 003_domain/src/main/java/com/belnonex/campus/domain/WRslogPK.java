/*
 * Forms the key of WRslog from three Integers and one String. toString lists the parts in the same
 * order equals and hashCode use.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of WRslog (W_RSLOGTBL): gakseId, risyunen, semekikn, rscount. Every part takes
 * part in equals and hashCode.
 */
public class WRslogPK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private Integer rscount;

    /** full constructor */
    public WRslogPK(Integer gakseId, Integer risyunen, String semekikn, Integer rscount) {
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.rscount = rscount;
    }

    /** default constructor */
    public WRslogPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    /**
     * Changing any part of a key that a WRslog already uses in a hash-based collection moves both
     * hash codes. Change parts only while neither object is stored in one.
     */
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

    public Integer getRscount() {
        return this.rscount;
    }

    public void setRscount(Integer rscount) {
        this.rscount = rscount;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("rscount", getRscount())
            .toString();
    }

    /**
     * A match needs all four parts equal pairwise, with null matching only null. Integer parts
     * compare by value, so separately boxed 3s match.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof WRslogPK) ) return false;
        WRslogPK castOther = (WRslogPK) other;
        return new EqualsBuilder()
            .append(this.getGakseId(), castOther.getGakseId())
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getRscount(), castOther.getRscount())
            .isEquals();
    }

    /**
     * Starting from 17, each part multiplies the total by 37 and adds its hash code, or 0 for
     * null, and an Integer contributes its own value. So gakseId 1, risyunen 2, semekikn null,
     * rscount 3 give ((((17 * 37 + 1) * 37 + 2) * 37 + 0) * 37 + 3) = 31914131. Totals beyond the
     * int range wrap around.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getRscount())
            .toHashCode();
    }

}
