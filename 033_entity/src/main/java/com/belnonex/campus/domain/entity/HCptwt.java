/*
 * Extends HCptwtKey with cyoptncd and the six bookkeeping columns, each a plain nullable field.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 人事枠ワークEntity
 */
public class HCptwt extends HCptwtKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 759490594331991922L;

    /**
     * cyoptncd is a non-key column here, whereas HCptkgKey and HCptmsKey hold a field of that name
     * as part of their key. Since equals is not overridden in this class, it affects no comparison
     * either way.
     */
    private String cyoptncd;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String rowid;

    /* getter/setter */
    public String getCyoptncd() {
        return cyoptncd;
    }

    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    /**
     * Stores the Date reference passed in, so any later change the caller makes to that Date
     * alters this entity.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
