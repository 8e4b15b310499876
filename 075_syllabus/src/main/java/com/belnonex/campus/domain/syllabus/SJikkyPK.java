/*
 * Holds a five-part key made of the four fields of SJknwrPK, in the same order and with the same
 * types, plus kyositcd, and defines equals, hashCode and toString over all five. Two keys that
 * share the first four parts but differ in kyositcd therefore name different rows under the same
 * SJknwrPK values.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_JIKKYテーブルの複合主キーを表現するクラス。
 */
public class SJikkyPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    /**
     * Integer, so a missing value is null and equality uses Integer.equals rather than reference
     * comparison.
     */
    private Integer jikanNo;
    /**
     * The only part not found in SJknwrPK; it is compared with String.equals, so case matters.
     */
    private String kyositcd;

    /** default constructor */
    public SJikkyPK() {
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

    public Integer getJikanNo() {
        return this.jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("kyositcd", getKyositcd())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SJikkyPK)) return false;
        SJikkyPK castOther = (SJikkyPK) other;
        // Stops at the first differing part; in each position null matches only null.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getJikanNo(), castOther.getJikanNo())
            .append(this.getKyositcd(), castOther.getKyositcd())
            .isEquals();
    }

    public int hashCode() {
        // Example: risyunen 1, semekikn "A" and the rest null give ((629 + 1) × 37 + 65) × 37³ =
        // 23375 × 50653 = 1184013875.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getKyositcd())
            .toHashCode();
    }
}
