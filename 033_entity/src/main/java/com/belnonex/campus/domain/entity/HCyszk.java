/*
 * Holds twenty-two values as a mutable serializable bean with one public getter and setter per
 * field and no computation or validation. Equality is identity-based because equals and hashCode
 * are not overridden. cyosynen, taisyId and taisyokn have the same names and types as the matching
 * fields of HCyobnKey. Five numbered String fields, syozkcd1 to syozkcd5, are separate members
 * rather than a collection.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_cyszktbl.
 */
public class HCyszk implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -333480201020322747L;

    /** The cyosynen */
    private Integer cyosynen;

    /** The gaknenkn */
    private String gaknenkn;

    /** The gradeCd */
    private String gradeCd;

    /** The ngksemkn */
    private String ngksemkn;

    /** The nygkstnd */
    private Integer nygkstnd;

    /** The nyugknen */
    private Integer nyugknen;

    /** The semekikn */
    private String semekikn;

    /** The settiCd */
    private String settiCd;

    /** The syozkcd1 */
    private String syozkcd1;

    /** The syozkcd2 */
    private String syozkcd2;

    /** The syozkcd3 */
    private String syozkcd3;

    /** The syozkcd4 */
    private String syozkcd4;

    /** The syozkcd5 */
    private String syozkcd5;

    /** The taisyId */
    private Integer taisyId;

    /** The taisyokn */
    private String taisyokn;

    /** The ngkgrdcd */
    private String ngkgrdcd;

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
     * cyosynen is an Integer; an unset value reads back as null, and unboxing it throws.
     */
    public Integer getCyosynen() {
        return this.cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getGaknenkn() {
        return this.gaknenkn;
    }

    public void setGaknenkn(String gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    /**
     * gradeCd and ngkgrdcd are separate String fields; setting one leaves the other unchanged.
     */
    public String getGradeCd() {
        return this.gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getNgksemkn() {
        return this.ngksemkn;
    }

    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * nygkstnd is an Integer and may be null; callers using it as an int must check first.
     */
    public Integer getNygkstnd() {
        return this.nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * nyugknen is also an Integer, with no range check on what the setter accepts.
     */
    public Integer getNyugknen() {
        return this.nyugknen;
    }

    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getSettiCd() {
        return this.settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * syozkcd1 to syozkcd5 cannot be iterated, so code handling all five must call each getter
     * explicitly. A null in one slot does not affect the others.
     */
    public String getSyozkcd1() {
        return this.syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    /**
     * setSyozkcd5 writes only the fifth slot; nothing shifts values between slots.
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * taisyId matches HCyobnKey's Integer taisyId, so it can be copied across directly.
     */
    public Integer getTaisyId() {
        return this.taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getTaisyokn() {
        return this.taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * ngkgrdcd is declared after the taisy fields but is an ordinary String with no link to
     * gradeCd.
     */
    public String getNgkgrdcd() {
        return this.ngkgrdcd;
    }

    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * updateno here is an Integer, matching every entity in this package except HCyojk.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date reference, so mutating it changes createdy.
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

    /**
     * Stores the given Date without copying; later changes by the caller also change updatedy.
     */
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
     * rowid is returned exactly as it was set and is never interpreted by this class.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
