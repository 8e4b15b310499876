package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 救護決定インポートデータリクエストIF
 */
public class JKykinRequest implements Serializable{

    /** Serial Version UID */
    private static final long serialVersionUID = -7469567543477392861L;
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
    /** 費目コード */
    private String himokucd;
    /** 救護決定インポート種目リスト */
    private List<JKykinKsnkmkRequest> jkykinKsnkmkRequestList = new ArrayList<>();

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
     * ゲッター：救護決定インポート種目リスト
     * @return jkykinKsnkmkRequestList
     */
    public List<JKykinKsnkmkRequest> getJkykinKsnkmkRequestList() {
        // Returns the live list, which starts empty rather than null, so adding to it changes this
        // request. Duplicate entries are kept.
        return jkykinKsnkmkRequestList;
    }

    /**
     * セッター：救護決定インポート種目リスト
     * @param jkykinKsnkmkRequestList 救護決定インポート種目リスト
     */
    public void setJkykinKsnkmkRequestList(List<JKykinKsnkmkRequest> jkykinKsnkmkRequestList) {
        // Replaces the list with the one passed, which may be null. After that, the getter returns
        // null instead of an empty list, and the entries are not copied.
        this.jkykinKsnkmkRequestList = jkykinKsnkmkRequestList;
    }

}
