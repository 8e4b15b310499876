/*
 * Four-part composite key for SGakrisyu, made of two Integers and two Strings. equals requires
 * every part to match, and hashCode combines the same parts in the same order, so equal keys
 * produce equal hashes. The parts can be changed through setters, so a key used in a hash-based
 * map or set must not be changed while it is stored there.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/** SGakrisyuテーブルの複合主キー */
public class SGakrisyuPK implements Serializable{

    /** 学生ID */
    private Integer gakseId;

    /** 履修年度 */
    private Integer risyunen;

    /** 開講期間 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;


    /**
     * Stores the four parts in parameter order with no null checks.
     */
    public SGakrisyuPK(
        Integer gakseId,
        Integer risyunen,
        String semekikn,
        String kougicd
    ) {
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /**
     * Leaves all parts null; two such keys compare equal.
     */
    public SGakrisyuPK() {
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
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

    @Override
    public String toString() {
        // Names each part, so a missing part is easy to spot in log output.
        return new ToStringBuilder(this)
            .append("gakseId", getGakseId())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SGakrisyuPK)) return false;
        SGakrisyuPK castOther = (SGakrisyuPK) other;
        // Compares the parts in order, using equals for the Integer parts. Example: (5, 1, "a",
        // "b") and (5, 1, "a", "c") differ only at the last part and are unequal.
        return new EqualsBuilder()
            .append(getGakseId(), castOther.getGakseId())
            .append(getRisyunen(), castOther.getRisyunen())
            .append(getSemekikn(), castOther.getSemekikn())
            .append(getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total before adding the next part, so swapping values
        // between positions generally changes the hash.
        return new HashCodeBuilder()
            .append(getGakseId())
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }

}
