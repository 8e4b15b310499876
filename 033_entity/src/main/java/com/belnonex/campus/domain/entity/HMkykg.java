/*
 * Extends HMkykgKey with three flag strings and the six shared update fields. It overrides neither
 * equals nor hashCode, so two instances are equal whenever their five inherited key fields match,
 * whatever their flags, updateno or dates hold. An HMkykg can also equal a plain HMkykgKey.
 * Serialization comes through the superclass.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Entity of h_mkykgtbl. The key fields are inherited from HMkykgKey.
 */
public class HMkykg extends HMkykgKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -2418050318858344223L;

    /** The bskgnflg */
    private String bskgnflg;

    /** The kgfreflg */
    private String kgfreflg;

    /** The kykgnflg */
    private String kykgnflg;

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
     * The flags are plain Strings, and no set of allowed values is enforced, so null, empty or any
     * other text is stored as given.
     */
    public String getBskgnflg() {
        return this.bskgnflg;
    }

    public void setBskgnflg(String bskgnflg) {
        this.bskgnflg = bskgnflg;
    }

    public String getKgfreflg() {
        return this.kgfreflg;
    }

    public void setKgfreflg(String kgfreflg) {
        this.kgfreflg = kgfreflg;
    }

    public String getKykgnflg() {
        return this.kykgnflg;
    }

    public void setKykgnflg(String kykgnflg) {
        this.kykgnflg = kykgnflg;
    }

    /**
     * Equality ignores updateno. Two copies of the same key that differ only in updateno are
     * therefore equal, and only one of them is kept in a HashSet.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * The returned Date is the stored object itself; changing it changes createdy here.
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
