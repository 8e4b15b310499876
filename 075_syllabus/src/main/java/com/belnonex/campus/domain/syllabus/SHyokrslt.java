/*
 * Holds one row keyed by an SHyokrsltPK with an Integer value, a text column, three more String
 * columns, an update Date and a reference to its parent SHyokafmt. Only the key takes part in
 * equals, hashCode and toString, so the parent link and data values can change freely while the
 * instance sits in the parent's Set, but the key cannot.
 */
package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * S_HYOKRSLTテーブルを表現するエンティティクラス。
 */
public class SHyokrslt implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private SHyokrsltPK comp_id;
    /**
     * Boxed Integer, so a missing value is null rather than zero.
     */
    private Integer hyovalue;
    private String hyonaiyo;
    private String yobi1;
    private String yobi2;
    private String yobi3;
    /**
     * The Date object is stored and returned as the same reference, so a caller that mutates it
     * with setTime also changes this instance.
     */
    private Date updatedy;
    /**
     * The field has the same name as its type; inside this class the bare name SHyokafmt resolves
     * to the field wherever an expression is expected.
     */
    private SHyokafmt SHyokafmt;

    /** default constructor */
    public SHyokrslt() {
    }

    public SHyokrsltPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SHyokrsltPK comp_id) {
        this.comp_id = comp_id;
    }

    public Integer getHyovalue() {
        return this.hyovalue;
    }

    public void setHyovalue(Integer hyovalue) {
        this.hyovalue = hyovalue;
    }

    public String getHyonaiyo() {
        return this.hyonaiyo;
    }

    public void setHyonaiyo(String hyonaiyo) {
        this.hyonaiyo = hyonaiyo;
    }

    public String getYobi1() {
        return this.yobi1;
    }

    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }

    public String getYobi2() {
        return this.yobi2;
    }

    public void setYobi2(String yobi2) {
        this.yobi2 = yobi2;
    }

    public String getYobi3() {
        return this.yobi3;
    }

    public void setYobi3(String yobi3) {
        this.yobi3 = yobi3;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public SHyokafmt getSHyokafmt() {
        return this.SHyokafmt;
    }

    public void setSHyokafmt(SHyokafmt SHyokafmt) {
        this.SHyokafmt = SHyokafmt;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SHyokrslt)) return false;
        SHyokrslt castOther = (SHyokrslt) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
