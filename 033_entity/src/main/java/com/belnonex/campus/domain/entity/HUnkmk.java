/*
 * Adds further String, Integer and Date values to those of its superclass HUnkmkKey, each held in
 * a private field with a getter and setter that return or assign it directly, with no checks,
 * defaults or copies. Every getter and setter here touches only a field declared in this class,
 * and none of them reads or writes anything declared in HUnkmkKey. No constructor is declared, so
 * the fields declared here start null.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Entity of h_unkmktbl. The key fields are inherited from HUnkmkKey.
 */
public class HUnkmk extends HUnkmkKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 260786194818442941L;

    /** The mbrkmkkn */
    private String mbrkmkkn;

    /** The kmmbkmcd */
    private String kmmbkmcd;

    /** The kcmbkmcd */
    private String kcmbkmcd;

    /** The mkustskn */
    private String mkustskn;

    /** The naibthkn */
    private String naibthkn;

    /** The shrsknkn */
    private String shrsknkn;

    /** The ukanamC */
    private String ukanamC;

    /** The ukanamK */
    private String ukanamK;

    /** The ukanamR */
    private String ukanamR;

    /** The ukanamE */
    private String ukanamE;

    /** The syhzeicd */
    private String syhzeicd;

    /** The gakkozcd */
    private String gakkozcd;

    /** The khisbtkn */
    private String khisbtkn;

    /** The bmnabncd */
    private String bmnabncd;

    /** The syurynen */
    private Integer syurynen;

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
     * Returns mbrkmkkn as stored, possibly null or empty; no String getter in this class trims,
     * pads or substitutes a default.
     */
    public String getMbrkmkkn() {
        return this.mbrkmkkn;
    }

    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }

    public String getKmmbkmcd() {
        return this.kmmbkmcd;
    }

    public void setKmmbkmcd(String kmmbkmcd) {
        this.kmmbkmcd = kmmbkmcd;
    }

    public String getKcmbkmcd() {
        return this.kcmbkmcd;
    }

    public void setKcmbkmcd(String kcmbkmcd) {
        this.kcmbkmcd = kcmbkmcd;
    }

    public String getMkustskn() {
        return this.mkustskn;
    }

    public void setMkustskn(String mkustskn) {
        this.mkustskn = mkustskn;
    }

    public String getNaibthkn() {
        return this.naibthkn;
    }

    public void setNaibthkn(String naibthkn) {
        this.naibthkn = naibthkn;
    }

    public String getShrsknkn() {
        return this.shrsknkn;
    }

    public void setShrsknkn(String shrsknkn) {
        this.shrsknkn = shrsknkn;
    }

    /**
     * ukanamC, ukanamK, ukanamR and ukanamE are four separate fields; setting one never fills or
     * clears the others, so each must be set on its own.
     */
    public String getUkanamC() {
        return this.ukanamC;
    }

    public void setUkanamC(String ukanamC) {
        this.ukanamC = ukanamC;
    }

    public String getUkanamK() {
        return this.ukanamK;
    }

    public void setUkanamK(String ukanamK) {
        this.ukanamK = ukanamK;
    }

    public String getUkanamR() {
        return this.ukanamR;
    }

    public void setUkanamR(String ukanamR) {
        this.ukanamR = ukanamR;
    }

    public String getUkanamE() {
        return this.ukanamE;
    }

    public void setUkanamE(String ukanamE) {
        this.ukanamE = ukanamE;
    }

    public String getSyhzeicd() {
        return this.syhzeicd;
    }

    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    public String getGakkozcd() {
        return this.gakkozcd;
    }

    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    public String getKhisbtkn() {
        return this.khisbtkn;
    }

    public void setKhisbtkn(String khisbtkn) {
        this.khisbtkn = khisbtkn;
    }

    public String getBmnabncd() {
        return this.bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * Returns the boxed Integer, null until setSyurynen runs; unboxing it to int before then
     * throws NullPointerException.
     */
    public Integer getSyurynen() {
        return this.syurynen;
    }

    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    /**
     * updateno is only stored and returned here; no method in this class increments or compares
     * it.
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

    /**
     * Keeps the caller's Date by reference, not a copy, so a later setTime by the caller changes
     * what getCreatedy returns.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Returns the held Date object itself; changing the result changes this bean's updatedy.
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

    /**
     * Assigns rowid unchecked; the class neither generates nor validates it.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
