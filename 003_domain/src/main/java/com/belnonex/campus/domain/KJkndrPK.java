/*
 * Composite key of six values: year, term, lecture code, jikanNo, a Date jygyoDy and a String
 * jigencd. equals, hashCode and toString all walk the same six getters in the same order, so a new
 * field has to be added to all three. Its shape matches KJkndyPK exactly, but the instanceof test
 * in equals means a KJkndrPK never equals a KJkndyPK holding the same values.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJkndrPK implements Serializable {

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private Integer jikanNo;

    /**
     * Stored and returned as the same mutable Date reference. Calling setTime on it, through the
     * getter or a reference the caller kept, changes this key's equality and hash.
     */
    private Date jygyoDy;

    private String jigencd;

    public KJkndrPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Date jygyoDy, String jigencd) {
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
    public KJkndrPK() {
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
        if ( (this == other ) ) return true;
        if ( !(other instanceof KJkndrPK) ) return false;
        KJkndrPK castOther = (KJkndrPK) other;
        // The Date field compares with Date.equals, which matches to the millisecond. Two dates on
        // the same day but at different times of day therefore give different keys.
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
        // HashCodeBuilder folds a fixed value in for a null field, so partly empty keys still hash
        // without error. The result agrees with equals because both read the same six fields.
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
