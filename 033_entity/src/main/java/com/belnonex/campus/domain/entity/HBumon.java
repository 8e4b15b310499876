/*
 * Extends HBumonKey with ten descriptive code and name strings plus the same six bookkeeping
 * columns, each behind a plain getter and setter. Because equals and hashCode come from HBumonKey,
 * two HBumon objects, or an HBumon and a bare HBumonKey, are equal whenever kaisyocd, kaikenen and
 * bumoncd match, whatever the fields declared here hold.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 部門マスタEntity
 */
public class HBumon extends HBumonKey {

    /**
     * SerialのID
     */
    private static final long serialVersionUID = -3300097036735229882L;

    /**
     * None of the fields from here down take part in equals or hashCode, so changing a name or
     * code never moves an object within a HashSet or HashMap.
     */
    private String bmnnamC;
    private String bmnnamR;
    private String bmnnamK;
    private String bmnnamE;
    private String kaitnicd;
    private String gakkoucd;
    private String uwkbm1cd;
    private String uwkbm2cd;
    private String nbtsstcd;
    private String nbtsnycd;
    /**
     * Nullable Integer: reading it into an int without a null check throws NullPointerException
     * when the column was never set.
     */
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    private String rowid;

    /* getter/setter */
    public String getBmnnamC() {
        return bmnnamC;
    }

    public void setBmnnamC(String bmnnamC) {
        // Stores the reference given, null included; no trimming or length check happens here.
        this.bmnnamC = bmnnamC;
    }

    public String getBmnnamR() {
        return bmnnamR;
    }

    public void setBmnnamR(String bmnnamR) {
        this.bmnnamR = bmnnamR;
    }

    public String getBmnnamK() {
        return bmnnamK;
    }

    public void setBmnnamK(String bmnnamK) {
        this.bmnnamK = bmnnamK;
    }

    public String getBmnnamE() {
        return bmnnamE;
    }

    public void setBmnnamE(String bmnnamE) {
        this.bmnnamE = bmnnamE;
    }

    public String getKaitnicd() {
        return kaitnicd;
    }

    public void setKaitnicd(String kaitnicd) {
        this.kaitnicd = kaitnicd;
    }

    public String getGakkoucd() {
        return gakkoucd;
    }

    public void setGakkoucd(String gakkoucd) {
        this.gakkoucd = gakkoucd;
    }

    public String getUwkbm1cd() {
        return uwkbm1cd;
    }

    public void setUwkbm1cd(String uwkbm1cd) {
        this.uwkbm1cd = uwkbm1cd;
    }

    public String getUwkbm2cd() {
        return uwkbm2cd;
    }

    public void setUwkbm2cd(String uwkbm2cd) {
        this.uwkbm2cd = uwkbm2cd;
    }

    public String getNbtsstcd() {
        return nbtsstcd;
    }

    public void setNbtsstcd(String nbtsstcd) {
        this.nbtsstcd = nbtsstcd;
    }

    public String getNbtsnycd() {
        return nbtsnycd;
    }

    public void setNbtsnycd(String nbtsnycd) {
        this.nbtsnycd = nbtsnycd;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        // Returns the stored Date object itself, so mutating it through setTime alters this
        // entity's value as well.
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
