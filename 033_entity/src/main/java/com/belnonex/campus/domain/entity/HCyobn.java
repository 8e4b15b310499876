/*
 * Extends HCyobnKey with one Long amount column and the six bookkeeping columns, stored and
 * returned unchanged.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 雇用形態マスタEntity
 */
public class HCyobn extends HCyobnKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -3294886822749317744L;

    // 年予算(千円)上限
    private Long bunnoyen;
    /**
     * updateno is a Short here, as in HCptms, while most sibling entities declare it as Integer; a
     * Short tops out at 32767.
     */
    private Short updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String rowid;

    /* getter/setter */
    public Long getBunnoyen() {
        // This is a nullable Long: unboxing an unset value throws NullPointerException, and
        // nothing here stops a negative or zero value from being stored.
        return bunnoyen;
    }

    public void setBunnoyen(Long bunnoyen) {
        this.bunnoyen = bunnoyen;
    }

    public Short getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Short updateno) {
        // Takes a Short, so passing an int needs a cast, and (short) 32768 becomes -32768.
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
