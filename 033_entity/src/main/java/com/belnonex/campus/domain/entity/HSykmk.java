/*
 * Carries String, Integer, Long and Date values as a serializable JavaBean; each getter returns
 * its field as stored and each setter overwrites it with no check or conversion. Fields are
 * independent of one another and any may be null. Because equals and hashCode are not overridden,
 * instances compare by identity.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_sykmktbl.
 */
public class HSykmk implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1196758266898061732L;

    /** The cyokkrcd */
    private String cyokkrcd;

    /** The cyokmkcd */
    private String cyokmkcd;

    /** The cyosynen */
    private Integer cyosynen;

    /** The cyosyukn */
    private String cyosyukn;

    /** The cyouwkcd */
    private String cyouwkcd;

    /** The cyptsbcd */
    private String cyptsbcd;

    /** The cysykicd */
    private String cysykicd;

    /** The cytanicd */
    private String cytanicd;

    /** The frikaekn */
    private String frikaekn;

    /** The syrrkId */
    private Long syrrkId;

    /** The syunoyen */
    private Long syunoyen;

    /** The taisyId */
    private Integer taisyId;

    /** The taisyokn */
    private String taisyokn;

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

    public String getCyokkrcd() {
        return this.cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCyokmkcd() {
        return this.cyokmkcd;
    }

    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * Returns the Integer as stored, possibly null; comparing two results with == tests reference
     * identity, which can be false for values outside -128..127 even when the numbers match, so
     * use equals.
     */
    public Integer getCyosynen() {
        return this.cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCyosyukn() {
        return this.cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    public String getCyouwkcd() {
        return this.cyouwkcd;
    }

    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    public String getCyptsbcd() {
        return this.cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public String getCysykicd() {
        return this.cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String getCytanicd() {
        return this.cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public String getFrikaekn() {
        return this.frikaekn;
    }

    public void setFrikaekn(String frikaekn) {
        this.frikaekn = frikaekn;
    }

    /**
     * syrrkId is a Long while taisyId is an Integer, so equals between them is false even for the
     * same number: Long.valueOf(5).equals(Integer.valueOf(5)) returns false.
     */
    public Long getSyrrkId() {
        return this.syrrkId;
    }

    public void setSyrrkId(Long syrrkId) {
        this.syrrkId = syrrkId;
    }

    /**
     * Returns null when syunoyen was never set; adding it to a long unboxes it and throws
     * NullPointerException.
     */
    public Long getSyunoyen() {
        return this.syunoyen;
    }

    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }

    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * Returns the String as set; no trimming or case change is applied, so " A" and "A" stay
     * distinct.
     */
    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date reference, not a copy, so mutating it changes this entity.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Stores the caller's Date instance as is, so later changes to that object show through
     * getCreatedy.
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

    /**
     * Accepts any String, including null or empty, with no length or format check.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
