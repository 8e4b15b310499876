/*
 * Three-part composite key with the same fields as SKougiPK and SKogisyllPK; since equals accepts
 * only SKougiaddPK, a key of either of those classes never matches it, even with identical values.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_KOUGIADDテーブルの複合主キーを表現するクラス。
 */
public class SKougiaddPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private Integer risyunen;
    private String semekikn;
    private String kougicd;

    /** default constructor */
    public SKougiaddPK() {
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

    /**
     * Lists all three fields by name, unlike the entity classes, which print only their key
     * object.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .toString();
    }

    /**
     * The self check returns true at once; otherwise each of the three pairs must match, with two
     * nulls counting as a match and one null as a mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SKougiaddPK)) return false;
        SKougiaddPK castOther = (SKougiaddPK) other;
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    /**
     * All three fields null gives 17*37*37*37 = 861101, the hash every such empty key shares.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .toHashCode();
    }
}
