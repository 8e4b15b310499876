/*
 * Holds the six String values settiCd and syozkcd1 through syozkcd5 that together identify one
 * S_SYOZK row. equals, hashCode and toString all read the same six getters in the same order, so
 * any two keys that compare equal also hash alike, as hash-based collections require.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_SYOZKテーブルの複合主キーを表現するクラス。
 */
public class SSyozkPK implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Each of the six fields takes part in equality; leaving one unset keeps it null, and a null
     * matches only another null in the same position.
     */
    private String settiCd;
    private String syozkcd1;
    private String syozkcd2;
    private String syozkcd3;
    private String syozkcd4;
    private String syozkcd5;

    /** default constructor */
    public SSyozkPK() {
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Names every field, so a logged key shows which of the six values are set.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("settiCd", getSettiCd())
            .append("syozkcd1", getSyozkcd1())
            .append("syozkcd2", getSyozkcd2())
            .append("syozkcd3", getSyozkcd3())
            .append("syozkcd4", getSyozkcd4())
            .append("syozkcd5", getSyozkcd5())
            .toString();
    }

    /**
     * Comparison is position by position and case-sensitive, since EqualsBuilder calls
     * String.equals on each pair; a key with syozkcd3 "A" does not equal one with syozkcd3 "a".
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SSyozkPK)) return false;
        SSyozkPK castOther = (SSyozkPK) other;
        return new EqualsBuilder()
            .append(this.getSettiCd(), castOther.getSettiCd())
            .append(this.getSyozkcd1(), castOther.getSyozkcd1())
            .append(this.getSyozkcd2(), castOther.getSyozkcd2())
            .append(this.getSyozkcd3(), castOther.getSyozkcd3())
            .append(this.getSyozkcd4(), castOther.getSyozkcd4())
            .append(this.getSyozkcd5(), castOther.getSyozkcd5())
            .isEquals();
    }

    /**
     * Each string adds its hash after the running total, which starts at 17, is multiplied by 37;
     * because fields are weighted by position, keys whose syozkcd1 and syozkcd2 values are swapped
     * are unequal and normally hash differently.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getSettiCd())
            .append(getSyozkcd1())
            .append(getSyozkcd2())
            .append(getSyozkcd3())
            .append(getSyozkcd4())
            .append(getSyozkcd5())
            .toHashCode();
    }
}
