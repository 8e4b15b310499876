package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 救護上包表明細ViewのIFリクエスト
 */
public class JKykhmRequest implements Serializable {

    /** Serial Version UID */
    private static final long serialVersionUID = -7809419677730215001L;

    /** 救護決定表書ID */
    private Integer kyosyoid;

    /** 契約番号 */
    private Integer keyakNo;

    /** 費目コード */
    private String himokucd;

    /** 種目フラグ */
    private Boolean syuhmflg;

    /** ソート条件 */
    private SortItemList sort;


    /**
     * ゲッター：救護決定表書ID
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // Null when unset; unboxing to int then throws NullPointerException.
        return kyosyoid;
    }

    /**
     * セッター：救護決定表書ID
     * @param kyosyoid 救護決定表書ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * ゲッター：契約番号
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * セッター：契約番号
     * @param keyakNo 契約番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * ゲッター：費目コード
     * @return himokucd
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * セッター：費目コード
     * @param himokucd 費目コード
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * ゲッター：種目フラグ
     * @return syuhmflg
     */
    public Boolean getSyuhmflg() {
        // This is a Boolean, not a boolean, so null, true and false are three distinct states.
        // Unboxing a null value throws NullPointerException.
        return syuhmflg;
    }

    /**
     * セッター：種目フラグ
     * @param syuhmflg 種目フラグ
     */
    public void setSyuhmflg(Boolean syuhmflg) {
        // Passing null returns the flag to its unset state.
        this.syuhmflg = syuhmflg;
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
