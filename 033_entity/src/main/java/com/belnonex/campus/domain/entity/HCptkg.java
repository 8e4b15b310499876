/*
 * Extends HCptkgKey with one Long column and the six bookkeeping columns as a plain bean. Neither
 * this class nor HCptkgKey overrides equals or hashCode, so two rows with identical keys are still
 * different objects to collections.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 人事区分マスタEntity
 */
public class HCptkg extends HCptkgKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1090589515439563927L;

    // 増減枠
    private Long zogenyen;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String rowid;

    /* getter/setter */
    public Long getZogenyen() {
        // Returns a nullable Long. Unboxing it for arithmetic throws NullPointerException when it
        // is unset, and because the type is Long, values beyond the int range are kept intact.
        return zogenyen;
    }

    public void setZogenyen(Long zogenyen) {
        this.zogenyen = zogenyen;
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
