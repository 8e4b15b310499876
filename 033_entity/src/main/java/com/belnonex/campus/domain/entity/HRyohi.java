/*
 * Holds 25 String, Integer and Date values plus one HSkysn object, each in a private field with a
 * plain getter and setter. No accessor validates, converts or relates one value to another.
 * skysnId and the HSkysn reference are set separately, and nothing here keeps them in step.
 * Equality is object identity, because equals and hashCode are not overridden.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_ryohitbl.
 */
public class HRyohi implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -2617236843741816263L;

    /** The sinseiid */
    private Integer sinseiid;

    /** The aitsinse */
    private Integer aitsinse;

    /** The editFlg */
    private String editFlg;

    /** The mokutkcd */
    private String mokutkcd;

    /** The mokutkti */
    private String mokutkti;

    /** The ryohkbkn */
    private String ryohkbkn;

    /** The seisnydy */
    private Date seisnydy;

    /** The skysnId */
    private Integer skysnId;

    /** The syupatcd */
    private String syupatcd;

    /** The syupatti */
    private String syupatti;

    /** The tdkssnkn */
    private String tdkssnkn;

    /** The kikandyf */
    private Date kikandyf;

    /** The kikanhhf */
    private Integer kikanhhf;

    /** The kikanmmf */
    private Integer kikanmmf;

    /** The kikandyt */
    private Date kikandyt;

    /** The kikanhht */
    private Integer kikanhht;

    /** The kikanmmt */
    private Integer kikanmmt;

    /** The hojokncd */
    private String hojokncd;

    /** The syhzeicd */
    private String syhzeicd;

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

    /** The HSkysn */
    private HSkysn HSkysn;

    /**
     * sinseiid and aitsinse are separate Integers that stay null until set. Unboxing either into
     * an int before then throws NullPointerException.
     */
    public Integer getSinseiid() {
        return this.sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public Integer getAitsinse() {
        return this.aitsinse;
    }

    public void setAitsinse(Integer aitsinse) {
        this.aitsinse = aitsinse;
    }

    /**
     * editFlg is a plain String; any text, empty or null, is stored as given.
     */
    public String getEditFlg() {
        return this.editFlg;
    }

    public void setEditFlg(String editFlg) {
        this.editFlg = editFlg;
    }

    public String getMokutkcd() {
        return this.mokutkcd;
    }

    public void setMokutkcd(String mokutkcd) {
        this.mokutkcd = mokutkcd;
    }

    public String getMokutkti() {
        return this.mokutkti;
    }

    public void setMokutkti(String mokutkti) {
        this.mokutkti = mokutkti;
    }

    public String getRyohkbkn() {
        return this.ryohkbkn;
    }

    public void setRyohkbkn(String ryohkbkn) {
        this.ryohkbkn = ryohkbkn;
    }

    /**
     * seisnydy is returned as the stored Date object, so changing the result changes this entity.
     */
    public Date getSeisnydy() {
        return this.seisnydy;
    }

    public void setSeisnydy(Date seisnydy) {
        this.seisnydy = seisnydy;
    }

    /**
     * skysnId is independent of the HSkysn field. Setting one leaves the other as it was, so
     * callers that change either must update the other themselves if the two are meant to agree.
     */
    public Integer getSkysnId() {
        return this.skysnId;
    }

    public void setSkysnId(Integer skysnId) {
        this.skysnId = skysnId;
    }

    public String getSyupatcd() {
        return this.syupatcd;
    }

    public void setSyupatcd(String syupatcd) {
        this.syupatcd = syupatcd;
    }

    public String getSyupatti() {
        return this.syupatti;
    }

    public void setSyupatti(String syupatti) {
        this.syupatti = syupatti;
    }

    public String getTdkssnkn() {
        return this.tdkssnkn;
    }

    public void setTdkssnkn(String tdkssnkn) {
        this.tdkssnkn = tdkssnkn;
    }

    /**
     * kikandyf is a Date, while kikanhhf and kikanmmf are separate Integers. No setter checks
     * their ranges or ties them to the Date, so any Integer, including a negative one or null, is
     * stored.
     */
    public Date getKikandyf() {
        return this.kikandyf;
    }

    public void setKikandyf(Date kikandyf) {
        this.kikandyf = kikandyf;
    }

    public Integer getKikanhhf() {
        return this.kikanhhf;
    }

    public void setKikanhhf(Integer kikanhhf) {
        this.kikanhhf = kikanhhf;
    }

    public Integer getKikanmmf() {
        return this.kikanmmf;
    }

    public void setKikanmmf(Integer kikanmmf) {
        this.kikanmmf = kikanmmf;
    }

    /**
     * The kikandyt, kikanhht and kikanmmt fields mirror the kikandyf group. Nothing compares the
     * two groups, so a kikandyt earlier than kikandyf is accepted without complaint.
     */
    public Date getKikandyt() {
        return this.kikandyt;
    }

    public void setKikandyt(Date kikandyt) {
        this.kikandyt = kikandyt;
    }

    public Integer getKikanhht() {
        return this.kikanhht;
    }

    public void setKikanhht(Integer kikanhht) {
        this.kikanhht = kikanhht;
    }

    public Integer getKikanmmt() {
        return this.kikanmmt;
    }

    public void setKikanmmt(Integer kikanmmt) {
        this.kikanmmt = kikanmmt;
    }

    /**
     * hojokncd and syhzeicd are plain Strings stored as given, with no lookup or check.
     */
    public String getHojokncd() {
        return this.hojokncd;
    }

    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    public String getSyhzeicd() {
        return this.syhzeicd;
    }

    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * Nothing in this class increments updateno; it holds only what a caller last set.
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

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * The field has the same name as its type. Inside this class, an expression using the simple
     * name HSkysn means the field, because Java prefers a variable over a type when both fit.
     * Static members of the HSkysn type therefore need a qualified name here.
     */
    public HSkysn getHSkysn() {
        return this.HSkysn;
    }

    /**
     * The given object reference is stored without a copy, so later changes made through that
     * reference are visible here. null is accepted.
     */
    public void setHSkysn(HSkysn HSkysn) {
        this.HSkysn = HSkysn;
    }

}
