/*
 * Composite key of four parts, risyunen, semekikn, kougicd and groupCd, used as the identifier of
 * Kkgrp; equals, hashCode and toString all walk the parts in that same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 講義小クラス情報　PKクラス定義
 */
public class KkgrpPK implements Serializable {
    /** identifier field */
    private Integer risyunen;
    /** identifier field */
    private String semekikn;
    /** identifier field */
    private String kougicd;
    /** identifier field */
    private String groupCd;

    /** full constructor */
    public KkgrpPK(Integer risyunen, String semekikn, String kougicd, String groupCd) {
        // Stores the four parts as given; any of them may be null, which equals and hashCode both
        // accept.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.groupCd = groupCd;
    }

    /** default constructor */
    public KkgrpPK() {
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

    public String getGroupCd() {
        return this.groupCd;
    }

    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("groupCd", getGroupCd())
            .toString();
    }

    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof KkgrpPK) ) return false;
        KkgrpPK castOther = (KkgrpPK) other;
        // All four parts must match; EqualsBuilder skips the remaining comparisons after the first
        // mismatch, and null on both sides counts as a match.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getGroupCd(), castOther.getGroupCd())
            .isEquals();
    }

    public int hashCode() {
        // Each part multiplies the running total by 37 and adds its hash, starting from 17, so
        // order matters: risyunen 1 with the three strings null gives (17*37+1)*37*37*37 =
        // 630*50653 = 31911390.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getGroupCd())
            .toHashCode();
    }

}
