/*
 * Holds eleven values as a plain mutable serializable bean with paired public getters and setters
 * and no logic. There is no equals or hashCode override, so instances compare by identity. Five of
 * its fields share names and types with HCyobnKey fields, but nothing in this class builds or
 * reads such a key.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_cyojktbl.
 */
public class HCyojk implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 4044122895769952169L;

    /** The cyosynen */
    private Integer cyosynen;

    /** The cyokkrcd */
    private String cyokkrcd;

    /** The cysykicd */
    private String cysykicd;

    /** The cytanicd */
    private String cytanicd;

    /** The syukgndy */
    private Date syukgndy;

    /** The updateno */
    private Short updateno;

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
     * cyosynen is a boxed Integer and may be null until set; unboxing it then throws
     * NullPointerException.
     */
    public Integer getCyosynen() {
        return this.cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCyokkrcd() {
        return this.cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCysykicd() {
        return this.cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String getCytanicd() {
        return this.cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * Returns the stored Date itself, so changes to the result alter this entity's syukgndy.
     */
    public Date getSyukgndy() {
        return this.syukgndy;
    }

    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    /**
     * updateno is a Short here, unlike the Integer updateno in the other entities, so it cannot
     * hold values above 32767. Narrowing an int requires a cast, and (short) 40000 silently
     * becomes -25536.
     */
    public Short getUpdateno() {
        return this.updateno;
    }

    /**
     * Callers holding an int must pass Short.valueOf or a cast, since Java does not box an int
     * variable into a Short.
     */
    public void setUpdateno(Short updateno) {
        this.updateno = updateno;
    }

    /**
     * createdy keeps the caller's Date reference, not a copy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Mutating the returned Date changes updatedy in place.
     */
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
