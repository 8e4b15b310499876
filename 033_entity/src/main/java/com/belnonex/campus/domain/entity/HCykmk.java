/*
 * Extends HCykmkKey with one Long amount column and the six bookkeeping columns, as a plain bean
 * with no derived values or checks.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 勤務形態マスタEntity
 */
public class HCykmk extends HCykmkKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -9072187866279175899L;

    // 枠予算(千円）
    private Long cyosyyen;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String rowid;

    /* getter/setter */
    public Long getCyosyyen() {
        // This is a nullable Long, so unboxing an unset value throws NullPointerException. A long
        // can pass int's limit of 2147483647 without wrapping, up to 9223372036854775807.
        return cyosyyen;
    }

    public void setCyosyyen(Long cyosyyen) {
        this.cyosyyen = cyosyyen;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        // updateno is an Integer here; HCptms and HCyobn use Short for the same column name, so
        // copying between them needs a narrowing conversion.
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
