/*
 * Composite key of risyunen, semekikn, kougicd and jikannum, used as the comp_id of V1Jikan.
 * equals compares the four fields one by one, and hashCode mixes the same four, so keys that
 * compare equal always hash alike. A part left null only matches another null in the same slot.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * シラバス授業計画テーブルのPKクラス。
 */
public class V1JikanPK implements Serializable {

/** @serial */
    private Integer risyunen;

/** @serial */
    private String semekikn;

/** @serial */
    private String kougicd;

/** @serial */
    private Integer jikannum;

    /**
     * 授業計画PKのコンストラクタ。
     */
    public V1JikanPK(Integer risyunen, String semekikn, String kougicd, Integer jikannum) {
        // No part is checked; any of the four may be null.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikannum = jikannum;
    }

    /**
     * Leaves all four parts null; such a key equals only another key whose parts are all null.
     */
    public V1JikanPK() {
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

    public Integer getJikannum() {
        return this.jikannum;
    }

    public void setJikannum(Integer jikannum) {
        this.jikannum = jikannum;
    }

    @Override
    public String toString() {
        // Lists all four parts by name. This is the text that appears inside the V1Jikan.toString
        // output.
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikannum", getJikannum())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof V1JikanPK) ) return false;
        V1JikanPK castOther = (V1JikanPK) other;
        // Compares the parts in declaration order and stops at the first that differs. Integer
        // parts use equals, so two distinct Integer objects holding 3 still count as equal.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikannum(), castOther.getJikannum())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends exactly the parts equals compares, so equal keys produce equal hashes.
        // Reordering the appends would change the hash values but not their agreement with equals.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikannum())
            .toHashCode();
    }

}
