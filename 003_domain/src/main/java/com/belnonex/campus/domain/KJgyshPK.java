/*
 * Composite key of five values: risyunen, semekikn, kougicd, jikanNo and jygyoNo. These are the
 * same five that KJgysh stores, but held here as Integer and String, so any of them may be null.
 * equals and hashCode are both built from all five through commons-lang EqualsBuilder and
 * HashCodeBuilder, reading the getters, so they stay consistent. That makes the object usable as a
 * HashMap or HashSet key as long as no setter runs while it is stored.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class KJgyshPK implements Serializable {

    private Integer risyunen;

    private String semekikn;

    private String kougicd;

    private Integer jikanNo;

    private Integer jygyoNo;

    public KJgyshPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo, Integer jygyoNo) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.jygyoNo = jygyoNo;
    }

    /**
     * コンストラクタ
     */
    public KJgyshPK() {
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

    public Integer getJygyoNo() {
        return jygyoNo;
    }
    public void setJygyoNo(Integer jygyoNo) {
        this.jygyoNo = jygyoNo;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn())
            .append("kougicd", getKougicd())
            .append("jikanNo", getJikanNo())
            .append("jygyoNo", getJygyoNo())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        // instanceof also rejects null, so equals(null) returns false; a subclass instance can
        // still compare equal.
        if ( !(other instanceof KJgyshPK) ) return false;
        KJgyshPK castOther = (KJgyshPK) other;
        // Fields are compared in order with equals, and two nulls count as equal. A key built with
        // the no-argument constructor therefore equals any other key whose five fields are all
        // null.
        return new EqualsBuilder()
            .append(getRisyunen(), castOther.getRisyunen())
            .append(getSemekikn(), castOther.getSemekikn())
            .append(getKougicd(), castOther.getKougicd())
            .append(getJikanNo(), castOther.getJikanNo())
            .append(getJygyoNo(), castOther.getJygyoNo())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getKougicd())
            .append(getJikanNo())
            .append(getJygyoNo())
            .toHashCode();
    }

}
