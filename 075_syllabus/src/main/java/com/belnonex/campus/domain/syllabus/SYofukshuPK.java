/*
 * Holds the four-part composite key of an SYofukshu row and gives it value semantics, so two
 * instances built separately with the same four values compare equal and hash alike. SYofukshu
 * bases its own equals and hashCode only on this key, so entity identity rests on these four
 * fields alone.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * 説明：［予復習テーブルのＣｏｍｐｏｓｉｔｅ　ｋｅｙクラス］
 *
 */
public class SYofukshuPK implements Serializable {

    /** 履修年度 */
    private Integer risyunen;

    /** セメスター区分 */
    private String semekikn;

    /** 講義ＣＤ */
    private String kougicd;

    /** 回連番 */
    private Integer kaiseqno;


    /** 
     * full constructor 
     */
    public SYofukshuPK(Integer risyunen, String semekikn,
                              String kougicd, Integer kaiseqno) {

        // Arguments are stored as given with no null or range check; the default constructor
        // leaves all four fields null.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.kaiseqno = kaiseqno;
    }

    /** 
     * default constructor 
     */
    public SYofukshuPK() {
    }

    /**
     * @return 戻る risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen 設定する risyunen
     */
    public void setRisyunen(Integer risyunen) {
        // Each setter changes a field that feeds equals and hashCode, so a key, or an SYofukshu
        // holding it, must not be changed while it sits in a hash-based set or map, or lookups
        // will miss it.
        this.risyunen = risyunen;
    }

    /**
     * @return 戻る semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn 設定する semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return 戻る kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd 設定する kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return 戻る kaiseqno
     */
    public Integer getKaiseqno() {
        return kaiseqno;
    }

    /**
     * @param kaiseqno 設定する kaiseqno
     */
    public void setKaiseqno(Integer kaiseqno) {
        this.kaiseqno = kaiseqno;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kaiseqno", getKaiseqno())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SYofukshuPK) ) return false;
        SYofukshuPK castOther = (SYofukshuPK) other;
        // Fields are compared with equals, so Integer values match by value rather than by
        // reference; a field that is null on both sides counts as equal, and null on one side only
        // does not.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKaiseqno(), castOther.getKaiseqno())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKaiseqno())
            .toHashCode();
    }
}
