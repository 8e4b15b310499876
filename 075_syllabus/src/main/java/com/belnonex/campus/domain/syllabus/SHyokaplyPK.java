/*
 * Holds a four-part key of two Integer and two String fields and compares, hashes and prints all
 * four in one fixed order. Every field starts null, and no constructor or setter checks its value.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_HYOKAPLYテーブルの複合主キーを表現するクラス。
 */
public class SHyokaplyPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so equality goes through Integer.equals and works for any value; comparing
     * two boxed values with == would only be reliable within the small cached range.
     */
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer gakseId;

    /** default constructor */
    public SHyokaplyPK() {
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

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("gakseId", getGakseId())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SHyokaplyPK)) return false;
        SHyokaplyPK castOther = (SHyokaplyPK) other;
        // Fields are compared left to right, and the builder stops checking once one differs; keys
        // that differ only in gakseId are distinct.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .append(this.getGakseId(), castOther.getGakseId())
            .isEquals();
    }

    public int hashCode() {
        // Example: with all four fields null the hash is 17 × 37⁴ = 31860737; each non-null field
        // adds its own hashCode before the next multiplication by 37.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getGakseId())
            .toHashCode();
    }
}
