/*
 * Composite key of three parts, risyunen, semekikn and kougicd, used as the comp_id of V2Kougi;
 * equality, hashing and toString run over all three in that order, and any part may be null.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * CampusV2 V2_KOUGI
 *
 */
public class V2KougiPK implements Serializable {

    private Integer risyunen;
    private String semekikn;
    private String kougicd;

    /**
     * Arguments follow key order; semekikn and kougicd are both strings, so swapping them still
     * compiles but builds a different key.
     */
    public V2KougiPK(Integer risyunen, String semekikn, String kougicd) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    public V2KougiPK() {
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
            .append("kougicd", getKougicd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V2KougiPK) ) return false;
        V2KougiPK castOther = (V2KougiPK) other;
        // Equal only when all three parts match; a part that is null on both sides counts as
        // matching, while null on one side only does not.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    public int hashCode() {
        // Each part multiplies the running total by 37 before adding its hash, so an all-null key
        // hashes to 17 × 37³ = 861101.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }

}
