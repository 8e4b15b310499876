/*
 * Groups an Integer kaikenen, four Long amounts (cyruiyen, cystkyen, ksruiyen, ksstkyen), four
 * String codes and the six shared fields updateno through rowid in a Serializable JavaBean. Values
 * pass through the accessors unchanged. Nothing here sums the amounts, checks their signs or ties
 * one Long value to another.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of h_ksbabtbl.
 */
public class HKsbab implements Serializable {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = 2906761691520264884L;

    /** The kaikenen */
    private Integer kaikenen;

    /** The bmnabncd */
    private String bmnabncd;

    /** The cyruiyen */
    private Long cyruiyen;

    /** The cystkyen */
    private Long cystkyen;

    /** The ksruiyen */
    private Long ksruiyen;

    /** The ksstkyen */
    private Long ksstkyen;

    /** The motbmncd */
    private String motbmncd;

    /** The sakbmncd */
    private String sakbmncd;

    /** The ssnsricd */
    private String ssnsricd;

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

    public Integer getKaikenen() {
        return this.kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getBmnabncd() {
        return this.bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * Each of the four Long getters returns null until its setter has run, and null is not zero.
     * For example, long t = getCyruiyen() + getCystkyen() throws NullPointerException if either
     * was never set, while stored values 100 and 250 give 350.
     */
    public Long getCyruiyen() {
        return this.cyruiyen;
    }

    public void setCyruiyen(Long cyruiyen) {
        this.cyruiyen = cyruiyen;
    }

    public Long getCystkyen() {
        return this.cystkyen;
    }

    public void setCystkyen(Long cystkyen) {
        this.cystkyen = cystkyen;
    }

    public Long getKsruiyen() {
        return this.ksruiyen;
    }

    public void setKsruiyen(Long ksruiyen) {
        this.ksruiyen = ksruiyen;
    }

    public Long getKsstkyen() {
        return this.ksstkyen;
    }

    /**
     * Stores the value without a range check, so negative amounts and Long.MAX_VALUE are accepted.
     * Adding 1 to Long.MAX_VALUE in long arithmetic wraps to Long.MIN_VALUE.
     */
    public void setKsstkyen(Long ksstkyen) {
        this.ksstkyen = ksstkyen;
    }

    public String getMotbmncd() {
        return this.motbmncd;
    }

    public void setMotbmncd(String motbmncd) {
        this.motbmncd = motbmncd;
    }

    public String getSakbmncd() {
        return this.sakbmncd;
    }

    public void setSakbmncd(String sakbmncd) {
        this.sakbmncd = sakbmncd;
    }

    /**
     * ssnsricd is also a field of HKzshn. The two classes store it independently, and nothing here
     * links them.
     */
    public String getSsnsricd() {
        return this.ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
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
