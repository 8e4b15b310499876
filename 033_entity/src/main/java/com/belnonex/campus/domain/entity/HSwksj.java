/*
 * Holds one record as a mutable, serializable JavaBean with eleven private fields (seven String,
 * two Integer, two Date), each read and written through its own getter and setter. There is no
 * constructor, validation or derived logic, so every field starts as null and holds whatever the
 * last setter call stored, and the setters can be called in any order.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_swksjtbl.
 */
public class HSwksj implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 3457763839273338717L;

    /** The swhnptcd */
    private String swhnptcd;

    /** The dnpctlkn */
    private String dnpctlkn;

    /** The swtskmkn */
    private String swtskmkn;

    /** The swtskmno */
    private Integer swtskmno;

    /** The dptntskn */
    private String dptntskn;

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
     * Returns the stored value as is; before setSwhnptcd is called it is null, because no
     * initializer fills the field.
     */
    public String getSwhnptcd() {
        return this.swhnptcd;
    }

    public void setSwhnptcd(String swhnptcd) {
        this.swhnptcd = swhnptcd;
    }

    public String getDnpctlkn() {
        return this.dnpctlkn;
    }

    public void setDnpctlkn(String dnpctlkn) {
        this.dnpctlkn = dnpctlkn;
    }

    public String getSwtskmkn() {
        return this.swtskmkn;
    }

    public void setSwtskmkn(String swtskmkn) {
        this.swtskmkn = swtskmkn;
    }

    /**
     * The result is a boxed Integer, so it can be null; writing int n = getSwtskmno() on an unset
     * bean throws NullPointerException during unboxing.
     */
    public Integer getSwtskmno() {
        return this.swtskmno;
    }

    public void setSwtskmno(Integer swtskmno) {
        this.swtskmno = swtskmno;
    }

    public String getDptntskn() {
        return this.dptntskn;
    }

    public void setDptntskn(String dptntskn) {
        this.dptntskn = dptntskn;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the Date object the bean holds, not a copy, so calling setTime on the result also
     * changes this bean's createdy.
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that same Date show
     * through getCreatedy.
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

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
