/*
 * Forms the seven-part key for one Sykkm row from four string codes, then an Integer sykgrNo, then
 * two more string codes, all compared and hashed together in that order. Its first four parts
 * match SykjyPK by name and type, and sykgrNo is shared too, while kamsyucd and kamokucd appear
 * only here and SykjyPK's mesaiNo is absent. The parts are independent settable fields with no
 * validation, and a key with a null part still works but matches only keys that are null in the
 * same place.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Composite key of Sykkm: hntjknkn, crclumcd, hansyucd, gradeCd, sykgrNo, kamsyucd, kamokucd.
 * Every part takes part in equals and hashCode.
 */
public class SykkmPK implements Serializable {

    /** identifier field */
    private String hntjknkn;

    /** identifier field */
    private String crclumcd;

    /** identifier field */
    private String hansyucd;

    /** identifier field */
    private String gradeCd;

    /** identifier field */
    private Integer sykgrNo;

    /** identifier field */
    private String kamsyucd;

    /** identifier field */
    private String kamokucd;

    /** full constructor */
    public SykkmPK(String hntjknkn, String crclumcd, String hansyucd, String gradeCd, Integer sykgrNo, String kamsyucd, String kamokucd) {
        // Arguments are stored as given, with no null or format checks, in the order that equals
        // and hashCode read them.
        this.hntjknkn = hntjknkn;
        this.crclumcd = crclumcd;
        this.hansyucd = hansyucd;
        this.gradeCd = gradeCd;
        this.sykgrNo = sykgrNo;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
    }

    /** default constructor */
    public SykkmPK() {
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

    public Integer getSykgrNo() {
        return this.sykgrNo;
    }

    public void setSykgrNo(Integer sykgrNo) {
        this.sykgrNo = sykgrNo;
    }

    public String getKamsyucd() {
        return this.kamsyucd;
    }

    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    public String getKamokucd() {
        return this.kamokucd;
    }

    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("hntjknkn", getHntjknkn())
            .append("crclumcd", getCrclumcd())
            .append("hansyucd", getHansyucd())
            .append("gradeCd", getGradeCd())
            .append("sykgrNo", getSykgrNo())
            .append("kamsyucd", getKamsyucd())
            .append("kamokucd", getKamokucd())
            .toString();
    }

    /**
     * All seven pairs must match for true; a SykjyPK, although it shares parts, fails the
     * instanceof test and is never equal.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof SykkmPK) ) return false;
        SykkmPK castOther = (SykkmPK) other;
        return new EqualsBuilder()
            .append(this.getHntjknkn(), castOther.getHntjknkn())
            .append(this.getCrclumcd(), castOther.getCrclumcd())
            .append(this.getHansyucd(), castOther.getHansyucd())
            .append(this.getGradeCd(), castOther.getGradeCd())
            .append(this.getSykgrNo(), castOther.getSykgrNo())
            .append(this.getKamsyucd(), castOther.getKamsyucd())
            .append(this.getKamokucd(), castOther.getKamokucd())
            .isEquals();
    }

    /**
     * The last part enters unmultiplied and earlier parts are scaled by growing powers of 37.
     * Swapping the values of kamsyucd and kamokucd therefore generally changes the hash, even
     * though the same two values are present.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getHntjknkn())
            .append(getCrclumcd())
            .append(getHansyucd())
            .append(getGradeCd())
            .append(getSykgrNo())
            .append(getKamsyucd())
            .append(getKamokucd())
            .toHashCode();
    }

}
