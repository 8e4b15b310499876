package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 救護決定明細 書式設定データIFリクエスト
 */
public class JKmsaiRequest implements Serializable {
    /** Serial Version UID */
    private static final long serialVersionUID = -7000594059691335480L;

    /** 救護決定表書ID */
    private Integer kyosyoid;
    /** 処理年 */
    private String syorinen;
    /** 処理日 */
    private Date syoritdy;
    /** 支給区分 */
    private String shikyukn;
    /** 契約番号 */
    private Integer keyakNo;
    /** 除外する救護種目コード */
    private List<String> notKsnkmkcds = new ArrayList<>();

    /**
     * 救護決定表書ID
     * @return the kyosyoid
     */
    public Integer getKyosyoid() {
        // Null when unset; unboxing to int then throws NullPointerException.
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * ゲッター：処理年
     * @return syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * セッター：処理年
     * @param syorinen 処理年
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * ゲッター：処理日
     * @return syoritdy
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * セッター：処理日
     * @param syoritdy 処理日
     */
    public void setSyoritdy(Date syoritdy) {
        // The caller's Date object is stored itself, not a copy.
        this.syoritdy = syoritdy;
    }

    /**
     * ゲッター：支給区分
     * @return shikyukn
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * セッター：支給区分
     * @param shikyukn 支給区分
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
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
     * ゲッター：除外する救護種目コード
     * @return notKsnkmkcds
     */
    public List<String> getNotKsnkmkcds() {
        // Returns the live list, which starts empty rather than null, so adding to it changes this
        // request.
        return notKsnkmkcds;
    }

    /**
     * セッター：除外する救護種目コード
     * @param notKsnkmkcds 除外する救護種目コード
     */
    public void setNotKsnkmkcds(List<String> notKsnkmkcds) {
        // Replaces the list with the one passed, which may be null. After that, getNotKsnkmkcds
        // returns null instead of an empty list.
        this.notKsnkmkcds = notKsnkmkcds;
    }

}
