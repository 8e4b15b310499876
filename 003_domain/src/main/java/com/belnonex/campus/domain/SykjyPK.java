/*
 * Combines four string codes and two Integer numbers into the key that identifies one Sykjy row,
 * giving it value semantics by comparing and hashing all six parts in declaration order. The first
 * four parts have the same names and types as the leading parts of SykkmPK, and sykgrNo appears in
 * both, but mesaiNo is found only here. Because every part is settable, a key should be fully
 * populated before it is compared, hashed or stored, and left unchanged afterwards.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Sykjy: hntjknkn, crclumcd, hansyucd, gradeCd, mesaiNo, sykgrNo. Every part
 * takes part in equals and hashCode.
 */
public class SykjyPK implements Serializable {

    /** identifier field */
    private String hntjknkn;

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String hansyucd;

    /** identifier field */
    private String gradeCd;

    /** identifier field */
    private Integer mesaiNo;

    /** identifier field */
    private Integer sykgrNo;

    /** full constructor */
    public SykjyPK(String hntjknkn, String crclumcd, String hansyucd, String gradeCd, Integer mesaiNo, Integer sykgrNo) {
        this.hntjknkn = hntjknkn;
        this.crclumcd = crclumcd;
        this.hansyucd = hansyucd;
        this.gradeCd = gradeCd;
        this.mesaiNo = mesaiNo;
        this.sykgrNo = sykgrNo;
    }

    /** default constructor */
    public SykjyPK() {
    }

    public String getHntjknkn() {
        return this.hntjknkn;
    }

    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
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

    public Integer getSykgrNo() {
        return this.sykgrNo;
    }

    public void setSykgrNo(Integer sykgrNo) {
        this.sykgrNo = sykgrNo;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("hntjknkn", getHntjknkn())
            .append("crclumcd", getCrclumcd())
            .append("hansyucd", getHansyucd())
            .append("gradeCd", getGradeCd())
            .append("mesaiNo", getMesaiNo())
            .append("sykgrNo", getSykgrNo())
            .toString();
    }

    /**
     * Integer parts compare by value through Integer.equals, so a mesaiNo of 1 matches another
     * separately created 1. Once one pair differs, EqualsBuilder ignores the remaining appends and
     * the result stays false.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SykjyPK) ) return false;
        SykjyPK castOther = (SykjyPK) other;
        return new EqualsBuilder()
            .append(this.getHntjknkn(), castOther.getHntjknkn())
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getHansyucd(), castOther.getHansyucd())
            .append(this.getGradeCd(), castOther.getGradeCd())
            .append(this.getMesaiNo(), castOther.getMesaiNo())
            .append(this.getSykgrNo(), castOther.getSykgrNo())
            .isEquals();
    }

    /**
     * Starting from 17, each part folds in as total × 37 plus its hash. Because sykgrNo comes
     * last, raising it from 5 to 6 raises the hash by exactly 1, while raising mesaiNo by 1 raises
     * it by 37; int arithmetic wraps rather than failing.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getHntjknkn())
            .append(getCrclumcd())
            .append(getHansyucd())
            .append(getGradeCd())
            .append(getMesaiNo())
            .append(getSykgrNo())
            .toHashCode();
    }

}
