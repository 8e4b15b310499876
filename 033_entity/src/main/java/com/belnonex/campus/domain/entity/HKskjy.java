/*
 * Extends HKskjyKey with one String, moktkicd, and the six shared fields, so one object carries
 * both the five key values and the row's other columns. It inherits equals and hashCode from
 * HKskjyKey without overriding them. As a result, two HKskjy objects that differ only in moktkicd
 * or updateno compare equal, and an HKskjy equals a bare HKskjyKey with the same five key values.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Entity of h_kskjytbl. The key fields are inherited from HKskjyKey.
 */
public class HKskjy extends HKskjyKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -324912263388363116L;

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

    public String getMoktkicd() {
        return this.moktkicd;
    }

    /**
     * Changing moktkicd does not change hashCode, because only the inherited key fields feed it.
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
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

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
