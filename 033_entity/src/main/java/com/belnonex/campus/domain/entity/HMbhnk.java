/*
 * Carries twelve values in private fields, each reached only through a plain getter and setter
 * that neither checks nor converts anything. Equality is object identity, because equals and
 * hashCode are not overridden.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_mbhnktbl.
 */
public class HMbhnk implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -3382911243291209549L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The hmtysycd */
    private String hmtysycd;

    /** The hmtytkcd */
    private String hmtytkcd;

    /** The hskysycd */
    private String hskysycd;

    /** The hskytkcd */
    private String hskytkcd;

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
     * kaikenen is an Integer that stays null until set. Unboxing it into an int before then throws
     * NullPointerException.
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * The hmtysycd/hmtytkcd pair and the hskysycd/hskytkcd pair are four independent strings.
     * Setting one neither touches nor validates the others, so any consistency between them is
     * left to callers.
     */
    public String getHmtysycd() {
        return this.hmtysycd;
    }

    public void setHmtysycd(String hmtysycd) {
        this.hmtysycd = hmtysycd;
    }

    public String getHmtytkcd() {
        return this.hmtytkcd;
    }

    public void setHmtytkcd(String hmtytkcd) {
        this.hmtytkcd = hmtytkcd;
    }

    public String getHskysycd() {
        return this.hskysycd;
    }

    public void setHskysycd(String hskysycd) {
        this.hskysycd = hskysycd;
    }

    public String getHskytkcd() {
        return this.hskytkcd;
    }

    public void setHskytkcd(String hskytkcd) {
        this.hskytkcd = hskytkcd;
    }

    /**
     * Nothing in this class changes updateno by itself; it holds whatever the last setUpdateno
     * call stored, or null.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * The stored Date is returned by reference, so mutating the result changes this entity's
     * createdy. updatedy works the same way.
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

    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
