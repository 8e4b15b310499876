/*
 * Adds five strings and the six shared update fields on top of HMocodKey. The accessors here only
 * store and return values. Nothing here overrides equals or hashCode, so whatever HMocodKey
 * defines for them applies unchanged to this class.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Entity of h_mocodtbl. The key fields are inherited from HMocodKey.
 */
public class HMocod extends HMocodKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -3947366328496666560L;

    /** The moknamC */
    private String moknamC;

    /** The moknamR */
    private String moknamR;

    /** The moknamK */
    private String moknamK;

    /** The moknamE */
    private String moknamE;

    /** The moktkrmk */
    private String moktkrmk;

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
     * moknamC, moknamR, moknamK and moknamE are four independent strings. Setting one does not
     * fill in the others, and each stays null until its own setter is called.
     */
    public String getMoknamC() {
        return this.moknamC;
    }

    public void setMoknamC(String moknamC) {
        this.moknamC = moknamC;
    }

    public String getMoknamR() {
        return this.moknamR;
    }

    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
    }

    public String getMoknamK() {
        return this.moknamK;
    }

    public void setMoknamK(String moknamK) {
        this.moknamK = moknamK;
    }

    public String getMoknamE() {
        return this.moknamE;
    }

    public void setMoknamE(String moknamE) {
        this.moknamE = moknamE;
    }

    /**
     * moktkrmk is stored exactly as given, with no trimming or length check, and null is accepted.
     */
    public String getMoktkrmk() {
        return this.moktkrmk;
    }

    public void setMoktkrmk(String moktkrmk) {
        this.moktkrmk = moktkrmk;
    }

    /**
     * updateno is an Integer that this class never increments; unboxing it while it is null throws
     * NullPointerException.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * The stored Date object is returned by reference, so mutating it changes createdy here.
     * updatedy behaves the same way.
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
     * rowid is held as the given String with no check.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
