/*
 * Holds one record keyed by a String and an Integer inherited from HKaiunKey. It adds four String
 * name variants, three Integer values and the update-tracking fields. All accessors read and write
 * their fields directly with no conversion, so the object holds exactly what each setter last
 * received. Dates are stored and returned by reference, not copied.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 会社運用情報テーブルEntity
 */
public class HKaiun extends HKaiunKey {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2288614028456927060L;

    /**
     * hjnnamC, hjnnamR, hjnnamK and hjnnamE share one stem and differ only in the suffix letter.
     * Each has its own getter and setter, and setting one never touches the others.
     */
    private String hjnnamC;

    private String hjnnamR;

    private String hjnnamK;

    private String hjnnamE;

    /**
     * 予算管理番号
     */
    private Integer yosanNo;

    /**
     * ysnsimno and dnpsimkn are boxed Integers like yosanNo, so each can be null and must be
     * null-checked before unboxing.
     */
    private Integer ysnsimno;

    private Integer dnpsimkn;

    /**
     * UPDATE番号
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
     * 更新ＳＫＮ
     */
    private String updatskn;

    /**
     * 更新ユーザID
     */
    private String updatuid;

    /**
     * ROWID
     */
    private String rowid;


    public String getHjnnamC() {
        return hjnnamC;
    }

    public void setHjnnamC(String hjnnamC) {
        this.hjnnamC = hjnnamC;
    }

    public String getHjnnamR() {
        return hjnnamR;
    }

    public void setHjnnamR(String hjnnamR) {
        this.hjnnamR = hjnnamR;
    }

    public String getHjnnamK() {
        return hjnnamK;
    }

    public void setHjnnamK(String hjnnamK) {
        this.hjnnamK = hjnnamK;
    }

    public String getHjnnamE() {
        return hjnnamE;
    }

    public void setHjnnamE(String hjnnamE) {
        this.hjnnamE = hjnnamE;
    }

    public Integer getYosanNo() {
        return yosanNo;
    }

    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    public Integer getYsnsimno() {
        return ysnsimno;
    }

    public void setYsnsimno(Integer ysnsimno) {
        this.ysnsimno = ysnsimno;
    }

    public Integer getDnpsimkn() {
        return dnpsimkn;
    }

    public void setDnpsimkn(Integer dnpsimkn) {
        this.dnpsimkn = dnpsimkn;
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
        return updatedy;
    }

    /**
     * Keeps the caller's Date instance, so a later change to that object shows through
     * getUpdatedy.
     */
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
