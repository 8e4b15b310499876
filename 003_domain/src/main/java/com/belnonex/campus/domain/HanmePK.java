/*
 * Five-part key whose equals and hashCode both walk crclumcd, hansyucd, hntjknkn, gradeCd and
 * mesaiNo in the same order. Two keys match only when all five values match. Any field added to
 * the key must be added to toString, equals and hashCode together, or equal keys could hash
 * differently.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Key of Hanme: curriculum, judgement kind, condition kind, grade and detail number.
 */
public class HanmePK implements Serializable {

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String hansyucd;

    /** identifier field */
    private String hntjknkn;

    /** identifier field */
    private String gradeCd;

    /** identifier field */
    private Integer mesaiNo;

    /** full constructor */
    public HanmePK(String crclumcd, String hansyucd, String hntjknkn, String gradeCd, Integer mesaiNo) {
        this.crclumcd = crclumcd;
        this.hansyucd = hansyucd;
        this.hntjknkn = hntjknkn;
        this.gradeCd = gradeCd;
        this.mesaiNo = mesaiNo;
    }

    /** default constructor */
    public HanmePK() {
    }

    public String getCrclumcd() {
        return this.crclumcd;
    }

    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    public String getHansyucd() {
        return this.hansyucd;
    }

    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }

    public String getHntjknkn() {
        return this.hntjknkn;
    }

    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public Integer getMesaiNo() {
        return this.mesaiNo;
    }

    public void setMesaiNo(Integer mesaiNo) {
        this.mesaiNo = mesaiNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("crclumcd", getCrclumcd())
            .append("hansyucd", getHansyucd())
            .append("hntjknkn", getHntjknkn())
            .append("gradeCd", getGradeCd())
            .append("mesaiNo", getMesaiNo())
            .toString();
    }

    /**
     * Each pair is compared with equals, nulls included: two keys whose gradeCd values are both
     * null still match, while null against "1" does not. String comparison is case-sensitive and
     * does not trim.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof HanmePK) ) return false;
        HanmePK castOther = (HanmePK) other;
        return new EqualsBuilder()
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getHansyucd(), castOther.getHansyucd())
            .append(this.getHntjknkn(), castOther.getHntjknkn())
            .append(this.getGradeCd(), castOther.getGradeCd())
            .append(this.getMesaiNo(), castOther.getMesaiNo())
            .isEquals();
    }

    /**
     * Folds the fields as total = total * 37 + hash, starting at 17, with a null field adding 0.
     * With every field null the result is 17 * 37^5 = 1178847269; with only mesaiNo = 2 set it is
     * 1178847271.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getCrclumcd())
            .append(getHansyucd())
            .append(getHntjknkn())
            .append(getGradeCd())
            .append(getMesaiNo())
            .toHashCode();
    }

}
