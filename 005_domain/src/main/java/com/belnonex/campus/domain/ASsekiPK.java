/*
 * Holds eight values as a composite key with value equality: the six fields of ASkgudPK followed
 * by gakseId and syusekno. equals, hashCode and toString read all eight through the getters in
 * declaration order. Because every field is mutable and feeds hashCode, a key must stay unchanged
 * while it is held in a hash-based set or map. ASsekrPK has the same fields but is a separate
 * class, so the two key types never compare equal.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * キー項目群
 */
public class ASsekiPK implements Serializable {

    // Constructors

    /** full constructor */
    public ASsekiPK(Integer risyunen, String semekikn, String kougicd,
            Integer jikanNo, Date kougiDy, String jigencd, Integer gakseId,
            Integer syusekno) {
        // Arguments are stored as passed, with no checks. The kougiDy Date is shared with the
        // caller, so mutating it afterwards shifts this key's equality and hash.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.kougiDy = kougiDy;
        this.jigencd = jigencd;
        this.gakseId = gakseId;
        this.syusekno = syusekno;
    }

    /** default constructor */
    public ASsekiPK() {
    }

    // Fields

    /** 履修年度 */
    private Integer risyunen;
    /** 開設区分 */
    private String semekikn;
    /** 開設講義CD */
    private String kougicd;
    /** 時間NO */
    private Integer jikanNo;
    /** 講義日 */
    private Date kougiDy;
    /** 実現時限CD */
    private String jigencd;
    /** 学籍ＩＤ */
    private Integer gakseId;
    /** 出席情報NO */
    private Integer syusekno;

    // Property accessors

    /** 履修年度 */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /** 開設区分 */
    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /** 開設講義CD */
    public String getKougicd() {
        return this.kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /** 時間NO */
    public Integer getJikanNo() {
        return this.jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /** 講義日 */
    public Date getKougiDy() {
        return this.kougiDy;
    }

    public void setKougiDy(Date kougiDy) {
        this.kougiDy = kougiDy;
    }

    /** 実現時限CD */
    public String getJigencd() {
        return this.jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /** 学籍ＩＤ */
    public Integer getGakseId() {
        // gakseId and syusekno are Integer objects, so either may be null. equals and hashCode
        // accept that, but code that unboxes them would throw.
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /** 出席情報NO */
    public Integer getSyusekno() {
        return this.syusekno;
    }

    public void setSyusekno(Integer syusekno) {
        this.syusekno = syusekno;
    }

    public String toString() {
        // Lists all eight fields by name. Nulls appear as <null> in the default style.
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
                                        .append("semekikn", getSemekikn())
                                        .append("kougicd", getKougicd())
                                        .append("jikanNo", getJikanNo())
                                        .append("kougiDy", getKougiDy())
                                        .append("jigencd", getJigencd())
                                        .append("gakseId", getGakseId())
                                        .append("syusekno", getSyusekno())
                                        .toString();
    }

    /**
     * Identity is checked first. Then the other object must be an ASsekiPK, so an ASsekrPK
     * carrying the very same eight values returns false, and ASsekrPK.equals returns false in the
     * other direction too.
     */
    public boolean equals(Object other) {
        if (this == other )
            return true;
        if ( !(other instanceof ASsekiPK) )
            return false;
        ASsekiPK castOther = ( ASsekiPK ) other;
        // Each of the eight pairs is compared null-safely, and kougiDy matches only when both
        // Dates hold the same millisecond value.
        return new EqualsBuilder().append(this.getRisyunen(), castOther.getRisyunen())
                                  .append(this.getSemekikn(), castOther.getSemekikn())
                                  .append(this.getKougicd(), castOther.getKougicd())
                                  .append(this.getJikanNo(), castOther.getJikanNo())
                                  .append(this.getKougiDy(), castOther.getKougiDy())
                                  .append(this.getJigencd(), castOther.getJigencd())
                                  .append(this.getGakseId(), castOther.getGakseId())
                                  .append(this.getSyusekno(), castOther.getSyusekno())
                                  .isEquals();
    }

    public int hashCode() {
        // Hashes the same eight fields in the same order as equals, with seed 17 and multiplier
        // 37. An ASsekiPK and an ASsekrPK with equal values therefore hash alike yet stay unequal,
        // which hash collections allow.
        return new HashCodeBuilder().append(getRisyunen())
                                    .append(getSemekikn())
                                    .append(getKougicd())
                                    .append(getJikanNo())
                                    .append(getKougiDy())
                                    .append(getJigencd())
                                    .append(getGakseId())
                                    .append(getSyusekno())
                                    .toHashCode();
    }

}
