/*
 * Holds the six string columns that together identify one 所属管理 row, a 設置コード plus five levels of
 * 所属コード, as a serializable value object. Callers fill it either through the full constructor or
 * through the default constructor followed by the setters. No value is checked, so any code may be
 * null or empty. Equality, hashing and the debug text all read the same six fields in the same
 * order, so two keys with matching codes are interchangeable.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 所属管理(JSzkmg)のPrimary Key
 */


public class JSzkmgPK implements Serializable {


    /** 設置コード */
    private String settiCd;
    /** 所属コード１ */
    private String syozkcd1;
    /** 所属コード２ */
    private String syozkcd2;
    /** 所属コード３ */
    private String syozkcd3;
    /** 所属コード４ */
    private String syozkcd4;
    /** 所属コード５ */
    private String syozkcd5;

    /** full constructor */
    public JSzkmgPK(
            String settiCd,
            String syozkcd1,
            String syozkcd2,
            String syozkcd3,
            String syozkcd4,
            String syozkcd5
    ) {
        // Assigns the arguments as given, with no trimming or null checks, so an empty code and a
        // null code stay distinct values for equals.
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
    }

    /** default constructor */
    public JSzkmgPK() {
    }

    /**
     * 設置コード
     *
     * @return String
     */

    public String getSettiCd() {
        return this.settiCd;
    }

    /**
     * 設置コード
     *
     * @param settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード１
     *
     * @return String
     */

    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    /**
     * 所属コード１
     *
     * @param syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード２
     *
     * @return String
     */

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    /**
     * 所属コード２
     *
     * @param syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード３
     *
     * @return String
     */

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    /**
     * 所属コード３
     *
     * @param syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード４
     *
     * @return String
     */

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    /**
     * 所属コード４
     *
     * @param syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード５
     *
     * @return String
     */

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    /**
     * 所属コード５
     *
     * @param syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Prints every field by name through ToStringBuilder, nulls included, as a bracketed list such
     * as [settiCd=01,syozkcd1=A,syozkcd2=<null>,...] after the class name and identity hash; it is
     * meant for logs, not for parsing.
     */
    @Override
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
     * Two keys are equal when all six codes match by String.equals, with null matching only null;
     * the instanceof test rejects null and lets a subclass instance compare equal. EqualsBuilder
     * skips the remaining fields once one differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JSzkmgPK)) {
            return false;
        }
        JSzkmgPK castOther = (JSzkmgPK) other;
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
     * Combines the six codes in the same order as equals, so equal keys hash alike. A key must not
     * be changed through its setters while it sits in a hashed collection, or later lookups miss
     * it. Any field added to equals must be added here too.
     */
    @Override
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
