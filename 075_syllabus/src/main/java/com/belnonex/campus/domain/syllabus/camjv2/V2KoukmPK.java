/*
 * Composite key of four parts, risyunen, semekikn, crclumcd and kougicd, used as the comp_id of
 * V2Koukm; equality, hashing and toString cover all four in that order. It repeats the three parts
 * of V2KougiPK with crclumcd inserted between semekikn and kougicd.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CampusV2 V2_KOUKM
 *
 */
public class V2KoukmPK implements Serializable {

    private Integer risyunen;
    private String semekikn;
    private String crclumcd;
    private String kougicd;

    /**
     * The three String arguments share a type, so the compiler will not catch them being passed in
     * the wrong order; crclumcd sits third, before kougicd.
     */
    public V2KoukmPK(Integer risyunen, String semekikn, String crclumcd, String kougicd) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.crclumcd = crclumcd;
        this.kougicd = kougicd;
    }

    public V2KoukmPK() {
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     * 履修年度
     *
     * @param risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    /**
     * 設定期間
     *
     * @param semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    /**
     * カリキュラムコード
     *
     * @param crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getKougicd() {
        return this.kougicd;
    }

    /**
     * 講義科目コード
     *
     * @param kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("crclumcd", getCrclumcd())
            .append("kougicd", getKougicd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V2KoukmPK) ) return false;
        V2KoukmPK castOther = (V2KoukmPK) other;
        // Equal only when all four parts match, with null matching null; a V2KougiPK holding the
        // same shared values is never equal, as instanceof rejects it.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    public int hashCode() {
        // Four appends give an all-null key 17 × 37⁴ = 31860737; each non-null part adds its own
        // hash at its step.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getCrclumcd())
            .append(getKougicd())
            .toHashCode();
    }

}
