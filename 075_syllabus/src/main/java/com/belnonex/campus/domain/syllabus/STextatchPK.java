/*
 * Combines risyunen, semekikn, kougicd, kaiseqno, yofukukn and seqno into the key of one
 * S_TEXTATCH row. equals, hashCode and toString cover all six in the same order. Five fields are
 * objects that stay null until set, while seqno is a primitive int.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_TEXTATCHテーブルの複合主キーを表現するクラス。
 */
public class STextatchPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Integer, so unlike seqno it can be left null; it is compared by value through
     * Integer.equals.
     */
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer kaiseqno;
    private String yofukukn;
    /**
     * Primitive, so a freshly constructed key has seqno 0 rather than null, and two keys that
     * never set it still match on this field.
     */
    private int seqno;

    /** default constructor */
    public STextatchPK() {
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

    public String getYofukukn() {
        return this.yofukukn;
    }

    public void setYofukukn(String yofukukn) {
        this.yofukukn = yofukukn;
    }

    public int getSeqno() {
        return this.seqno;
    }

    public void setSeqno(int seqno) {
        this.seqno = seqno;
    }

    /**
     * Prints seqno as 0 when it was never set, which looks the same as an explicit 0.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kaiseqno", getKaiseqno())
            .append("yofukukn", getYofukukn())
            .append("seqno", getSeqno())
            .toString();
    }

    /**
     * seqno goes through EqualsBuilder's int overload and is compared with ==, while the five
     * object fields use equals, with a null matching only a null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof STextatchPK)) return false;
        STextatchPK castOther = (STextatchPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKaiseqno(), castOther.getKaiseqno())
            .append(this.getYofukukn(), castOther.getYofukukn())
            .append(this.getSeqno(), castOther.getSeqno())
            .isEquals();
    }

    /**
     * seqno is folded in last as total × 37 + seqno, so two keys that differ only by 1 in seqno
     * have hash codes that differ by exactly 1.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKaiseqno())
            .append(getYofukukn())
            .append(getSeqno())
            .toHashCode();
    }
}
