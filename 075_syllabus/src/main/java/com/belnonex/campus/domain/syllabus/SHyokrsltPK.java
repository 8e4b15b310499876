/*
 * Holds a five-part key and defines equals, hashCode and toString over the same five fields in the
 * same order, which keeps equal keys on equal hash codes. Its first three fields, risyunen,
 * semekikn and kougicd, have the same names and types as the start of SHyokaplyPK, SJikkyPK and
 * SJknwrPK.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_HYOKRSLTテーブルの複合主キーを表現するクラス。
 */
public class SHyokrsltPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    /**
     * Shares its name and String type with the second part of SHyokakmkPK.
     */
    private String hyokmnum;
    /**
     * Kept as a String, so equality is textual: "2" and "02" are different keys.
     */
    private String seqno;

    /** default constructor */
    public SHyokrsltPK() {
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

    public String getHyokmnum() {
        return this.hyokmnum;
    }

    public void setHyokmnum(String hyokmnum) {
        this.hyokmnum = hyokmnum;
    }

    public String getSeqno() {
        return this.seqno;
    }

    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("hyokmnum", getHyokmnum())
            .append("seqno", getSeqno())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SHyokrsltPK)) return false;
        SHyokrsltPK castOther = (SHyokrsltPK) other;
        // Each part is compared by its own equals; keys that differ only in seqno are distinct
        // rows, and a null part matches only another null.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getHyokmnum(), castOther.getHyokmnum())
            .append(this.getSeqno(), castOther.getSeqno())
            .isEquals();
    }

    public int hashCode() {
        // Example: with risyunen 1 and the four other fields null the hash is (17 × 37 + 1) × 37⁴
        // = 630 × 1874161 = 1180721430, which still fits in an int; larger intermediate values
        // wrap around in int arithmetic.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getHyokmnum())
            .append(getSeqno())
            .toHashCode();
    }
}
