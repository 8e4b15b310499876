/*
 * Holds seventeen values as a mutable serializable bean with one public getter and setter per
 * private field and no computation. Most fields are Strings. The exceptions are hasuulen and
 * updateno, which are Integers, and createdy and updatedy, which are Dates. Equality and hashing
 * are inherited from Object, so identical contents do not make two instances equal.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_cyptntbl.
 */
public class HCyptn implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -1074631710152516301L;

    /** The cyoptncd */
    private String cyoptncd;

    /** The cptnamR */
    private String cptnamR;

    /** The cyptrkcd */
    private String cyptrkcd;

    /** The cyptsbcd */
    private String cyptsbcd;

    /** The cyrksbkn */
    private String cyrksbkn;

    /** The hasusrkn */
    private String hasusrkn;

    /** The hasuulen */
    private Integer hasuulen;

    /** The keizokkn */
    private String keizokkn;

    /** The cptnamC */
    private String cptnamC;

    /** The cptnamK */
    private String cptnamK;

    /** The cptnamE */
    private String cptnamE;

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

    public String getCyoptncd() {
        return this.cyoptncd;
    }

    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * cptnamR is one of four independent String fields with the cptnam prefix; setting one never
     * updates the others.
     */
    public String getCptnamR() {
        return this.cptnamR;
    }

    public void setCptnamR(String cptnamR) {
        this.cptnamR = cptnamR;
    }

    public String getCyptrkcd() {
        return this.cyptrkcd;
    }

    public void setCyptrkcd(String cyptrkcd) {
        this.cyptrkcd = cyptrkcd;
    }

    public String getCyptsbcd() {
        return this.cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public String getCyrksbkn() {
        return this.cyrksbkn;
    }

    public void setCyrksbkn(String cyrksbkn) {
        this.cyrksbkn = cyrksbkn;
    }

    public String getHasusrkn() {
        return this.hasusrkn;
    }

    public void setHasusrkn(String hasusrkn) {
        this.hasusrkn = hasusrkn;
    }

    /**
     * hasuulen is an Integer and may be null; reading it into an int when unset throws
     * NullPointerException.
     */
    public Integer getHasuulen() {
        return this.hasuulen;
    }

    /**
     * Any Integer is accepted, including null, zero and negative values, because no range is
     * enforced here.
     */
    public void setHasuulen(Integer hasuulen) {
        this.hasuulen = hasuulen;
    }

    public String getKeizokkn() {
        return this.keizokkn;
    }

    public void setKeizokkn(String keizokkn) {
        this.keizokkn = keizokkn;
    }

    /**
     * cptnamC is stored separately from cptnamR, cptnamK and cptnamE, so callers must set each one
     * they need.
     */
    public String getCptnamC() {
        return this.cptnamC;
    }

    public void setCptnamC(String cptnamC) {
        this.cptnamC = cptnamC;
    }

    /**
     * cptnamK has no fallback to the other cptnam fields; an unset value reads back as null.
     */
    public String getCptnamK() {
        return this.cptnamK;
    }

    public void setCptnamK(String cptnamK) {
        this.cptnamK = cptnamK;
    }

    /**
     * cptnamE is read back exactly as it was set, with no trimming or case change.
     */
    public String getCptnamE() {
        return this.cptnamE;
    }

    public void setCptnamE(String cptnamE) {
        this.cptnamE = cptnamE;
    }

    /**
     * updateno is an Integer here, matching HBupin but not HCyojk, whose updateno is a Short.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the Date object held by this entity, so mutating it changes createdy.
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
     * Stores the given Date by reference; the caller keeps the ability to change it afterwards.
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
     * rowid is kept as an opaque String and is never parsed or checked.
     */
    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
