/*
 * Carries String, Long, Integer and Date values as a serializable JavaBean with one getter and one
 * setter per private field. The accessors only read or replace their field, so no field is derived
 * from or checked against another, and any may be null. Five fields hold Date references that are
 * shared with callers in both directions. equals and hashCode are inherited from Object, so
 * instances compare by identity.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_syrrktbl.
 */
public class HSyrrk implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1898462429727961148L;

    /** The cyokkrcd */
    private String cyokkrcd;

    /** The cyosyukn */
    private String cyosyukn;

    /** The cyptsbcd */
    private String cyptsbcd;

    /** The cytanicd */
    private String cytanicd;

    /** The friryucd */
    private String friryucd;

    /** The gakkozcd */
    private String gakkozcd;

    /** The inrrkId */
    private Long inrrkId;

    /** The nyukindy */
    private Date nyukindy;

    /** The syrrkId */
    private Long syrrkId;

    /** The syuerrkn */
    private String syuerrkn;

    /** The syunormk */
    private String syunormk;

    /** The syunoudy */
    private Date syunoudy;

    /** The syunoukn */
    private String syunoukn;

    /** The syunoyen */
    private Long syunoyen;

    /** The taisyId */
    private Integer taisyId;

    /** The taisyokn */
    private String taisyokn;

    /** The tourokdy */
    private Date tourokdy;

    /** The yukreckn */
    private String yukreckn;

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

    /**
     * Accepts any String, null or empty included, without trimming or validation.
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCyosyukn() {
        return this.cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    public String getCyptsbcd() {
        return this.cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public String getCytanicd() {
        return this.cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public String getFriryucd() {
        return this.friryucd;
    }

    public void setFriryucd(String friryucd) {
        this.friryucd = friryucd;
    }

    public String getGakkozcd() {
        return this.gakkozcd;
    }

    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * Returns the Long as stored; == between two results compares references, so use equals to
     * compare values.
     */
    public Long getInrrkId() {
        return this.inrrkId;
    }

    public void setInrrkId(Long inrrkId) {
        this.inrrkId = inrrkId;
    }

    /**
     * Returns the stored Date itself, so calling setTime on it changes this entity.
     */
    public Date getNyukindy() {
        return this.nyukindy;
    }

    /**
     * Keeps the caller's Date instance rather than a copy.
     */
    public void setNyukindy(Date nyukindy) {
        this.nyukindy = nyukindy;
    }

    /**
     * syrrkId is a Long, so comparing the result with an Integer via equals gives false even for
     * the same number, as Long.valueOf(3).equals(Integer.valueOf(3)) shows.
     */
    public Long getSyrrkId() {
        return this.syrrkId;
    }

    public void setSyrrkId(Long syrrkId) {
        this.syrrkId = syrrkId;
    }

    public String getSyuerrkn() {
        return this.syuerrkn;
    }

    public void setSyuerrkn(String syuerrkn) {
        this.syuerrkn = syuerrkn;
    }

    public String getSyunormk() {
        return this.syunormk;
    }

    public void setSyunormk(String syunormk) {
        this.syunormk = syunormk;
    }

    public Date getSyunoudy() {
        return this.syunoudy;
    }

    /**
     * Stores the passed Date; passing null clears the value.
     */
    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = syunoudy;
    }

    public String getSyunoukn() {
        return this.syunoukn;
    }

    public void setSyunoukn(String syunoukn) {
        this.syunoukn = syunoukn;
    }

    /**
     * Returns null when unset; adding it to a long unboxes it and throws NullPointerException.
     */
    public Long getSyunoyen() {
        return this.syunoyen;
    }

    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }

    /**
     * Returns an Integer that may be null; unboxing an unset value throws NullPointerException.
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
     * Like the other Date getters, returns the shared instance, not a copy.
     */
    public Date getTourokdy() {
        return this.tourokdy;
    }

    public void setTourokdy(Date tourokdy) {
        this.tourokdy = tourokdy;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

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

    /**
     * Stores the String as given; no field here is updated automatically when another setter runs.
     */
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
     * Accepts any String, with no format or uniqueness check in this class.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
