/*
 * A four-part composite key of two Integers and two Strings, compared and hashed field by field.
 * Two keys are equal only when all four parts match. The hash folds the parts in the same fixed
 * order with HashCodeBuilder's 17 and 37, so equal keys always hash alike.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RisyuPK implements Serializable {

    /** identifier field */
    private Integer gakseId;

    /** identifier field */
    private Integer risyunen;

    /** identifier field */
    private String semekikn;

    /** identifier field */
    private String kougicd;

    /**
     * Stores the four parts without checks, so a key may hold nulls in any position.
     */
    public RisyuPK(Integer gakseId, Integer risyunen, String semekikn, String kougicd) {
        this.gakseId = gakseId;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /** default constructor */
    public RisyuPK() {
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

    public String toString() {
        return new ToStringBuilder(this).append("gakseId", getGakseId()).append("risyunen",
                getRisyunen()).append("semekikn", getSemekikn()).append("kougicd", getKougicd())
                .toString();
    }

    /**
     * Compares all four parts with equals. Integer equality holds for equal values even when they
     * are different boxed objects, and the string parts are matched case-sensitively.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RisyuPK))
            return false;
        RisyuPK castOther = (RisyuPK) other;
        return new EqualsBuilder().append(this.getGakseId(), castOther.getGakseId()).append(
                this.getRisyunen(), castOther.getRisyunen()).append(this.getSemekikn(),
                castOther.getSemekikn()).append(this.getKougicd(), castOther.getKougicd())
                .isEquals();
    }

    public int hashCode() {
        // The hash is built as ((((17*37 + a)*37 + b)*37 + c)*37 + d), where a null part adds 0.
        // For example, gakseId 1, risyunen 2 and both strings null give 630, then 23312, then
        // 862544, then 31914128. Larger values overflow int and wrap silently, which leaves
        // equality unaffected.
        return new HashCodeBuilder().append(getGakseId()).append(getRisyunen()).append(
                getSemekikn()).append(getKougicd()).toHashCode();
    }

}
