/*
 * Extends HSsnbrKey with four name strings, one per language, an Integer taiyonen, and the
 * updateno, createdy, updatedy, updatskn, updatuid and rowid fields. Every accessor stores or
 * returns its field as given, so nothing links a name to the inherited codes.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * ナビ分類管理テーブルエンティティ
 * 
 */
public class HSsnbr extends HSsnbrKey {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -5651320265208778556L;

    // 資産分類（中国）
    private String sbrnamC;

    // 資産分類（ロシア）
    private String sbrnamR;

    // 資産分類（韓国）
    private String sbrnamK;

    // 資産分類（英語）
    private String sbrnamE;

    // 耐用年数
    private Integer taiyonen;

    // 更新No
    private Integer updateno;

    // 作成日
    private Date createdy;

    // 更新日
    private Date updatedy;

    // 更新PG識別
    private String updatskn;

    // 更新処理者
    private String updatuid;

    // システム内部識別子(ROWID)
    private String rowid;


    /**
     * The four sbrnam fields are independent, so one may be filled while the others stay null, and
     * a caller reading one language must handle null.
     */
    public String getSbrnamC() {
        return sbrnamC;
    }

    public void setSbrnamC(String sbrnamC) {
        this.sbrnamC = sbrnamC;
    }

    public String getSbrnamR() {
        return sbrnamR;
    }

    public void setSbrnamR(String sbrnamR) {
        this.sbrnamR = sbrnamR;
    }

    public String getSbrnamK() {
        return sbrnamK;
    }

    public void setSbrnamK(String sbrnamK) {
        this.sbrnamK = sbrnamK;
    }

    public String getSbrnamE() {
        return sbrnamE;
    }

    public void setSbrnamE(String sbrnamE) {
        this.sbrnamE = sbrnamE;
    }

    /**
     * taiyonen is stored as given, with no range check, so zero or negative values are kept;
     * HSsnid has its own separate taiyonen field of the same type.
     */
    public Integer getTaiyonen() {
        return taiyonen;
    }

    public void setTaiyonen(Integer taiyonen) {
        this.taiyonen = taiyonen;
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

    /**
     * Keeps the caller's Date reference, so later changes to that object are seen here.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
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

    /**
     * rowid is a plain String with no format check.
     */
    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
