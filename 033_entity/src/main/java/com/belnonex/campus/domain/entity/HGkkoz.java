/*
 * A serializable, mutable holder for twenty-one values: seventeen Strings, the Integers kkynolen
 * and updateno, and the Dates createdy and updatedy. Each field has one getter and one setter that
 * read or overwrite it directly, with no validation or cross-field checks. As a result,
 * related-looking values such as koznamR, koznamC and koznamK, or kmgnamC, kmgnamK and kmgnamR,
 * can hold unrelated contents. A new instance has every field null. The getters and setters are
 * declared in a different order from the fields.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_gkkoztbl.
 */
public class HGkkoz implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -4332278038788919655L;

    /** The gakkozcd */
    private String gakkozcd;

    /** The koznamR */
    private String koznamR;

    /** The koznamC */
    private String koznamC;

    /** The koznamK */
    private String koznamK;

    /** The kmgnamC */
    private String kmgnamC;

    /** The kmgnamK */
    private String kmgnamK;

    /** The kmgnamR */
    private String kmgnamR;

    /** The itaksycd */
    private String itaksycd;

    /** The kinyuucd */
    private String kinyuucd;

    /** The honstncd */
    private String honstncd;

    /** The yknsmkcd */
    private String yknsmkcd;

    /** The kouzaNo */
    private String kouzaNo;

    /** The kkynolen */
    private Integer kkynolen;

    /** The koznewkn */
    private String koznewkn;

    /** The frkmstkn */
    private String frkmstkn;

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

    public String getGakkozcd() {
        return this.gakkozcd;
    }

    /**
     * Stores the argument unchanged, null included; no other field is derived from it.
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    public String getKoznamR() {
        return this.koznamR;
    }

    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    public String getKoznamC() {
        return this.koznamC;
    }

    public void setKoznamC(String koznamC) {
        this.koznamC = koznamC;
    }

    public String getKoznamK() {
        return this.koznamK;
    }

    public void setKoznamK(String koznamK) {
        this.koznamK = koznamK;
    }

    /**
     * kinyuucd and honstncd are set independently; nothing here checks that they belong together.
     */
    public String getKinyuucd() {
        return this.kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHonstncd() {
        return this.honstncd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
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

    public String getKmgnamR() {
        return this.kmgnamR;
    }

    public void setKmgnamR(String kmgnamR) {
        this.kmgnamR = kmgnamR;
    }

    public String getItaksycd() {
        return this.itaksycd;
    }

    public void setItaksycd(String itaksycd) {
        this.itaksycd = itaksycd;
    }

    public String getYknsmkcd() {
        return this.yknsmkcd;
    }

    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * kouzaNo is held as a String, so its characters, including any leading zeros, come back
     * exactly as they were set.
     */
    public String getKouzaNo() {
        return this.kouzaNo;
    }

    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * Returns a nullable Integer; unboxing it to int throws NullPointerException when it was never
     * set.
     */
    public Integer getKkynolen() {
        return this.kkynolen;
    }

    public void setKkynolen(Integer kkynolen) {
        this.kkynolen = kkynolen;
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

    /**
     * updateno is stored as given; this class never changes it on its own.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, so mutating the result changes this entity.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date are visible here.
     */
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
     * Overwrites rowid unconditionally, with no check against the previous value.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
