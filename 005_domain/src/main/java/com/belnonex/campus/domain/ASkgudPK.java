/*
 * Holds six values as a composite key with value equality. Its first three fields match those of
 * ASkgstPK, and ASsekiPK and ASsekrPK repeat all six and add two more. equals, hashCode and
 * toString read the fields through the getters in one fixed order. The fields are mutable and all
 * feed hashCode, so a key must not be altered while it is stored in a hash-based collection.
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
public class ASkgudPK implements Serializable {

    // Constructors

    /** full constructor */
    public ASkgudPK(Integer risyunen, String semekikn, String kougicd, Integer jikanNo,
            Date kougiDy, String jigencd) {
        // Each argument is stored by reference. The Date in particular is shared with the caller,
        // so changing it through their reference changes this key and its hash.
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
        this.jikanNo = jikanNo;
        this.kougiDy = kougiDy;
        this.jigencd = jigencd;
    }

    /** default constructor */
    public ASkgudPK() {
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

    // Property accessors

    /** 履修年度 */
    public Integer getRisyunen() {
        // Accessors read and write the fields directly with no validation, so a key can be left
        // partly filled with nulls.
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

    public String toString() {
        // Prints all six fields in declaration order. A null field shows as <null>, and kougiDy
        // prints through Date's own toString.
        return new ToStringBuilder(this).append("risyunen", getRisyunen())
                                        .append("semekikn", getSemekikn())
                                        .append("kougicd", getKougicd())
                                        .append("jikanNo", getJikanNo())
                                        .append("kougiDy", getKougiDy())
                                        .append("jigencd", getJigencd())
                                        .toString();
    }

    /**
     * Returns true at once for the same instance. Otherwise the other object must be an ASkgudPK,
     * so an ASkgstPK holding the same first three values is never equal.
     */
    public boolean equals(Object other) {
        if (this == other )
            return true;
        if ( !(other instanceof ASkgudPK) )
            return false;
        ASkgudPK castOther = ( ASkgudPK ) other;
        // Each field is compared null-safely. kougiDy is compared with Date.equals, which looks at
        // the exact millisecond value, so the same calendar day at two different times of day
        // gives two different keys.
        return new EqualsBuilder().append(this.getRisyunen(), castOther.getRisyunen())
                                  .append(this.getSemekikn(), castOther.getSemekikn())
                                  .append(this.getKougicd(), castOther.getKougicd())
                                  .append(this.getJikanNo(), castOther.getJikanNo())
                                  .append(this.getKougiDy(), castOther.getKougiDy())
                                  .append(this.getJigencd(), castOther.getJigencd())
                                  .isEquals();
    }

    public int hashCode() {
        // Uses the same fields in the same order as equals, with seed 17 and multiplier 37. Each
        // null field simply multiplies the running total by 37, so reordering these appends
        // changes every hash value.
        return new HashCodeBuilder().append(getRisyunen())
                                    .append(getSemekikn())
                                    .append(getKougicd())
                                    .append(getJikanNo())
                                    .append(getKougiDy())
                                    .append(getJigencd())
                                    .toHashCode();
    }

}
