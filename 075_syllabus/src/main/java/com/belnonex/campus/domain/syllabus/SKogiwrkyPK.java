/*
 * Four-part composite key with the same field names and types as SKogitntoPK, but equals accepts
 * only SKogiwrkyPK instances, so keys of the two classes never match even with identical values.
 * All four fields feed equals, hashCode and toString in one fixed order.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_KOGIWRKYテーブルの複合主キーを表現するクラス。
 */
public class SKogiwrkyPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer kyosyoid;

    /** default constructor */
    public SKogiwrkyPK() {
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

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("kyosyoid", getKyosyoid())
            .toString();
    }

    /**
     * EqualsBuilder compares each pair with equals and stops comparing after the first mismatch;
     * the Integer fields compare by value, so two separately created Integer objects holding 7
     * still match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SKogiwrkyPK)) return false;
        SKogiwrkyPK castOther = (SKogiwrkyPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getKyosyoid(), castOther.getKyosyoid())
            .isEquals();
    }

    /**
     * With risyunen 1, kyosyoid 2 and both strings null: 17*37+1 = 630, then 630*37 = 23310, then
     * 23310*37 = 862470, then 862470*37+2 = 31911392.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getKyosyoid())
            .toHashCode();
    }
}
