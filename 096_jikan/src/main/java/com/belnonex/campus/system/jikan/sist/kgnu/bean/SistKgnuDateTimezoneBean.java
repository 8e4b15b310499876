/*
 * Carries one time-zone setting keyed by a specific date for an update: the location fields,
 * AuthorityUpdateType and table name as in SistKgnuAuthorityBean, plus stkgngcd, a sstyykdy Date,
 * and the strings stime and etime. The table name gets the prefix KSydj through setTargetTable,
 * which the six-argument constructor calls. It matches SistKgnuCategoryTimezoneBean but has a Date
 * in place of datebnkn; unlike SistKgnuAllowTimeOriginalDateDataBean, it defines no ordering by
 * that date.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import com.belnonex.campus.system.jikan.sist.common.util.AuthorityUpdateType;

import java.io.Serializable;
import java.util.Date;

/**
 * With the no-argument constructor every field is null, and targetTable carries no KSydj prefix
 * until setTargetTable is called.
 */
public class SistKgnuDateTimezoneBean implements Serializable {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = -7495634486245299950L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------
    private String sstbunkn;
    private String campuscd;
    private String tateyacd;
    private String sisetucd;
    private AuthorityUpdateType updateType;
    private String targetTable;
    /**
     * Neither constructor sets this; it is filled through setStkgngcd.
     */
    private String stkgngcd;
    /**
     * Stored by reference from setSstyykdy, so changing that Date object afterwards also changes
     * this bean's value.
     */
    private Date sstyykdy;
    /**
     * Stored as given; nothing here checks that stime comes before etime or that either one is
     * well formed.
     */
    private String stime;
    private String etime;

    // -----------------------------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------------------------

    /**
     * コンストラクタ
     */
    public SistKgnuDateTimezoneBean() {
        // 何もしない
    }

    /**
     * コンストラクタ
     * 
     * @param sstbunkn
     * @param campuscd
     * @param tateyacd
     * @param sisetucd
     * @param update 更新区分
     * @param targetTable 対象テーブル
     */
    public SistKgnuDateTimezoneBean(String sstbunkn, String campuscd, String tateyacd, String sisetucd, AuthorityUpdateType update, String targetTable) {
        // Assigns the location and update type directly, then calls the setter for the table so
        // the KSydj prefix is applied at construction.
        this.sstbunkn = sstbunkn;
        this.campuscd = campuscd;
        this.tateyacd = tateyacd;
        this.sisetucd = sisetucd;
        this.updateType = update;
        this.setTargetTable(targetTable);
    }

    // -----------------------------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------------------------

    /**
     * @return sstbunkn
     */
    public String getSstbunkn() {
        return sstbunkn;
    }

    /**
     * @param pSstbunkn セットする sstbunkn
     */
    public void setSstbunkn(String pSstbunkn) {
        this.sstbunkn = pSstbunkn;
    }

    /**
     * @return campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param pCampuscd セットする campuscd
     */
    public void setCampuscd(String pCampuscd) {
        this.campuscd = pCampuscd;
    }

    /**
     * @return tateyacd
     */
    public String getTateyacd() {
        return tateyacd;
    }

    /**
     * @param pTateyacd セットする tateyacd
     */
    public void setTateyacd(String pTateyacd) {
        this.tateyacd = pTateyacd;
    }

    /**
     * @return sisetucd
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * @param pSisetucd セットする sisetucd
     */
    public void setSisetucd(String pSisetucd) {
        this.sisetucd = pSisetucd;
    }

    /**
     * @return updateType
     */
    public AuthorityUpdateType getUpdateType() {
        return updateType;
    }

    /**
     * @param pUpdateType セットする updateType
     */
    public void setUpdateType(AuthorityUpdateType pUpdateType) {
        this.updateType = pUpdateType;
    }

    /**
     * @return targetTable
     */
    public String getTargetTable() {
        return targetTable;
    }

    /**
     * @param pTargetTable セットする targetTable
     */
    public void setTargetTable(String pTargetTable) {
        // Prefixes the argument with KSydj, so "Abc" becomes "KSydjAbc"; null gives "KSydjnull",
        // and passing getTargetTable() back in gives "KSydjKSydjAbc".
        this.targetTable = String.format("%s%s", "KSydj", pTargetTable);
    }

    /**
     * @return stkgngcd
     */
    public String getStkgngcd() {
        return stkgngcd;
    }

    /**
     * @param pStkgngcd セットする stkgngcd
     */
    public void setStkgngcd(String pStkgngcd) {
        this.stkgngcd = pStkgngcd;
    }

    /**
     * @return sstyykdy
     */
    public Date getSstyykdy() {
        return sstyykdy;
    }

    /**
     * @param pSstyykdy セットする sstyykdy
     */
    public void setSstyykdy(Date pSstyykdy) {
        this.sstyykdy = pSstyykdy;
    }

    /**
     * @return stime
     */
    public String getStime() {
        return stime;
    }

    /**
     * @param pStime セットする stime
     */
    public void setStime(String pStime) {
        this.stime = pStime;
    }

    /**
     * @return etime
     */
    public String getEtime() {
        return etime;
    }

    /**
     * @param pEtime セットする etime
     */
    public void setEtime(String pEtime) {
        this.etime = pEtime;
    }
}
