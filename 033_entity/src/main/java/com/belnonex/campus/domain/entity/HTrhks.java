/*
 * Serializable bean with no behaviour of its own: every value sits in a private field that is read
 * and written only through its matching getter and setter, each of which returns or assigns the
 * field directly with no validation, conversion, defaulting or copying. No constructor is
 * declared, so a new instance has every field null until its setter runs, and setters may be
 * called in any order. Neither equals nor hashCode is overridden, so two instances holding
 * identical values are still unequal.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_trhkstbl.
 */
public class HTrhks implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 897181368303279925L;

    /** The trhksId */
    private Integer trhksId;

    /** The trhkskcd */
    private String trhkskcd;

    /** The kojinId */
    private Integer kojinId;

    /** The thknamC */
    private String thknamC;

    /** The thknamK */
    private String thknamK;

    /** The thknamE */
    private String thknamE;

    /** The trhkskkn */
    private String trhkskkn;

    /** The trhksbcd */
    private String trhksbcd;

    /** The zipCd */
    private String zipCd;

    /** The phoneNo */
    private String phoneNo;

    /** The faxNo */
    private String faxNo;

    /** The mailAdd */
    private String mailAdd;

    /** The tantsyC */
    private String tantsyC;

    /** The syurynen */
    private Integer syurynen;

    /** The shimeiC */
    private String shimeiC;

    /** The kmgnamC */
    private String kmgnamC;

    /** The kmgnamK */
    private String kmgnamK;

    /** The yknsmkcd */
    private String yknsmkcd;

    /** The kouzaNo */
    private String kouzaNo;

    /** The kozrenno */
    private Integer kozrenno;

    /** The koznewkn */
    private String koznewkn;

    /** The frkmstkn */
    private String frkmstkn;

    /** The tsrftnkn */
    private String tsrftnkn;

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
     * Returns the boxed Integer as stored, which is null on a fresh instance; a caller writing int
     * id = bean.getTrhksId() before setTrhksId has stored a value gets a NullPointerException from
     * the unboxing.
     */
    public Integer getTrhksId() {
        return this.trhksId;
    }

    /**
     * Assigns the value unchecked, null included; 0 or a negative number is kept exactly as
     * passed.
     */
    public void setTrhksId(Integer trhksId) {
        this.trhksId = trhksId;
    }

    public String getTrhkskcd() {
        return this.trhkskcd;
    }

    /**
     * Strings are immutable, so a stored String, unlike a stored Date, cannot change after it is
     * set; null and the empty string are both kept as given, with no trimming.
     */
    public void setTrhkskcd(String trhkskcd) {
        this.trhkskcd = trhkskcd;
    }

    /**
     * Same rule as getTrhksId: the result may be null, so unboxing it to int is only safe once
     * setKojinId has stored a non-null value.
     */
    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getThknamC() {
        return this.thknamC;
    }

    public void setThknamC(String thknamC) {
        this.thknamC = thknamC;
    }

    public String getThknamK() {
        return this.thknamK;
    }

    public void setThknamK(String thknamK) {
        this.thknamK = thknamK;
    }

    public String getThknamE() {
        return this.thknamE;
    }

    public void setThknamE(String thknamE) {
        this.thknamE = thknamE;
    }

    public String getTrhkskkn() {
        return this.trhkskkn;
    }

    public void setTrhkskkn(String trhkskkn) {
        this.trhkskkn = trhkskkn;
    }

    public String getTrhksbcd() {
        return this.trhksbcd;
    }

    public void setTrhksbcd(String trhksbcd) {
        this.trhksbcd = trhksbcd;
    }

    public String getZipCd() {
        return this.zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getFaxNo() {
        return this.faxNo;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public String getMailAdd() {
        return this.mailAdd;
    }

    public void setMailAdd(String mailAdd) {
        this.mailAdd = mailAdd;
    }

    public String getTantsyC() {
        return this.tantsyC;
    }

    public void setTantsyC(String tantsyC) {
        this.tantsyC = tantsyC;
    }

    /**
     * Returns null until setSyurynen stores a value; the bean supplies no default number.
     */
    public Integer getSyurynen() {
        return this.syurynen;
    }

    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    public String getShimeiC() {
        return this.shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getKmgnamC() {
        return this.kmgnamC;
    }

    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    public String getKmgnamK() {
        return this.kmgnamK;
    }

    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    public String getYknsmkcd() {
        return this.yknsmkcd;
    }

    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    public String getKouzaNo() {
        return this.kouzaNo;
    }

    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * Null until setKozrenno runs; nothing here derives this number from kouzaNo or any other
     * field.
     */
    public Integer getKozrenno() {
        return this.kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    public String getKoznewkn() {
        return this.koznewkn;
    }

    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
    }

    public String getFrkmstkn() {
        return this.frkmstkn;
    }

    public void setFrkmstkn(String frkmstkn) {
        this.frkmstkn = frkmstkn;
    }

    public String getTsrftnkn() {
        return this.tsrftnkn;
    }

    public void setTsrftnkn(String tsrftnkn) {
        this.tsrftnkn = tsrftnkn;
    }

    /**
     * Returns updateno exactly as last set; no method in this class increments or compares it, so
     * any counting the value carries happens in the code that calls setUpdateno.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the held Date object itself, not a copy, so result.setTime(0L) would also change
     * what this bean reports as createdy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Keeps the reference passed in, so caller and bean share one Date from here on and later
     * changes the caller makes show through getCreatedy.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * Shares the caller's Date the same way setCreatedy does; passing null sets the field back to
     * null.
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

    public String getRowid() {
        return this.rowid;
    }

    /**
     * Stores whatever String is passed; the bean neither generates nor checks this value, so it
     * stays null unless a caller sets it.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
