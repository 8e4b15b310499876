/*
 * A serializable holder for seven values: a Long sisanId, an Integer updateno, the Dates createdy
 * and updatedy, and the Strings updatskn, updatuid and rowid. Each value has a direct getter and
 * setter, and every field starts null.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_kmksntbl.
 */
public class HKmksn implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 2130961578306922461L;

    /** The sisanId */
    private Long sisanId;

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
     * Boxed Long, so values beyond the int range fit, but the result is null until set and
     * unboxing it to long then throws NullPointerException.
     */
    public Long getSisanId() {
        return this.sisanId;
    }

    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * Null until set, so check it before unboxing it to int.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself rather than a copy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Keeps the caller's Date reference, so the caller's later changes show up here.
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
