/*
 * Extends HKsklvKey with three Integer values (kekokskr, mkjyonum, ystlvlno), a String zanchkkn
 * and the six shared fields. equals and hashCode come unchanged from HKsklvKey. They look only at
 * the four key values and ignore every field declared here.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * Entity of h_ksklvtbl. The key fields are inherited from HKsklvKey.
 */
public class HKsklv extends HKsklvKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -4082995533372759799L;

    /** The kekokskr */
    private Integer kekokskr;

    /** The mkjyonum */
    private Integer mkjyonum;

    /** The ystlvlno */
    private Integer ystlvlno;

    /** The zanchkkn */
    private String zanchkkn;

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
     * The three Integer fields start as null, not 0, and unboxing one that was never set throws
     * NullPointerException.
     */
    public Integer getKekokskr() {
        return this.kekokskr;
    }

    public void setKekokskr(Integer kekokskr) {
        this.kekokskr = kekokskr;
    }

    public Integer getMkjyonum() {
        return this.mkjyonum;
    }

    public void setMkjyonum(Integer mkjyonum) {
        this.mkjyonum = mkjyonum;
    }

    /**
     * ystlvlno is an Integer while the inherited ksklvlno is a Long.
     * Integer.valueOf(3).equals(Long.valueOf(3)) is false, whereas comparing the longValue()
     * results of 3 and 3 gives true.
     */
    public Integer getYstlvlno() {
        return this.ystlvlno;
    }

    public void setYstlvlno(Integer ystlvlno) {
        this.ystlvlno = ystlvlno;
    }

    public String getZanchkkn() {
        return this.zanchkkn;
    }

    /**
     * Setting zanchkkn, or any other field declared in this class, leaves hashCode unchanged.
     */
    public void setZanchkkn(String zanchkkn) {
        this.zanchkkn = zanchkkn;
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

    public String getRowid() {
        return this.rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
