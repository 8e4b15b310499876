/*
 * Extends HSyortKey with further String, Integer and Date values, all passed through plain getters
 * and setters. Because equals and hashCode are inherited from HSyortKey, only sinseiid, routekn
 * and phase decide equality. Two instances with the same three values are equal whatever their
 * other fields hold, and an instance equals a plain HSyortKey with matching values. The
 * serialVersionUID here is separate from the one in HSyortKey.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Entity of h_syorttbl. The key fields are inherited from HSyortKey.
 */
public class HSyort extends HSyortKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -2153317576672373396L;

    /** The comments */
    private String comments;

    /** The dirsyoid */
    private Integer dirsyoid;

    /** The sksyakcd */
    private String sksyakcd;

    /** The syonindy */
    private Date syonindy;

    /** The syoninkn */
    private String syoninkn;

    /** The syoninsy */
    private Integer syoninsy;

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
     * comments is not part of equals or hashCode, so changing it while the object sits in a
     * HashSet does not affect lookups.
     */
    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getDirsyoid() {
        return this.dirsyoid;
    }

    public void setDirsyoid(Integer dirsyoid) {
        this.dirsyoid = dirsyoid;
    }

    public String getSksyakcd() {
        return this.sksyakcd;
    }

    public void setSksyakcd(String sksyakcd) {
        this.sksyakcd = sksyakcd;
    }

    /**
     * Returns the stored Date reference, not a copy, so mutating the result changes this entity.
     */
    public Date getSyonindy() {
        return this.syonindy;
    }

    /**
     * Keeps the caller's Date instance as is.
     */
    public void setSyonindy(Date syonindy) {
        this.syonindy = syonindy;
    }

    public String getSyoninkn() {
        return this.syoninkn;
    }

    public void setSyoninkn(String syoninkn) {
        this.syoninkn = syoninkn;
    }

    public Integer getSyoninsy() {
        return this.syoninsy;
    }

    public void setSyoninsy(Integer syoninsy) {
        this.syoninsy = syoninsy;
    }

    /**
     * Returns null until set; updateno takes no part in equality.
     */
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

    /**
     * Stores any String without checks; rowid does not affect equals or hashCode.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
