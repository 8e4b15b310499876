/*
 * Carries Integer, BigDecimal, Date and String values as a serializable JavaBean whose getters and
 * setters pass each value through untouched. No field is checked, derived from another or
 * defaulted, so every one may be null until it is set. Equality is Object identity, since equals
 * and hashCode are not overridden.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity of h_sykhktbl.
 */
public class HSykhk implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1640064256817098855L;

    /** The sinseiid */
    private Integer sinseiid;

    /** The freeFlg */
    private String freeFlg;

    /** The hakusu */
    private Integer hakusu;

    /** The kingaku */
    private BigDecimal kingaku;

    /** The sykhkCd */
    private String sykhkCd;

    /** The remark */
    private String remark;

    /** The updateno */
    private Integer updateno;

    /** The createdy */
    private Date createdy;

    /** The updatedy */
    private Date updatedy;

    /** The updatskn */
    private String updatskn;

    /** The updatuid */
    private String updatuid;

    /** The rowid */
    private String rowid;

    public Integer getSinseiid() {
        return this.sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public String getFreeFlg() {
        return this.freeFlg;
    }

    public void setFreeFlg(String freeFlg) {
        this.freeFlg = freeFlg;
    }

    /**
     * Returns null if hakusu was never set; summing it into an int unboxes it and throws
     * NullPointerException in that case.
     */
    public Integer getHakusu() {
        return this.hakusu;
    }

    public void setHakusu(Integer hakusu) {
        this.hakusu = hakusu;
    }

    /**
     * Returns the BigDecimal exactly as stored, scale included: a value set as 1.50 comes back
     * with scale 2 and is not equals to 1.5, yet compareTo against 1.5 gives 0.
     */
    public BigDecimal getKingaku() {
        return this.kingaku;
    }

    public void setKingaku(BigDecimal kingaku) {
        this.kingaku = kingaku;
    }

    public String getSykhkCd() {
        return this.sykhkCd;
    }

    public void setSykhkCd(String sykhkCd) {
        this.sykhkCd = sykhkCd;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Hands out the stored Date itself, not a copy, so calling setTime on the result changes this
     * entity's value as well.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Keeps the caller's Date instance, so any later change the caller makes to it shows up
     * through getCreatedy.
     */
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

    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
