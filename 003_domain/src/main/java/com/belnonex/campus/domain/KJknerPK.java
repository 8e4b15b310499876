/*
 * Four-part composite key (risyunen, semekikn, kougicd, jikanNo) used as comp_id by KJkner, which
 * leaves equality and hashing to it. It carries the same first four values as KJgyshPK but has no
 * jygyoNo. Being a distinct class, it never equals a KJgyshPK even when those four values match.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJknerPK implements Serializable {

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private Integer jikanNo;

    /**
     * Any argument may be null; nothing is checked, and a null field still takes part in equals
     * and hashCode.
     */
    public KJknerPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
    }

    /**
     * コンストラクタ
     */
    public KJknerPK() {
    }


    public Integer getRisyunen() {
        return risyunen;
    }
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return kougicd;
    }
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public Integer getJikanNo() {
        return jikanNo;
    }
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof KJknerPK) ) return false;
        KJknerPK castOther = (KJknerPK) other;
        // All four must match. For example, keys with kougicd "A" and "a" differ, because
        // String.equals is case-sensitive.
        return new EqualsBuilder()
            .append(getRisyunen(), castOther.getRisyunen())
            .append(getSemekikn(), castOther.getSemekikn())
            .append(getKougicd(), castOther.getKougicd())
            .append(getJikanNo(), castOther.getJikanNo())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same four getters as equals, so equal keys always produce equal hashes.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .toHashCode();
    }

}
