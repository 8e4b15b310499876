/*
 * A serializable holder for fifteen values: the BigDecimals cyjskyen, jisekyen and jskabyen, the
 * Integers kaikenen, skmnthkn and updateno, the Dates createdy and updatedy, and seven Strings.
 * Each field has a plain getter and setter, with no validation, rounding or cross-field
 * computation. The three BigDecimal fields are therefore stored independently, and any arithmetic
 * relation among them must be kept by whoever sets them. A new instance has every field null.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity of h_jisektbl.
 */
public class HJisek implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 3263872624304660318L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The bumoncd */
    private String bumoncd;

    /** The cyjskyen */
    private BigDecimal cyjskyen;

    /** The jisekyen */
    private BigDecimal jisekyen;

    /** The jskabyen */
    private BigDecimal jskabyen;

    /** The skmnthkn */
    private Integer skmnthkn;

    /** The taisykkn */
    private String taisykkn;

    /** The unkamkcd */
    private String unkamkcd;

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

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * Boxed Integer that is null when unset; unboxing it to int throws NullPointerException.
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getBumoncd() {
        return this.bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * Returns an immutable BigDecimal; use compareTo rather than equals to compare amounts,
     * because equals treats 100 and 100.00 as different.
     */
    public BigDecimal getCyjskyen() {
        return this.cyjskyen;
    }

    /**
     * Stores the value with its scale unchanged; nothing recomputes jisekyen or jskabyen from it.
     */
    public void setCyjskyen(BigDecimal cyjskyen) {
        this.cyjskyen = cyjskyen;
    }

    public BigDecimal getJisekyen() {
        return this.jisekyen;
    }

    public void setJisekyen(BigDecimal jisekyen) {
        this.jisekyen = jisekyen;
    }

    public BigDecimal getJskabyen() {
        return this.jskabyen;
    }

    public void setJskabyen(BigDecimal jskabyen) {
        this.jskabyen = jskabyen;
    }

    /**
     * Null until set, the same as getKaikenen, so guard it before doing arithmetic.
     */
    public Integer getSkmnthkn() {
        return this.skmnthkn;
    }

    public void setSkmnthkn(Integer skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    public String getTaisykkn() {
        return this.taisykkn;
    }

    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    public String getUnkamkcd() {
        return this.unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this entity.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Keeps the caller's Date reference without copying it.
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
