/*
 * Carries one row's worth of values as a mutable bean: every field is a nullable wrapper or
 * reference, set by its setter as given and read back by its getter unchanged, with no validation
 * or derived values. Equality is inherited from Object, so two instances match only when they are
 * the same object. The ssnidId and ssnidono fields share names and types with the two fields of
 * HSsnidKey.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_ssnmstbl.
 */
public class HSsnms implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 2032768221082759788L;

    /** The idotsykn */
    private String idotsykn;

    /** The ssnidId */
    private Long ssnidId;

    /** The ssnidono */
    private Integer ssnidono;

    /** The yukreckn */
    private String yukreckn;

    /** The bumoncd */
    private String bumoncd;

    /** The bmnabncd */
    private String bmnabncd;

    /** The busyocd */
    private String busyocd;

    /** The point */
    private Integer point;

    /** The ssnedano */
    private String ssnedano;

    /** The tantsykn */
    private String tantsykn;

    /** The tntsyId */
    private Integer tntsyId;

    /** The campuscd */
    private String campuscd;

    /** The tatemncd */
    private String tatemncd;

    /** The kyositcd */
    private String kyositcd;

    /** The ssnmsnam */
    private String ssnmsnam;

    /** The ssnmsrmk */
    private String ssnmsrmk;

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

    public String getIdotsykn() {
        return this.idotsykn;
    }

    public void setIdotsykn(String idotsykn) {
        this.idotsykn = idotsykn;
    }

    /**
     * Same Long type as ssnidId in HSsnidKey, so the value copies across without conversion; it is
     * null until set.
     */
    public Long getSsnidId() {
        return this.ssnidId;
    }

    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * Copy this together with ssnidId when building an HSsnidKey, since that key's equality
     * compares both fields.
     */
    public Integer getSsnidono() {
        return this.ssnidono;
    }

    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public String getBumoncd() {
        return this.bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    public String getBmnabncd() {
        return this.bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    public String getBusyocd() {
        return this.busyocd;
    }

    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    /**
     * Returns an Integer, not int, so assigning a null point to an int throws NullPointerException
     * on unboxing.
     */
    public Integer getPoint() {
        return this.point;
    }

    /**
     * Accepts null and any int value; no range is enforced here.
     */
    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getSsnedano() {
        return this.ssnedano;
    }

    public void setSsnedano(String ssnedano) {
        this.ssnedano = ssnedano;
    }

    public String getTantsykn() {
        return this.tantsykn;
    }

    public void setTantsykn(String tantsykn) {
        this.tantsykn = tantsykn;
    }

    /**
     * Typed Integer, unlike the Long ssnidId, so values beyond the int range cannot be held.
     */
    public Integer getTntsyId() {
        return this.tntsyId;
    }

    public void setTntsyId(Integer tntsyId) {
        this.tntsyId = tntsyId;
    }

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getTatemncd() {
        return this.tatemncd;
    }

    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String getSsnmsnam() {
        return this.ssnmsnam;
    }

    public void setSsnmsnam(String ssnmsnam) {
        this.ssnmsnam = ssnmsnam;
    }

    public String getSsnmsrmk() {
        return this.ssnmsrmk;
    }

    public void setSsnmsrmk(String ssnmsrmk) {
        this.ssnmsrmk = ssnmsrmk;
    }

    /**
     * Null until set. Nothing in this class increments it, so any count change comes from the
     * caller.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this
     * entity's value.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Keeps the caller's Date reference, so a later change to that Date shows through getCreatedy.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * The same shared-reference behaviour as getCreatedy applies to this Date.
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

    /**
     * A plain String with no format check; empty and null values are both kept as given.
     */
    public String getRowid() {
        return this.rowid;
    }

    /**
     * No setter depends on another, so the setters can be called in any order.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
