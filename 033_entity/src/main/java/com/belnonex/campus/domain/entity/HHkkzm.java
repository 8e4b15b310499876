/*
 * A serializable holder for fifteen values: eleven Strings, the Integers kaikenen and updateno,
 * the BigDecimal zaisihyo, and the Dates createdy and updatedy. Each field is read and written
 * only through its own getter and setter, with no validation or derived values, so every field
 * starts null and keeps the last value set. Relations between fields, such as between uwkbm1cd and
 * uwkbm2cd, are not enforced here and must be kept by callers.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity of h_hkkzmtbl.
 */
public class HHkkzm implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 358451016394551648L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The gakkoucd */
    private String gakkoucd;

    /** The hkzmshcd */
    private String hkzmshcd;

    /** The kaitnicd */
    private String kaitnicd;

    /** The uwkbm1cd */
    private String uwkbm1cd;

    /** The uwkbm2cd */
    private String uwkbm2cd;

    /** The zaimshcd */
    private String zaimshcd;

    /** The zaisihyo */
    private BigDecimal zaisihyo;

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

    public String getGakkoucd() {
        return this.gakkoucd;
    }

    public void setGakkoucd(String gakkoucd) {
        this.gakkoucd = gakkoucd;
    }

    public String getHkzmshcd() {
        return this.hkzmshcd;
    }

    public void setHkzmshcd(String hkzmshcd) {
        this.hkzmshcd = hkzmshcd;
    }

    public String getKaitnicd() {
        return this.kaitnicd;
    }

    public void setKaitnicd(String kaitnicd) {
        this.kaitnicd = kaitnicd;
    }

    public String getUwkbm1cd() {
        return this.uwkbm1cd;
    }

    /**
     * Set independently of uwkbm2cd; nothing ties the two values together.
     */
    public void setUwkbm1cd(String uwkbm1cd) {
        this.uwkbm1cd = uwkbm1cd;
    }

    public String getUwkbm2cd() {
        return this.uwkbm2cd;
    }

    public void setUwkbm2cd(String uwkbm2cd) {
        this.uwkbm2cd = uwkbm2cd;
    }

    public String getZaimshcd() {
        return this.zaimshcd;
    }

    public void setZaimshcd(String zaimshcd) {
        this.zaimshcd = zaimshcd;
    }

    /**
     * BigDecimal is immutable, so unlike the Date fields the returned value cannot be changed
     * through this reference. Compare values with compareTo rather than equals, because equals
     * also compares scale: 2.0 and 2.00 are not equal, yet compareTo returns 0.
     */
    public BigDecimal getZaisihyo() {
        return this.zaisihyo;
    }

    /**
     * Keeps the given scale and precision exactly, since no rounding or setScale is applied here.
     */
    public void setZaisihyo(BigDecimal zaisihyo) {
        this.zaisihyo = zaisihyo;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this entity.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Stores the caller's Date reference without copying it.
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
