/*
 * Holds twenty-two values as a mutable serializable bean with paired public accessors and no logic
 * or equality override. It contains all eight values that make up HCyobnKey, with the same names
 * and types. A key can therefore be filled by copying those eight getters into its setters, though
 * this class offers no method that does so. Four fields are Dates, and each is stored and returned
 * by reference, not copied.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_cyrrktbl.
 */
public class HCyrrk implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 2714153809649748144L;

    /** The cyokkrcd */
    private String cyokkrcd;

    /** The cyorrkno */
    private Integer cyorrkno;

    /** The cyosynen */
    private Integer cyosynen;

    /** The cyosyudy */
    private Date cyosyudy;

    /** The cysykicd */
    private String cysykicd;

    /** The cytanicd */
    private String cytanicd;

    /** The gakkozcd */
    private String gakkozcd;

    /** The kozrenno */
    private Integer kozrenno;

    /** The nengakkn */
    private String nengakkn;

    /** The taisyId */
    private Integer taisyId;

    /** The taisyokn */
    private String taisyokn;

    /** The bnoenocd */
    private String bnoenocd;

    /** The jyusyucd */
    private String jyusyucd;

    /** The bnenriyu */
    private String bnenriyu;

    /** The cyosyrmk */
    private String cyosyrmk;

    /** The syukgndy */
    private Date syukgndy;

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

    public String getCyokkrcd() {
        return this.cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * cyorrkno is one of the eight values shared with HCyobnKey; it is an Integer and can be null.
     */
    public Integer getCyorrkno() {
        return this.cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    public Integer getCyosynen() {
        return this.cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * cyosyudy returns the shared Date reference, so mutating it alters this entity.
     */
    public Date getCyosyudy() {
        return this.cyosyudy;
    }

    /**
     * Keeps the caller's Date object as given, with no copy and no null check.
     */
    public void setCyosyudy(Date cyosyudy) {
        this.cyosyudy = cyosyudy;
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

    public String getGakkozcd() {
        return this.gakkozcd;
    }

    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * kozrenno is an Integer that may be null until set.
     */
    public Integer getKozrenno() {
        return this.kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    public String getNengakkn() {
        return this.nengakkn;
    }

    public void setNengakkn(String nengakkn) {
        this.nengakkn = nengakkn;
    }

    /**
     * taisyId, like cyorrkno, matches the HCyobnKey field type exactly, so it can be copied across
     * without conversion.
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

    public String getBnoenocd() {
        return this.bnoenocd;
    }

    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    public String getJyusyucd() {
        return this.jyusyucd;
    }

    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    public String getBnenriyu() {
        return this.bnenriyu;
    }

    public void setBnenriyu(String bnenriyu) {
        this.bnenriyu = bnenriyu;
    }

    public String getCyosyrmk() {
        return this.cyosyrmk;
    }

    public void setCyosyrmk(String cyosyrmk) {
        this.cyosyrmk = cyosyrmk;
    }

    /**
     * If this Date is copied by reference into an HCyobnKey, a later change through either object
     * also changes that key's hash and equality.
     */
    public Date getSyukgndy() {
        return this.syukgndy;
    }

    /**
     * syukgndy is stored without copying; callers that reuse a Date must pass a fresh one to keep
     * this entity independent.
     */
    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    /**
     * updateno is an Integer in this class, unlike HCyojk's Short.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * createdy shares its Date with the caller, like the other Date fields.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Changing the returned Date changes updatedy inside this entity.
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
     * rowid is held as an opaque String with no format check.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
