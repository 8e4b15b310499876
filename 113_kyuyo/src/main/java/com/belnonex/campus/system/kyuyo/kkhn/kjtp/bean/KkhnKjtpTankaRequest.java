package com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 月給計算入力リストブロック 単価データ取得条件 リクエストBean
 */
public class KkhnKjtpTankaRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -7010972224926296256L;

    /**
     * 計算日付
     */
    private Date kijunDy;

    /**
     * 教職員ID
     */
    private Integer kyosyoid;

    /**
     * 計算NO
     */
    private Integer keyakNo;

    /**
     * 単価計算コード
     */
    private String tnkrnkcd;

    /**
     * 支給区分
     */
    private String shikyukn;

    /**
     * kijunDyを取得する。
     * @return kijunDy
     */
    public Date getKijunDy() {
        // Returns the stored Date itself; java.util.Date is mutable, so calling setTime on the
        // result changes this request's calculation date.
        return kijunDy;
    }

    /**
     * kijunDyを設定する。
     * @param kijunDy
     */
    public void setKijunDy(Date kijunDy) {
        // Keeps the caller's Date by reference, so later changes to that Date also change this
        // request; null leaves the date unset.
        this.kijunDy = kijunDy;
    }

    /**
     * 教職員IDを取得する。
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        // Returns null when no staff ID has been set; unboxing it to int then throws
        // NullPointerException.
        return kyosyoid;
    }

    /**
     * 教職員IDを設定する。
     * @param kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 計算NOを取得する。
     * @return 計算NO
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 計算NOを設定する。
     * @param keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 単価計算コードを取得する。
     * @return 単価計算コード
     */
    public String getTnkrnkcd() {
        return tnkrnkcd;
    }

    /**
     * 単価計算コードを設定する。
     * @param tnkrnkcd
     */
    public void setTnkrnkcd(String tnkrnkcd) {
        this.tnkrnkcd = tnkrnkcd;
    }

    /**
     * 支給区分を取得する。
     * @return 支給区分
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給区分を設定する。
     * @param shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }
}
