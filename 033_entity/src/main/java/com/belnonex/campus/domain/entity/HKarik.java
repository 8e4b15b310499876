/*
 * Holds one record whose key is the eleven-field HKarikKey. It adds two BigDecimal amounts, a
 * start Date and an end Date, a String, and the update-tracking fields. Every accessor reads or
 * writes its field directly. No setter compares the two Dates or validates the numbers, so each
 * value is stored exactly as given.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * HKarik テーブルEntity
 */
public class HKarik extends HKarikKey {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6041817691711118792L;

    /**
     * BigDecimal is immutable, so the caller cannot alter the stored value after this call.
     * BigDecimal.equals treats 1.0 and 1.00 as different values, so use compareTo when only the
     * numeric value matters.
     */
    private BigDecimal kriiryen;

    private BigDecimal kriritsu;

    /**
     * 開始日
     */
    private Date kristrdy;

    /**
     * 終了日
     */
    private Date krienddy;

    private String kritekyo;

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

    public BigDecimal getKriiryen() {
        return kriiryen;
    }

    public void setKriiryen(BigDecimal kriiryen) {
        this.kriiryen = kriiryen;
    }

    public BigDecimal getKriritsu() {
        return kriritsu;
    }

    public void setKriritsu(BigDecimal kriritsu) {
        this.kriritsu = kriritsu;
    }

    public Date getKristrdy() {
        return kristrdy;
    }

    /**
     * A Date, unlike the BigDecimal fields, is mutable and is stored by reference here, so a
     * caller who changes its own Date object afterwards also changes kristrdy.
     */
    public void setKristrdy(Date kristrdy) {
        this.kristrdy = kristrdy;
    }

    public Date getKrienddy() {
        return krienddy;
    }

    public void setKrienddy(Date krienddy) {
        this.krienddy = krienddy;
    }

    public String getKritekyo() {
        return kritekyo;
    }

    public void setKritekyo(String kritekyo) {
        this.kritekyo = kritekyo;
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
