/*
 * A serializable holder for eighteen values: the Integers sinseiid, kaikenen, skmnthkn and
 * updateno, the Dates denpyody, createdy and updatedy, and eleven Strings. Each field has one
 * getter and one setter that read or overwrite it directly, with no validation, conversion or
 * checks between fields. A new instance has every field null, and each field keeps the last value
 * set. Shared mutable state reaches callers only through the three Date fields, which are handed
 * out and taken in by reference.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_krdnptbl.
 */
public class HKrdnp implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 4517301690320214779L;

    /** The sinseiid */
    private Integer sinseiid;

    /** The denpyono */
    private String denpyono;

    /** The dnpjyokn */
    private String dnpjyokn;

    /** The dnpsbtcd */
    private String dnpsbtcd;

    /** The dnptekyo */
    private String dnptekyo;

    /** The errorflg */
    private String errorflg;

    /** The kaikenen */
    private Integer kaikenen;

    /** The kaisyocd */
    private String kaisyocd;

    /** The shtanicd */
    private String shtanicd;

    /** The skmnthkn */
    private Integer skmnthkn;

    /** The denpyody */
    private Date denpyody;

    /** The dnpbricd */
    private String dnpbricd;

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
     * Boxed Integer that is null until set; unboxing it to int then throws NullPointerException.
     */
    public Integer getSinseiid() {
        return this.sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    /**
     * denpyono is held as a String, so its text, including any leading zeros, is kept exactly as
     * set.
     */
    public String getDenpyono() {
        return this.denpyono;
    }

    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    public String getDnpjyokn() {
        return this.dnpjyokn;
    }

    public void setDnpjyokn(String dnpjyokn) {
        this.dnpjyokn = dnpjyokn;
    }

    public String getDnpsbtcd() {
        return this.dnpsbtcd;
    }

    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    public String getDnptekyo() {
        return this.dnptekyo;
    }

    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
    }

    /**
     * errorflg is a String, not a boolean, so any text or null can be stored; callers must compare
     * it against the values they expect, using equals rather than ==.
     */
    public String getErrorflg() {
        return this.errorflg;
    }

    /**
     * Stores the argument as given; nothing here sets errorflg from the other fields.
     */
    public void setErrorflg(String errorflg) {
        this.errorflg = errorflg;
    }

    /**
     * Null until set, like the other Integer getters, so check it before unboxing.
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getShtanicd() {
        return this.shtanicd;
    }

    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * Returns a nullable Integer that has no range check, so any int value set earlier comes back
     * unchanged.
     */
    public Integer getSkmnthkn() {
        return this.skmnthkn;
    }

    public void setSkmnthkn(Integer skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this entity's
     * denpyody.
     */
    public Date getDenpyody() {
        return this.denpyody;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }

    public String getDnpbricd() {
        return this.dnpbricd;
    }

    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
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

    /**
     * Shares its Date with callers in the same way as getDenpyody.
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
     * Overwrites rowid unconditionally, the same as every other setter here.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
