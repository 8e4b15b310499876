/*
 * Serializable condition bean carrying kaisyocd, shtanicd, a slip-date range, an array of payment
 * conditions, and the payee kana name and ID. Each field has only a plain getter and setter and
 * stays null until it is set.
 */
package com.belnonex.campus.system.kaike.shar.frtp.bean;

import java.io.Serializable;
import java.util.Date;

public class SharFrtpFrtsryenRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7061131789059259700L;

    private String kaisyocd;

    private String shtanicd;

    /*
     * 伝票日付
     */
    private Date denpyodyFrom;
    /**
     * No check orders denpyodyFrom against denpyodyTo, and either may be null.
     */
    private Date denpyodyTo;

    /*
     * 支払条件
     */
    private String[] shrjyokns;

    /* 支払先カナ名称 */
    private String siharakn;

    /* 支払先ID */
    private Integer siharId;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getShtanicd() {
        return shtanicd;
    }

    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * Returns the stored array, not a copy.
     */
    public String[] getShrjyokns() {
        return shrjyokns;
    }

    /**
     * Stores the caller's array reference, so changes the caller makes to that array afterwards
     * show here too.
     */
    public void setShrjyokns(String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * Integer, so an unset ID reads as null rather than 0.
     */
    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

}
