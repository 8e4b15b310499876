/*
 * Holds seventeen values as a mutable serializable bean: fourteen Strings, one Integer and two
 * Dates. Each is stored and returned unchanged, with no validation or cross-field rule. No equals
 * or hashCode is defined, so instances compare by identity, and a HashSet keeps two instances with
 * equal values as separate entries.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_swkpttbl.
 */
public class HSwkpt implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 392927254210708069L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The swkptncd */
    private String swkptncd;

    /** The dnpbricd */
    private String dnpbricd;

    /** The dnpsbtcd */
    private String dnpsbtcd;

    /** The shtanicd */
    private String shtanicd;

    /** The sptnamC */
    private String sptnamC;

    /** The sptnamK */
    private String sptnamK;

    /** The bmnabncd */
    private String bmnabncd;

    /** The hojokncd */
    private String hojokncd;

    /** The syhzeicd */
    private String syhzeicd;

    /** The mstekyo */
    private String mstekyo;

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
     * Returned exactly as stored; null when never set.
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * No link to the other code fields is enforced, so any combination can be set.
     */
    public String getSwkptncd() {
        return this.swkptncd;
    }

    public void setSwkptncd(String swkptncd) {
        this.swkptncd = swkptncd;
    }

    public String getDnpbricd() {
        return this.dnpbricd;
    }

    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    public String getDnpsbtcd() {
        return this.dnpsbtcd;
    }

    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    public String getShtanicd() {
        return this.shtanicd;
    }

    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * sptnamC and sptnamK are independent fields; setting one does not fill or clear the other.
     */
    public String getSptnamC() {
        return this.sptnamC;
    }

    public void setSptnamC(String sptnamC) {
        this.sptnamC = sptnamC;
    }

    public String getSptnamK() {
        return this.sptnamK;
    }

    public void setSptnamK(String sptnamK) {
        this.sptnamK = sptnamK;
    }

    /**
     * Same field name and String type as bmnabncd in HSsnms, so the value copies across directly.
     */
    public String getBmnabncd() {
        return this.bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    public String getHojokncd() {
        return this.hojokncd;
    }

    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * Kept as a String with no format check.
     */
    public String getSyhzeicd() {
        return this.syhzeicd;
    }

    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * Returned as stored; no trimming or length limit is applied.
     */
    public String getMstekyo() {
        return this.mstekyo;
    }

    public void setMstekyo(String mstekyo) {
        this.mstekyo = mstekyo;
    }

    /**
     * Integer wrapper; unboxing a null value to int throws NullPointerException.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, so changes a caller makes to it alter this entity.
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
     * Null until set; no format is checked.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
