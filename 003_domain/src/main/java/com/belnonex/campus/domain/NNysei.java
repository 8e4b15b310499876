/*
 * Holds one row keyed by NNyseiPK plus ten nullable value fields of String, BigDecimal, Integer
 * and Date type. Only the key can be passed to a constructor. Equality, hashing and toString
 * depend on the key alone.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Applicant exam row, keyed by NNyseiPK (siganId, sikenkn, nyukamcd).
 */
public class NNysei implements Serializable {

    /** identifier field */
    private NNyseiPK comp_id;

    /**
     * None of the ten fields from here down is a constructor parameter, so each starts null after
     * either constructor and is filled only through its setter.
     */
    private String kesekflg;

    private BigDecimal soten;

    private String hyoten;

    private String syoken;

    private String kaijyocd;

    private Integer updateno;

    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    /** full constructor */
    public NNysei(NNyseiPK comp_id) {
        this.comp_id = comp_id;
    }

    /** default constructor */
    public NNysei() {
    }

    public NNyseiPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(NNyseiPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getKesekflg() {
        return this.kesekflg;
    }

    public void setKesekflg(String kesekflg) {
        this.kesekflg = kesekflg;
    }

    public BigDecimal getSoten() {
        return this.soten;
    }

    public void setSoten(BigDecimal soten) {
        this.soten = soten;
    }

    public String getHyoten() {
        return this.hyoten;
    }

    public void setHyoten(String hyoten) {
        this.hyoten = hyoten;
    }

    public String getSyoken() {
        return this.syoken;
    }

    public void setSyoken(String syoken) {
        this.syoken = syoken;
    }

    public String getKaijyocd() {
        return this.kaijyocd;
    }

    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, so a caller calling setTime on it changes this row
     * without going through setCreatedy; the same holds for updatedy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Only comp_id is printed, as a nested NNyseiPK string, so soten, the dates and the other
     * values never appear in this output.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Rows with equal keys are equal even when soten, hyoten or any other value field differs, and
     * two rows with null keys compare equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof NNysei) ) return false;
        NNysei castOther = (NNysei) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * The hash is taken from comp_id only, matching equals, so changing a value field never moves
     * the row within a hash collection.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
