/*
 * Holds one row as a flat Serializable JavaBean: eleven String fields, one Integer (kaikenen) and
 * the six shared fields. It has no separate key class and no equals or hashCode of its own. Two
 * instances holding identical values are therefore equal only if they are the same object, which
 * matters when instances go into sets or serve as map keys.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_ktitytbl.
 */
public class HKtity implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 1409152033047625162L;

    /** The kaisyocd */
    private String kaisyocd;

    /** The kaikenen */
    private Integer kaikenen;

    /** The ksnsyocd */
    private String ksnsyocd;

    /** The bukeiCd */
    private String bukeiCd;

    /** The cyukmkcd */
    private String cyukmkcd;

    /** The daikmkcd */
    private String daikmkcd;

    /** The ktitekyo */
    private String ktitekyo;

    /** The syokeicd */
    private String syokeicd;

    /** The syokmkcd */
    private String syokmkcd;

    /** The utiwk1cd */
    private String utiwk1cd;

    /** The utiwk2cd */
    private String utiwk2cd;

    /** The utiwk3cd */
    private String utiwk3cd;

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

    public String getKaisyocd() {
        return this.kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * kaikenen is an Integer, so it reads as null until set. The same name is also an Integer on
     * HKsbab and on both key classes.
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getKsnsyocd() {
        return this.ksnsyocd;
    }

    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * JavaBeans introspection derives the property name bukeiCd from getBukeiCd and setBukeiCd,
     * unlike the all-lowercase names of the other properties. Renaming either method changes or
     * splits that property.
     */
    public String getBukeiCd() {
        return this.bukeiCd;
    }

    public void setBukeiCd(String bukeiCd) {
        this.bukeiCd = bukeiCd;
    }

    public String getCyukmkcd() {
        return this.cyukmkcd;
    }

    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    public String getDaikmkcd() {
        return this.daikmkcd;
    }

    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    public String getKtitekyo() {
        return this.ktitekyo;
    }

    /**
     * Any String is accepted, including empty and very long ones, because no length or format
     * check happens here.
     */
    public void setKtitekyo(String ktitekyo) {
        this.ktitekyo = ktitekyo;
    }

    public String getSyokeicd() {
        return this.syokeicd;
    }

    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    public String getSyokmkcd() {
        return this.syokmkcd;
    }

    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    /**
     * utiwk1cd, utiwk2cd and utiwk3cd are three independent fields. Nothing orders them or
     * requires one to be set before another, so any of them may be null while another holds a
     * value.
     */
    public String getUtiwk1cd() {
        return this.utiwk1cd;
    }

    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    public String getUtiwk2cd() {
        return this.utiwk2cd;
    }

    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    public String getUtiwk3cd() {
        return this.utiwk3cd;
    }

    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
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
     * rowid is a plain String. Nothing in the class sets or generates it, so it stays null until
     * setRowid is called.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
