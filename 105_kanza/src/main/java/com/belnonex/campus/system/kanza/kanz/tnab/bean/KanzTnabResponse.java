package com.belnonex.campus.system.kanza.kanz.tnab.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * プログラム名：資産候補一覧情報.
 */
public class KanzTnabResponse implements Serializable {

    /** シリアルバージョンUID. */
    private static final long serialVersionUID = 2414794992862076989L;

    /**
     * One row of the candidate list. All fields are wrapper or reference types and may be null.
     * Any field added must stay Serializable or transient.
     */
    private String    sisannam;
    private Long      sisanId;
    private String    sisanNo;
    private String    ssnedano;
    private String    busyocd;
    private String    ssnmsnam;
    private Date      tnaorsdy;
    private String    tnakkacd;
    private String    tnaosrmk;
    /**
     * updateno and rowid are carried with the row as read. This class never changes them on its
     * own.
     */
    private Integer   updateno;
    private String    rowid;

    /**
     * The name fields ending in R are set separately from busyocd and the other code fields. This
     * class does not keep a name in step with its code, so each must be set by whoever fills the
     * row.
     */
    private String tntnamR;
    private String camnamR;
    private String tmnnamR;
    private String kyonamR;

    /** @return sisannam を戻す */
    public String getSisannam() {
        return sisannam;
    }

    /** @param sisannam sisannam を設定する */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /** @return sisanId を戻す */
    public Long getSisanId() {
        return sisanId;
    }

    /** @param sisanId sisanId を設定する */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /** @return sisanNo を戻す */
    public String getSisanNo() {
        return sisanNo;
    }

    /** @param sisanNo sisanNo を設定する */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /** @return ssnedano を戻す */
    public String getSsnedano() {
        return ssnedano;
    }

    /** @param ssnedano ssnedano を設定する */
    public void setSsnedano(String ssnedano) {
        this.ssnedano = ssnedano;
    }

    /** @return busyocd を戻す */
    public String getBusyocd() {
        return busyocd;
    }

    /** @param busyocd busyocd を設定する */
    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    /** @return ssnmsnam を戻す */
    public String getSsnmsnam() {
        return ssnmsnam;
    }

    /** @param ssnmsnam ssnmsnam を設定する */
    public void setSsnmsnam(String ssnmsnam) {
        this.ssnmsnam = ssnmsnam;
    }

    /** @return tnaorsdy を戻す */
    public Date getTnaorsdy() {
        return tnaorsdy;
    }

    /** @param tnaorsdy tnaorsdy を設定する */
    public void setTnaorsdy(Date tnaorsdy) {
        this.tnaorsdy = tnaorsdy;
    }

    /** @return tnakkacd を戻す */
    public String getTnakkacd() {
        return tnakkacd;
    }

    /** @param tnakkacd tnakkacd を設定する */
    public void setTnakkacd(String tnakkacd) {
        this.tnakkacd = tnakkacd;
    }

    /** @return tnaosrmk を戻す */
    public String getTnaosrmk() {
        return tnaosrmk;
    }

    /** @param tnaosrmk tnaosrmk を設定する */
    public void setTnaosrmk(String tnaosrmk) {
        this.tnaosrmk = tnaosrmk;
    }

    /** @return updateno を戻す */
    public Integer getUpdateno() {
        return updateno;
    }

    /** @param updateno updateno を設定する */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /** @return rowid を戻す */
    public String getRowid() {
        return rowid;
    }

    /** @param rowid rowid を設定する */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /** @return tntnamR を戻す */
    public String getTntnamR() {
        return tntnamR;
    }

    /** @param tntnamR tntnamR を設定する */
    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    /** @return camnamR を戻す */
    public String getCamnamR() {
        return camnamR;
    }

    /** @param camnamR camnamR を設定する */
    public void setCamnamR(String camnamR) {
        this.camnamR = camnamR;
    }

    /** @return tmnnamR を戻す */
    public String getTmnnamR() {
        return tmnnamR;
    }

    /** @param tmnnamR tmnnamR を設定する */
    public void setTmnnamR(String tmnnamR) {
        this.tmnnamR = tmnnamR;
    }

    /** @return kyonamR を戻す */
    public String getKyonamR() {
        return kyonamR;
    }

    /** @param kyonamR kyonamR を設定する */
    public void setKyonamR(String kyonamR) {
        this.kyonamR = kyonamR;
    }

}
