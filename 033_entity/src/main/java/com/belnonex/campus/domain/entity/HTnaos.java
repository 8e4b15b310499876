/*
 * Carries Long, Integer, String and Date values as a serializable JavaBean whose getters return
 * each field as stored and whose setters replace it with no checks or conversion. Any field may be
 * null and no field is derived from another. Equality is Object identity because equals and
 * hashCode are not overridden.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_tnaostbl.
 */
public class HTnaos implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 2198203114209358286L;

    /** The sisanId */
    private Long sisanId;

    /** 会計年度(棚卸年度) */
    private Integer kaikenen;

    /** 資産枝番 */
    private String ssnedano;

    /** 棚卸日 */
    private Date tnaorsdy;

    /** 棚卸結果 */
    private String tnakkacd;

    /** 棚卸備考 */
    private String tnaosrmk;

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

    /**
     * Returns the Long as stored; compare two results with equals, since == compares references.
     */
    public Long getSisanId() {
        return this.sisanId;
    }

    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * Returns null until set; unboxing it to int then throws NullPointerException.
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * ssnedano is a String, so leading zeros as in 01 are kept, and String order puts 10 before 9.
     */
    public String getSsnedano() {
        return this.ssnedano;
    }

    public void setSsnedano(String ssnedano) {
        this.ssnedano = ssnedano;
    }

    /**
     * Returns the stored Date itself, so mutating it changes this entity.
     */
    public Date getTnaorsdy() {
        return this.tnaorsdy;
    }

    /**
     * Keeps the caller's Date instance; passing null clears the value.
     */
    public void setTnaorsdy(Date tnaorsdy) {
        this.tnaorsdy = tnaorsdy;
    }

    public String getTnakkacd() {
        return this.tnakkacd;
    }

    public void setTnakkacd(String tnakkacd) {
        this.tnakkacd = tnakkacd;
    }

    public String getTnaosrmk() {
        return this.tnaosrmk;
    }

    /**
     * Stores the String as given, with no length check.
     */
    public void setTnaosrmk(String tnaosrmk) {
        this.tnaosrmk = tnaosrmk;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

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

    public String getRowid() {
        return this.rowid;
    }

    /**
     * Accepts any String without checks.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
