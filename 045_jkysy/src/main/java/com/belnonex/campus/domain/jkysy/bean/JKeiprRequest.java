package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * 経費歩掛
 */
public class JKeiprRequest implements Serializable {

    /** serialVersionUID: long */
    private static final long serialVersionUID = -4588437292100139633L;

    /** 経費パターンコード */
    private String ksnptncd;
    /** 経費種類名 */
    private String ksprsykn;
    /** 日 */
    private Date date;
    /** ソート条件 */
    private SortItemList sort;
    /** 適用日付を一致 */
    private Date equalteksttdy;

    /**
     * ゲッター：経費パターンコード
     * @return ksnptncd
     */
    public String getKsnptncd() {
        return ksnptncd;
    }

    /**
     * セッター：経費パターンコード
     * @param ksnptncd 経費パターンコード
     */
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    /**
     * ゲッター：経費種類名
     * @return ksprsykn
     */
    public String getKsprsykn() {
        return ksprsykn;
    }

    /**
     * セッター：経費種類名
     * @param ksprsykn 経費種類名
     */
    public void setKsprsykn(String ksprsykn) {
        this.ksprsykn = ksprsykn;
    }

    /**
     * ゲッター：日
     * @return date
     */
    public Date getDate() {
        return date;
    }

    /**
     * セッター：日
     * @param date 日
     */
    public void setDate(Date date) {
        // The caller's Date object is stored itself, not a copy, so later changes to that object
        // also show here.
        this.date = date;
    }

    /**
     * ソートアイテムリストを取得します。
     * @return ソートアイテムリスト
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * ソートアイテムリストを設定します。
     * @param sort ソートアイテムリスト
     */
    public void setSort(SortItemList sort) {
        // A null sort is accepted, and the list is held by reference rather than copied.
        this.sort = sort;
    }

    /**
     * ゲッター：適用日付を一致
     * @return equalteksttdy
     */
    public Date getEqualteksttdy() {
        return equalteksttdy;
    }

    /**
     * セッター：適用日付を一致
     * @param equalteksttdy 適用日付を一致
     */
    public void setEqualteksttdy(Date equalteksttdy) {
        // This field is separate from date, so setting one never changes the other, and both may
        // be set at once.
        this.equalteksttdy = equalteksttdy;
    }
}
