/*
 * Carries Integer, String, BigDecimal and Date values as a serializable JavaBean. Each getter
 * returns its field exactly as stored and each setter overwrites it. The three BigDecimal fields
 * are kept independently: none is computed from another, and nothing is rounded or rescaled. Any
 * field may be null, and instances compare by identity because equals and hashCode are not
 * overridden.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Entity of h_teikstbl.
 */
public class HTeiks implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 4418048262870651047L;

    /** The kyosyoid */
    private Integer kyosyoid;

    /** The kukanNo */
    private Integer kukanNo;

    /** The linecorp */
    private String linecorp;

    /** The linefrom */
    private String linefrom;

    /** The linename */
    private String linename;

    /** The lineto */
    private String lineto;

    /** The teiki1 */
    private BigDecimal teiki1;

    /** The teiki3 */
    private BigDecimal teiki3;

    /** The teiki6 */
    private BigDecimal teiki6;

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

    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Returns an Integer that may be null; unboxing it to int when unset throws
     * NullPointerException.
     */
    public Integer getKukanNo() {
        return this.kukanNo;
    }

    public void setKukanNo(Integer kukanNo) {
        this.kukanNo = kukanNo;
    }

    public String getLinecorp() {
        return this.linecorp;
    }

    public void setLinecorp(String linecorp) {
        this.linecorp = linecorp;
    }

    public String getLinefrom() {
        return this.linefrom;
    }

    public void setLinefrom(String linefrom) {
        this.linefrom = linefrom;
    }

    public String getLinename() {
        return this.linename;
    }

    public void setLinename(String linename) {
        this.linename = linename;
    }

    /**
     * Returns the String as set, untrimmed.
     */
    public String getLineto() {
        return this.lineto;
    }

    public void setLineto(String lineto) {
        this.lineto = lineto;
    }

    /**
     * Returns the BigDecimal with its stored scale: a value set as 1000.0 has scale 1 and is not
     * equals to 1000, though compareTo gives 0.
     */
    public BigDecimal getTeiki1() {
        return this.teiki1;
    }

    /**
     * Stores the value as given, with no rounding or scale change.
     */
    public void setTeiki1(BigDecimal teiki1) {
        this.teiki1 = teiki1;
    }

    public BigDecimal getTeiki3() {
        return this.teiki3;
    }

    public void setTeiki3(BigDecimal teiki3) {
        this.teiki3 = teiki3;
    }

    /**
     * Returns null when teiki6 was never set, whatever teiki1 and teiki3 hold.
     */
    public BigDecimal getTeiki6() {
        return this.teiki6;
    }

    public void setTeiki6(BigDecimal teiki6) {
        this.teiki6 = teiki6;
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

    /**
     * Keeps the caller's Date instance, so later changes to it show through getCreatedy.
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
     * Accepts any String without checks.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
