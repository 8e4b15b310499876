package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * 救護事由評価 の検索条件を保持する為のリクエストオブジェクト
 */
public class JKkvalRequest implements Serializable {

    /** serialVersionUID: long */
    private static final long serialVersionUID = -1183144405399700523L;

    /** 救護種目コード */
    private String ksnkmkcd;

    /** 救護事由指標コード */
    private String kskmsycd;

    /** 日付 */
    private Date date;

    /** 公務外格 */
    private String ataikn;

    /** ソート条件 */
    private SortItemList sort;

    /**
     * ゲッター：救護種目コード
     * @return ksnkmkcd
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * セッター：救護種目コード
     * @param ksnkmkcd 救護種目コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        // Stored as given; no format or length check is made here.
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * ゲッター：救護事由指標コード
     * @return kskmsycd
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * セッター：救護事由指標コード
     * @param kskmsycd 救護事由指標コード
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * ゲッター：日付
     * @return date
     */
    public Date getDate() {
        return date;
    }

    /**
     * セッター：日付
     * @param date 日付
     */
    public void setDate(Date date) {
        // The caller's Date object is stored itself, not a copy, so later changes to that object
        // show here.
        this.date = date;
    }

    /**
     * ゲッター：公務外格
     * @return ataikn
     */
    public String getAtaikn() {
        return ataikn;
    }

    /**
     * セッター：公務外格
     * @param ataikn 公務外格
     */
    public void setAtaikn(String ataikn) {
        // Any string, including null or empty, is accepted unchanged.
        this.ataikn = ataikn;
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
        // The sort list is held by reference, and null is accepted.
        this.sort = sort;
    }

}
