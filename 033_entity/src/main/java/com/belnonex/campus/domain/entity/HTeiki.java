/*
 * Carries Integer, String and Date values as a serializable JavaBean whose getters return each
 * field as stored and whose setters overwrite it with no checks. Any field may be null and none is
 * derived from another. Equality is Object identity, since equals and hashCode are not overridden.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_teikitbl.
 */
public class HTeiki implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 533561196058161409L;

    /** The kyosyoid */
    private Integer kyosyoid;

    /** The keirostr */
    private String keirostr;

    /** The kukan */
    private String kukan;

    /** The syokisdy */
    private Date syokisdy;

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
     * Returns null until setKyosyoid is called; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Returns the String exactly as set, with no trimming, splitting or parsing done here.
     */
    public String getKeirostr() {
        return this.keirostr;
    }

    public void setKeirostr(String keirostr) {
        this.keirostr = keirostr;
    }

    public String getKukan() {
        return this.kukan;
    }

    public void setKukan(String kukan) {
        this.kukan = kukan;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this entity.
     */
    public Date getSyokisdy() {
        return this.syokisdy;
    }

    /**
     * Keeps the caller's Date instance; passing null clears the value.
     */
    public void setSyokisdy(Date syokisdy) {
        this.syokisdy = syokisdy;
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
