/*
 * Carries one term setting for an update: the same location fields, AuthorityUpdateType and table
 * name as SistKgnuAuthorityBean, plus a start Date, an end Date and five Integer values, yykstksu,
 * yykstsmn, yykstsdy, yyksykmn and yyksykdy. Its setTargetTable adds the prefix KSykk, and since
 * the six-argument constructor goes through that setter, the stored table name carries the prefix
 * whenever it is set. The constructor fills only the location, update type and table; the dates
 * and the five numbers are set afterwards through setters.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import com.belnonex.campus.system.jikan.sist.common.util.AuthorityUpdateType;

import java.io.Serializable;
import java.util.Date;

/**
 * Inherits equals and hashCode from Object, so two beans holding the same values are still
 * distinct as set elements or map keys.
 */
public class SistKgnuAvailableTermBean implements Serializable {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 5802438605085724713L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------
    private String sstbunkn;
    private String campuscd;
    private String tateyacd;
    private String sisetucd;
    /**
     * Set from the constructor's update argument or from setUpdateType; null is accepted.
     */
    private AuthorityUpdateType updateType;
    private String targetTable;
    /**
     * Each Date is stored by reference, so changing a Date after passing it to setStaDate or
     * setEndDate also changes this bean's value; nothing here checks that staDate comes before
     * endDate.
     */
    private Date staDate;
    private Date endDate;
    /**
     * These five numbers are Integer, so each one is null until set, and code that unboxes them
     * into int must handle null or it throws NullPointerException.
     */
    private Integer yykstksu;
    private Integer yykstsmn;
    private Integer yykstsdy;
    private Integer yyksykmn;
    private Integer yyksykdy;

    // -----------------------------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------------------------

    /**
     * コンストラクタ
     */
    public SistKgnuAvailableTermBean() {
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
    public SistKgnuAvailableTermBean(String sstbunkn, String campuscd, String tateyacd, String sisetucd, AuthorityUpdateType update, String targetTable) {
        // Assigns the location and update type directly, then calls the setter for the table so
        // that the KSykk prefix is applied.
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
        // Prefixes the argument with KSykk, so "Abc" becomes "KSykkAbc"; null gives "KSykknull",
        // and passing getTargetTable() back in gives "KSykkKSykkAbc".
        this.targetTable = String.format("%s%s", "KSykk", pTargetTable);
    }

    /**
     * @return staDate
     */
    public Date getStaDate() {
        return staDate;
    }

    /**
     * @param pStaDate セットする staDate
     */
    public void setStaDate(Date pStaDate) {
        this.staDate = pStaDate;
    }

    /**
     * @return endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @param pEndDate セットする endDate
     */
    public void setEndDate(Date pEndDate) {
        this.endDate = pEndDate;
    }

    /**
     * @return yykstksu
     */
    public Integer getYykstksu() {
        return yykstksu;
    }

    /**
     * @param pYykstksu セットする yykstksu
     */
    public void setYykstksu(Integer pYykstksu) {
        this.yykstksu = pYykstksu;
    }

    /**
     * @return yykstsmn
     */
    public Integer getYykstsmn() {
        return yykstsmn;
    }

    /**
     * @param pYykstsmn セットする yykstsmn
     */
    public void setYykstsmn(Integer pYykstsmn) {
        this.yykstsmn = pYykstsmn;
    }

    /**
     * @return yykstsdy
     */
    public Integer getYykstsdy() {
        return yykstsdy;
    }

    /**
     * @param pYykstsdy セットする yykstsdy
     */
    public void setYykstsdy(Integer pYykstsdy) {
        this.yykstsdy = pYykstsdy;
    }

    /**
     * @return yyksykmn
     */
    public Integer getYyksykmn() {
        return yyksykmn;
    }

    /**
     * @param pYyksykmn セットする yyksykmn
     */
    public void setYyksykmn(Integer pYyksykmn) {
        this.yyksykmn = pYyksykmn;
    }

    /**
     * @return yyksykdy
     */
    public Integer getYyksykdy() {
        return yyksykdy;
    }

    /**
     * @param pYyksykdy セットする yyksykdy
     */
    public void setYyksykdy(Integer pYyksykdy) {
        this.yyksykdy = pYyksykdy;
    }
}
