/*
 * Carries mostly Long values together with Integer, Date and String ones as a serializable
 * JavaBean. Each getter returns its field exactly as set and each setter replaces it. No sum,
 * difference or other relation between the Long fields is computed or enforced here. Any field may
 * be null, and equals and hashCode keep Object's identity semantics.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_sykyktbl.
 */
public class HSykyk implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 2333818618084732850L;

    /** The ssnidId */
    private Long ssnidId;

    /** The ssnidono */
    private Integer ssnidono;

    /** The kaikenen */
    private Integer kaikenen;

    /** The jysykyen */
    private Long jysykyen;

    /** The ksruiyen */
    private Long ksruiyen;

    /** The ksstkyen */
    private Long ksstkyen;

    /** The sykykyen */
    private Long sykykyen;

    /** The zgruiyen */
    private Long zgruiyen;

    /** The zgstkyen */
    private Long zgstkyen;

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

    public Long getSsnidId() {
        return this.ssnidId;
    }

    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * Returns an Integer that stays null until setSsnidono is called; unboxing it to int then
     * throws NullPointerException.
     */
    public Integer getSsnidono() {
        return this.ssnidono;
    }

    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * Returns the Long as stored; comparing two such results with == compares references, so equal
     * values outside -128..127 can test unequal, while equals compares the values.
     */
    public Long getJysykyen() {
        return this.jysykyen;
    }

    public void setJysykyen(Long jysykyen) {
        this.jysykyen = jysykyen;
    }

    public Long getKsruiyen() {
        return this.ksruiyen;
    }

    public void setKsruiyen(Long ksruiyen) {
        this.ksruiyen = ksruiyen;
    }

    public Long getKsstkyen() {
        return this.ksstkyen;
    }

    public void setKsstkyen(Long ksstkyen) {
        this.ksstkyen = ksstkyen;
    }

    public Long getSykykyen() {
        return this.sykykyen;
    }

    /**
     * Accepts any Long, including negative values and null, without range checks.
     */
    public void setSykykyen(Long sykykyen) {
        this.sykykyen = sykykyen;
    }

    public Long getZgruiyen() {
        return this.zgruiyen;
    }

    public void setZgruiyen(Long zgruiyen) {
        this.zgruiyen = zgruiyen;
    }

    public Long getZgstkyen() {
        return this.zgstkyen;
    }

    public void setZgstkyen(Long zgstkyen) {
        this.zgstkyen = zgstkyen;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself, so changes made through setTime on the result alter this
     * entity.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Keeps the passed Date instance, not a copy.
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
     * Stores any String, null and empty included, with no format check.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
