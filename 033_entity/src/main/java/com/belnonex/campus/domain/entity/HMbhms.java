/*
 * A mutable, serializable bean with no logic of its own. Each private field is read and written
 * only through its getter and setter pair, and nothing is checked or converted on the way. Because
 * neither equals nor hashCode is overridden, two instances are equal only when they are the same
 * object.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_mbhmstbl.
 */
public class HMbhms implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1735473367024738105L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The ysntkecd */
    private String ysntkecd;

    /** The hmtytkcd */
    private String hmtytkcd;

    /** The hnkgrpno */
    private Long hnkgrpno;

    /** The mokknrcd */
    private String mokknrcd;

    /** The moktkicd */
    private String moktkicd;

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
     * Every field has a reference type, so each getter returns null until its setter has been
     * called. Unboxing kaikenen, hnkgrpno or updateno into a primitive at that point throws
     * NullPointerException.
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getYsntkecd() {
        return this.ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    public String getHmtytkcd() {
        return this.hmtytkcd;
    }

    public void setHmtytkcd(String hmtytkcd) {
        this.hmtytkcd = hmtytkcd;
    }

    /**
     * hnkgrpno is the only Long here; the other numbers are Integer. Code that copies it into an
     * int must narrow it explicitly, and that drops the high bits of any value outside the int
     * range.
     */
    public Long getHnkgrpno() {
        return this.hnkgrpno;
    }

    public void setHnkgrpno(Long hnkgrpno) {
        this.hnkgrpno = hnkgrpno;
    }

    public String getMokknrcd() {
        return this.mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    public String getMoktkicd() {
        return this.moktkicd;
    }

    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * The value is stored as given. Nothing in this class increments updateno, so it changes only
     * when a caller sets it.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * The stored Date object itself is handed back, so changing it through the returned reference
     * also changes this entity's createdy. updatedy behaves the same way.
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
