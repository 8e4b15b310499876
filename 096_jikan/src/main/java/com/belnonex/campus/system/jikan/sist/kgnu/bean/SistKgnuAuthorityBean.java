/*
 * Carries one authority row for an update: a location given by sstbunkn, campuscd, tateyacd and
 * sisetucd, an AuthorityUpdateType, a table name, and stkgngcd, sstkgnkn, sstkgflg and updateno,
 * which are the same four values that SistKgnuAuthorityDataBean holds. Every write to the table
 * name goes through setTargetTable, which adds the prefix KSkgn, and the six-argument constructor
 * also calls that setter. The term and time-zone beans in this package follow the same layout,
 * each with its own prefix.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.bean;

import com.belnonex.campus.system.jikan.sist.common.util.AuthorityUpdateType;

import java.io.Serializable;

/**
 * 権限設定申請者禁止の権限情報のビーンデータクラス
 * 
 */
public class SistKgnuAuthorityBean implements Serializable {

    // -----------------------------------------------------------------------------------------
    // Constants
    // -----------------------------------------------------------------------------------------
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -4441539419709973444L;

    // -----------------------------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------------------------

    private String sstbunkn;

    /**
     * Together with sstbunkn above, these location fields are stored exactly as the six-argument
     * constructor receives them, with no check, and they stay null when the no-argument
     * constructor is used.
     */
    private String campuscd;

    private String tateyacd;

    private String sisetucd;

    /**
     * Stored as passed, so null is accepted here.
     */
    private AuthorityUpdateType updateType;

    /**
     * 対象テーブル
     */
    private String targetTable;

    /**
     * Neither constructor sets these four; they start null and are filled through their setters.
     */
    private String stkgngcd;

    private String sstkgnkn;

    private String sstkgflg;

    /**
     * Integer rather than int, so it stays null until set, and unboxing a null updateno into an
     * int throws NullPointerException.
     */
    private Integer updateno;

    // -----------------------------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------------------------

    /**
     * コンストラクタ
     */
    public SistKgnuAuthorityBean() {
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
    public SistKgnuAuthorityBean(String sstbunkn, String campuscd, String tateyacd, String sisetucd, AuthorityUpdateType update, String targetTable) {
        // Assigns the location and update type directly but routes targetTable through its setter,
        // so a newly constructed bean already holds the prefixed name.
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
     * @param sstbunkn セットする sstbunkn
     */
    public void setSstbunkn(String sstbunkn) {
        this.sstbunkn = sstbunkn;
    }

    /**
     * @return campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param campuscd セットする campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return tateyacd
     */
    public String getTateyacd() {
        return tateyacd;
    }

    /**
     * @param tateyacd セットする tateyacd
     */
    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    /**
     * @return sisetucd
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * @param sisetucd セットする sisetucd
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * @return updateType
     */
    public AuthorityUpdateType getUpdateType() {
        return updateType;
    }

    /**
     * @param updateType セットする updateType
     */
    public void setUpdateType(AuthorityUpdateType updateType) {
        this.updateType = updateType;
    }

    /**
     * @return targetTable
     */
    public String getTargetTable() {
        return targetTable;
    }

    /**
     * @param targetTable セットする targetTable
     */
    public void setTargetTable(String targetTable) {
        // Prefixes the argument with KSkgn, so "Abc" becomes "KSkgnAbc"; a null argument gives
        // "KSkgnnull", and passing getTargetTable() back in adds the prefix again, giving
        // "KSkgnKSkgnAbc".
        this.targetTable = String.format("%s%s", "KSkgn", targetTable);
    }

    /**
     * @return stkgngcd
     */
    public String getStkgngcd() {
        return stkgngcd;
    }

    /**
     * @param stkgngcd セットする stkgngcd
     */
    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    /**
     * @return sstkgnkn
     */
    public String getSstkgnkn() {
        return sstkgnkn;
    }

    /**
     * @param sstkgnkn セットする sstkgnkn
     */
    public void setSstkgnkn(String sstkgnkn) {
        this.sstkgnkn = sstkgnkn;
    }

    /**
     * @return sstkgflg
     */
    public String getSstkgflg() {
        return sstkgflg;
    }

    /**
     * @param sstkgflg セットする sstkgflg
     */
    public void setSstkgflg(String sstkgflg) {
        this.sstkgflg = sstkgflg;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno セットする updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
}
