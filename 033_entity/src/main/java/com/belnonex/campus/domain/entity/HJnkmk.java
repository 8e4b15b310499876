/*
 * Carries the column values of one record as a mutable bean. The key fields come from HJnkmkKey by
 * inheritance, and this class adds eight String code fields and the update-tracking fields. An
 * instance starts empty from the implicit no-argument constructor and is filled through setters.
 * No setter checks or converts its argument, so null and empty strings pass through unchanged.
 * HJnkmkKey implements Serializable, so this class is serializable too, and its own
 * serialVersionUID must stay fixed for instances serialized earlier to load.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 純資産項目マスタ テーブル　Entity
 */
public class HJnkmk extends HJnkmkKey {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4792020577258131602L;

    /**
     * 純勘定コード
     */
    private String junbkecd;

    /**
     * 純資産項目コード
     */
    private String junskecd;

    /**
     * 純大項目コード
     */
    private String jundaicd;

    /**
     * 純中項目コード
     */
    private String juncyucd;

    /**
     * 純小項目コード
     */
    private String junsyocd;

    /**
     * 純補助科目コード１
     */
    private String junuw1cd;

    /**
     * 純補助科目コード２
     */
    private String junuw2cd;

    /**
     * 純補助科目コード３
     */
    private String junuw3cd;

    /**
     * 更新番号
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
     * 更新処理名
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

    public String getJunbkecd() {
        return junbkecd;
    }

    /**
     * Stores the argument as given, with no trimming, length check or format check, so any
     * validation is left to the caller.
     */
    public void setJunbkecd(String junbkecd) {
        this.junbkecd = junbkecd;
    }

    public String getJunskecd() {
        return junskecd;
    }

    public void setJunskecd(String junskecd) {
        this.junskecd = junskecd;
    }

    public String getJundaicd() {
        return jundaicd;
    }

    public void setJundaicd(String jundaicd) {
        this.jundaicd = jundaicd;
    }

    public String getJuncyucd() {
        return juncyucd;
    }

    public void setJuncyucd(String juncyucd) {
        this.juncyucd = juncyucd;
    }

    public String getJunsyocd() {
        return junsyocd;
    }

    public void setJunsyocd(String junsyocd) {
        this.junsyocd = junsyocd;
    }

    public String getJunuw1cd() {
        return junuw1cd;
    }

    public void setJunuw1cd(String junuw1cd) {
        this.junuw1cd = junuw1cd;
    }

    public String getJunuw2cd() {
        return junuw2cd;
    }

    public void setJunuw2cd(String junuw2cd) {
        this.junuw2cd = junuw2cd;
    }

    public String getJunuw3cd() {
        return junuw3cd;
    }

    public void setJunuw3cd(String junuw3cd) {
        this.junuw3cd = junuw3cd;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * updateno is a boxed Integer, so it stays null until it is first set; unboxing getUpdateno()
     * into an int while it is unset throws NullPointerException.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    /**
     * The caller's Date object itself is stored, not a copy. If the caller changes it after this
     * call, for example with setTime, getCreatedy returns the changed value. HKdmht, HKdnph and
     * HKdpmh copy their Dates instead.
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

    public String getRowid() {
        return rowid;
    }

    /**
     * rowid is held as a plain String that nothing in this class derives or checks.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
