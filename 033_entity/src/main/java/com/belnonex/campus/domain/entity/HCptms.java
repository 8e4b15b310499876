/*
 * Extends HCptmsKey with five change-setting columns and the six bookkeeping columns, all stored
 * as given with no checks or computation. Here updateno is a Short while most sibling entities use
 * Integer, so copying it between them needs an explicit conversion.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 人事枠マスターEntity
 */
public class HCptms extends HCptmsKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 6121312163326925701L;

    // 増減区分
    private String zougenkn;
    // 増減設定区分
    private String zgnsetkn;
    // 増減率
    private Integer zgnritsu;
    // 増減分子
    private Integer zgnbunsi;
    // 増減分母
    private Integer zgnbunbo;
    private Short updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String rowid;

    /* getter/setter */
    public String getZougenkn() {
        return zougenkn;
    }

    public void setZougenkn(String zougenkn) {
        this.zougenkn = zougenkn;
    }

    public String getZgnsetkn() {
        return zgnsetkn;
    }

    public void setZgnsetkn(String zgnsetkn) {
        this.zgnsetkn = zgnsetkn;
    }

    public Integer getZgnritsu() {
        return zgnritsu;
    }

    public void setZgnritsu(Integer zgnritsu) {
        // zgnritsu, zgnbunsi and zgnbunbo are each a nullable Integer. No ratio is computed in
        // this class, and a zero or null zgnbunbo is stored like any other value.
        this.zgnritsu = zgnritsu;
    }

    public Integer getZgnbunsi() {
        return zgnbunsi;
    }

    public void setZgnbunsi(Integer zgnbunsi) {
        this.zgnbunsi = zgnbunsi;
    }

    public Integer getZgnbunbo() {
        return zgnbunbo;
    }

    public void setZgnbunbo(Integer zgnbunbo) {
        // Since these are Integers, zgnbunsi / zgnbunbo performs integer division after unboxing:
        // values 1 and 3 yield 0, and a zgnbunbo of 0 throws ArithmeticException.
        this.zgnbunbo = zgnbunbo;
    }

    public Short getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Short updateno) {
        // A Short holds at most 32767; a cast such as (short) 32768 wraps to -32768 before it
        // reaches this setter.
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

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
