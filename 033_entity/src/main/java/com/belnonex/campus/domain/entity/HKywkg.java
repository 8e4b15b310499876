/*
 * Extends HKywkgKey, adding four String fields (codeCd, codsbtkn, operatkn, systemkn) and the six
 * shared fields. Its identity comes entirely from the inherited equals and hashCode over kaisyocd
 * and yakuwacd. Two objects with the same pair but different codeCd are equal, so a HashSet keeps
 * only the first one added.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Entity of h_kywkgtbl. The key fields are inherited from HKywkgKey.
 */
public class HKywkg extends HKywkgKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -2691826288822253682L;

    /** The codeCd */
    private String codeCd;

    /** The codsbtkn */
    private String codsbtkn;

    /** The operatkn */
    private String operatkn;

    /** The systemkn */
    private String systemkn;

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
     * getCodeCd and setCodeCd give the JavaBeans property name codeCd, camel-cased like bukeiCd on
     * HKtity.
     */
    public String getCodeCd() {
        return this.codeCd;
    }

    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
    }

    public String getCodsbtkn() {
        return this.codsbtkn;
    }

    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    public String getOperatkn() {
        return this.operatkn;
    }

    /**
     * Values are stored as passed, and operatkn and systemkn are not checked against any set of
     * allowed codes.
     */
    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
    }

    public String getSystemkn() {
        return this.systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the same Date instance held in the field, so mutating the result also changes this
     * object's createdy.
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
