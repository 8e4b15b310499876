/*
 * Extends HMobunKey with three strings and the six shared update fields. equals and hashCode are
 * inherited and compare only mobunId and mokknrcd. kaisyocd, moktkicd and ysntkecd are declared
 * here, not in the key, so they play no part in equality.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Entity of h_mobuntbl. The key fields are inherited from HMobunKey.
 */
public class HMobun extends HMobunKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 536311286268096995L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The moktkicd */
    private String moktkicd;

    /** The ysntkecd */
    private String ysntkecd;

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
     * Because kaisyocd lives in this subclass, two HMobun objects with the same mobunId and
     * mokknrcd are equal even when their kaisyocd values differ. The same holds for moktkicd and
     * ysntkecd.
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getMoktkicd() {
        return this.moktkicd;
    }

    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    public String getYsntkecd() {
        return this.ysntkecd;
    }

    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * Equality ignores updateno, so an older and a newer copy of the same key collapse to one
     * entry in a HashSet or HashMap.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * The stored Date is handed back itself, so changing the result changes this entity's
     * createdy.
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
     * rowid is stored as given, with no check, and null is allowed.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
