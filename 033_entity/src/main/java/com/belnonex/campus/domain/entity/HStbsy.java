/*
 * Holds twenty values as a mutable serializable bean: seventeen Strings, one Integer and two
 * Dates. Each is written by its setter and read by its getter with no validation, trimming or
 * cross-field rule. Nothing is computed, and equality falls back to Object identity, so callers
 * compare field by field when they need value matching.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_stbsytbl.
 */
public class HStbsy implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 2338147276640668593L;

    /** The campuscd */
    private String campuscd;

    /** The bsylvlkn */
    private String bsylvlkn;

    /** The bsynamC */
    private String bsynamC;

    /** The bsynamE */
    private String bsynamE;

    /** The bsynamK */
    private String bsynamK;

    /** The bsynamR */
    private String bsynamR;

    /** The kyositcd */
    private String kyositcd;

    /** The tatemncd */
    private String tatemncd;

    /** The bsyzipcd */
    private String bsyzipcd;

    /** The bsyadrcd */
    private String bsyadrcd;

    /** The bsyadr1 */
    private String bsyadr1;

    /** The bsyadr2 */
    private String bsyadr2;

    /** The bsyadr3 */
    private String bsyadr3;

    /** The bsyadr4 */
    private String bsyadr4;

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
     * Same field name and String type as campuscd in HSsnms, so the value copies across directly.
     */
    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getBsylvlkn() {
        return this.bsylvlkn;
    }

    public void setBsylvlkn(String bsylvlkn) {
        this.bsylvlkn = bsylvlkn;
    }

    /**
     * The four bsynam getters (C, E, K, R) are independent: setting one leaves the others
     * untouched, and any of them may be null.
     */
    public String getBsynamC() {
        return this.bsynamC;
    }

    public void setBsynamC(String bsynamC) {
        this.bsynamC = bsynamC;
    }

    public String getBsynamE() {
        return this.bsynamE;
    }

    public void setBsynamE(String bsynamE) {
        this.bsynamE = bsynamE;
    }

    public String getBsynamK() {
        return this.bsynamK;
    }

    public void setBsynamK(String bsynamK) {
        this.bsynamK = bsynamK;
    }

    public String getBsynamR() {
        return this.bsynamR;
    }

    public void setBsynamR(String bsynamR) {
        this.bsynamR = bsynamR;
    }

    /**
     * Shares its name and type with kyositcd in HSsnms, as tatemncd below does with its
     * counterpart there.
     */
    public String getKyositcd() {
        return this.kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String getTatemncd() {
        return this.tatemncd;
    }

    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * Returned exactly as stored; no length or character check is made on it.
     */
    public String getBsyzipcd() {
        return this.bsyzipcd;
    }

    public void setBsyzipcd(String bsyzipcd) {
        this.bsyzipcd = bsyzipcd;
    }

    public String getBsyadrcd() {
        return this.bsyadrcd;
    }

    public void setBsyadrcd(String bsyadrcd) {
        this.bsyadrcd = bsyadrcd;
    }

    /**
     * The four bsyadr getters read separate fields. Joining them is left to the caller, which must
     * handle null in any slot.
     */
    public String getBsyadr1() {
        return this.bsyadr1;
    }

    public void setBsyadr1(String bsyadr1) {
        this.bsyadr1 = bsyadr1;
    }

    public String getBsyadr2() {
        return this.bsyadr2;
    }

    public void setBsyadr2(String bsyadr2) {
        this.bsyadr2 = bsyadr2;
    }

    public String getBsyadr3() {
        return this.bsyadr3;
    }

    public void setBsyadr3(String bsyadr3) {
        this.bsyadr3 = bsyadr3;
    }

    public String getBsyadr4() {
        return this.bsyadr4;
    }

    /**
     * Last of the four numbered fields; setting it does not shift or clear bsyadr1 to bsyadr3.
     */
    public void setBsyadr4(String bsyadr4) {
        this.bsyadr4 = bsyadr4;
    }

    /**
     * Integer wrapper: null until set, and unboxing null throws NullPointerException.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it changes this entity too.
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
     * Keeps the caller's Date reference rather than a copy.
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
     * No format check; null and empty values are both kept as given.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
