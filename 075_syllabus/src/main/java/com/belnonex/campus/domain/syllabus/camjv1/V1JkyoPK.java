/*
 * Five-part key for V1Jkyo. It holds the four parts that make up V1JikanPK, followed by kyositcd.
 * equals and hashCode cover all five in the same order, and toString lists them by name. It is a
 * separate class from V1JikanPK, so the instanceof test keeps a V1JkyoPK from ever equalling a
 * V1JikanPK, even when the shared four parts match.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * シラバス授業計画教員テーブルのPKクラス。
 */
public class V1JkyoPK implements Serializable {

/** @serial */
    private Integer risyunen;

/** @serial */
    private String semekikn;

/** @serial */
    private String kougicd;

/** @serial */
    private Integer jikannum;

/** @serial */
    private String kyositcd;

    /**
     * 授業計画教員PKのコンストラクタ。
     */
    public V1JkyoPK(Integer risyunen, 
                    String semekikn, 
                    String kougicd, 
                    Integer jikannum, 
                    String kyositcd) {
        // No part is checked; nulls are accepted and later compare equal only to nulls in the same
        // slot.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikannum = jikannum;
        this.kyositcd = kyositcd;
    }

    /**
     * All five parts start null.
     */
    public V1JkyoPK() {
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

    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    @Override
    public String toString() {
        // Lists every part by name, so the full key shows wherever a V1Jkyo is printed.
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikannum", getJikannum())
            .append("kyositcd", getKyositcd())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof V1JkyoPK) ) return false;
        V1JkyoPK castOther = (V1JkyoPK) other;
        // Stops at the first differing part. kyositcd is compared last, so two keys for the same
        // V1Jikan values reach that final step and are told apart only there.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikannum(), castOther.getJikannum())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Covers the same five parts as equals. Keys that differ only in kyositcd usually hash
        // apart, and equal keys always hash the same.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikannum())
            .append(getKyositcd())
            .toHashCode();
    }

}
