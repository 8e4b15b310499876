package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 救護支給履歴 IFリクエスト
 */
public class JKjyusRequest implements Serializable{

    /** Serial Version UID */
    private static final long serialVersionUID = 4742527613812100308L;

    /** 個人ID */
    private Integer kojinId;

    /** 救護種目コード */
    private String kyuksbcd;

    /** 支給日付 ～を含む */
    private Date syutokdyGe;

    /** 支給日付 ～まで */
    private Date syutokdyLe;

    /**
     * ゲッター：個人ID
     * @return kojinId
     */
    public Integer getKojinId() {
        // Null when unset; unboxing to int then throws NullPointerException.
        return kojinId;
    }

    /**
     * セッター：個人ID
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * ゲッター：救護種目コード
     * @return kyuksbcd
     */
    public String getKyuksbcd() {
        return kyuksbcd;
    }

    /**
     * セッター：救護種目コード
     * @param kyuksbcd 救護種目コード
     */
    public void setKyuksbcd(String kyuksbcd) {
        this.kyuksbcd = kyuksbcd;
    }

    /**
     * ゲッター：支給日付 ～を含む
     * @return syutokdyGe
     */
    public Date getSyutokdyGe() {
        // The null check is needed because calling clone on null would throw NullPointerException.
        if(syutokdyGe == null) {
            return null;
        }
        else {
            // Returns a copy, so changes to the returned Date never reach the stored bound.
            return (Date)syutokdyGe.clone();
        }
    }

    /**
     * セッター：支給日付 ～を含む
     * @param syutokdyGe 支給日付 ～を含む
     */
    public void setSyutokdyGe(Date syutokdyGe) {
        if(syutokdyGe == null) {
            this.syutokdyGe = null;
        }
        else {
            // Stores a copy. Nothing here checks that syutokdyGe is not after syutokdyLe, so an
            // empty range can be set.
            this.syutokdyGe = (Date)syutokdyGe.clone();
        }
    }

    /**
     * ゲッター：支給日付 ～まで
     * @return syutokdyLe
     */
    public Date getSyutokdyLe() {
        if(syutokdyLe == null) {
            return null;
        }
        else {
            // Follows the same copy rule as syutokdyGe: null passes through, and any other value
            // is cloned.
            return (Date)syutokdyLe.clone();
        }
    }

    /**
     * セッター：支給日付 ～まで
     * @param syutokdyLe 支給日付 ～まで
     */
    public void setSyutokdyLe(Date syutokdyLe) {
        if(syutokdyLe == null) {
            this.syutokdyLe = null;
        }
        else {
            // Stores a copy, detached from the caller's Date object.
            this.syutokdyLe = (Date)syutokdyLe.clone();
        }
    }

}
