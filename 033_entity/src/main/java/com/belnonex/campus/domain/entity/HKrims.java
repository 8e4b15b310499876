/*
 * Holds one row's values as a mutable JavaBean: two String codes, kaisyocd and kriirecd, plus the
 * six fields updateno, createdy, updatedy, updatskn, updatuid and rowid that each non-key class
 * here carries. No method validates or derives anything. Each setter stores its argument as given,
 * null included, and each getter hands it back.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_krimstbl.
 */
public class HKrims implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 147227622958200028L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The kriirecd */
    private String kriirecd;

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

    public String getKriirecd() {
        return this.kriirecd;
    }

    public void setKriirecd(String kriirecd) {
        this.kriirecd = kriirecd;
    }

    /**
     * Returns null until setUpdateno is called, because the field is an Integer wrapper. Unboxing
     * that null into an int throws NullPointerException.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, not a copy, so calling setTime on the result also
     * changes this entity's createdy.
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
