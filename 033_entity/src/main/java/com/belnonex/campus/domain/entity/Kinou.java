package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * プログラムに関するクラス
 */
public class Kinou implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2174904217534024174L;

    /**
     * 機能区分
     */
    private String kinounam;

    /**
     * 機能名（漢字）
     */
    private String knonamC;

    /**
     * 機能名（ＲＯＭ）
     */
    private String knonamR;

    /**
     * 機能名（家庭）
     */
    private String knonamE;

    /**
     * 実行ファイル
     */
    private String execfile;

    /**
     * 機能分類コード
     */
    private String kinouKn;
    
    /**
     * システム種別コード
     */
    private String systemkn;
    
    /**
     * 機能分類名（漢字）
     */
    private String knkinnam;
    
    /**
     * 更新回数
     */
    private Integer updateno;

    /**
     * 作成日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新端末種別コード
     */
    private String updatskn;

    /**
     * 更新者ＩＤ
     */
    private String updatuid;
    
    /**
     * 行ID
     */
    private String rowid;

    /**
     * @return the kinounam
     */
    public String getKinounam() {
        // No equals or hashCode is defined, so two Kinou objects with the same field values are
        // still distinct in sets and maps; compare getter values explicitly when that matters.
        return kinounam;
    }

    /**
     * @param kinounam
     *            the kinounam to set
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return the knonamC
     */
    public String getKnonamC() {
        return knonamC;
    }

    /**
     * @param knonamC
     *            the knonamC to set
     */
    public void setKnonamC(String knonamC) {
        this.knonamC = knonamC;
    }

    /**
     * @return the knonamR
     */
    public String getKnonamR() {
        return knonamR;
    }

    /**
     * @param knonamR
     *            the knonamR to set
     */
    public void setKnonamR(String knonamR) {
        this.knonamR = knonamR;
    }

    /**
     * @return the knonamE
     */
    public String getKnonamE() {
        return knonamE;
    }

    /**
     * @param knonamE
     *            the knonamE to set
     */
    public void setKnonamE(String knonamE) {
        this.knonamE = knonamE;
    }

    /**
     * @return the execfile
     */
    public String getExecfile() {
        return execfile;
    }

    /**
     * @param execfile
     *            the execfile to set
     */
    public void setExecfile(String execfile) {
        this.execfile = execfile;
    }

    /**
     * @return the kinouKn
     */
    public String getKinouKn() {
        // The classification code here and its kanji name in knkinnam are stored independently;
        // setting one never updates the other.
        return kinouKn;
    }

    /**
     * @param kinouKn the kinouKn to set
     */
    public void setKinouKn(String kinouKn) {
        this.kinouKn = kinouKn;
    }

    /**
     * @return the systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn the systemkn to set
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return the knkinnam
     */
    public String getKnkinnam() {
        return knkinnam;
    }

    /**
     * @param knkinnam the knkinnam to set
     */
    public void setKnkinnam(String knkinnam) {
        this.knkinnam = knkinnam;
    }

    /**
     * @return the updateno
     */
    public Integer getUpdateno() {
        // updateno is an Integer here but a Short in Kojin, Mail, NNysed and NSdgrp, so values do
        // not move between these entities without conversion. It stays null until set.
        return updateno;
    }

    /**
     * @param updateno
     *            the updateno to set
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return the createdy
     */
    public Date getCreatedy() {
        // Returns the stored Date itself, not a copy, so changing it through the returned
        // reference changes this entity.
        return createdy;
    }

    /**
     * @param createdy
     *            the createdy to set
     */
    public void setCreatedy(Date createdy) {
        // Keeps the caller's Date instance, so later changes the caller makes to it show up here.
        this.createdy = createdy;
    }

    /**
     * @return the updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy
     *            the updatedy to set
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return the updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn
     *            the updatskn to set
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return the updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * @param updatuid
     *            the updatuid to set
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return the rowid
     */
    public String getRowid() {
        // Any String is accepted, including null; no format is checked.
        return rowid;
    }

    /**
     * @param rowid the rowid to set
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
