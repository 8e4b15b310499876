/*
 * Six-part composite key (year, term, lecture code, jikanNo, jygyoDy date, jigencd) used as the
 * comp_id of KJkndy, whose equals and hashCode delegate to this class. All six fields are wrapper
 * or reference types, so each may be null. equals, hashCode and toString read the same getters in
 * the same order.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJkndyPK implements Serializable {

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private Integer jikanNo;

    /**
     * A mutable Date shared with whoever set or read it; altering it in place alters this key.
     */
    private Date jygyoDy;

    private String jigencd;

    public KJkndyPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Date jygyoDy, String jigencd) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.jygyoDy = jygyoDy;
        this.jigencd = jigencd;
    }

    /**
     * コンストラクタ
     */
    public KJkndyPK() {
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

    public Date getJygyoDy() {
        return jygyoDy;
    }
    public void setJygyoDy(Date jygyoDy) {
        this.jygyoDy = jygyoDy;
    }

    public String getJigencd() {
        return jigencd;
    }
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("jygyoDy", getJygyoDy())
            .append("jigencd", getJigencd())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        // A reference match returns true at once, before any field is read.
        if ( (this == other ) ) return true;
        if ( !(other instanceof KJkndyPK) ) return false;
        KJkndyPK castOther = (KJkndyPK) other;
        // Every field must match. For example, keys differing only in jikanNo, 1 against 2, are
        // unequal, while keys whose jikanNo is null on both sides are equal on that field.
        return new EqualsBuilder()
            .append(getRisyunen(), castOther.getRisyunen())
            .append(getSemekikn(), castOther.getSemekikn())
            .append(getKougicd(), castOther.getKougicd())
            .append(getJikanNo(), castOther.getJikanNo())
            .append(getJygyoDy(), castOther.getJygyoDy())
            .append(getJigencd(), castOther.getJigencd())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Changing any field after the key is placed in a hashed collection, including through
        // setJygyoDy or the Date object itself, moves its hash, and the entry can no longer be
        // found by lookup.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getJygyoDy())
            .append(getJigencd())
            .toHashCode();
    }

}
