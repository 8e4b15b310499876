package com.belnonex.campus.system.gakno.gkno.frku.bean;

import java.io.Serializable;

/**
 * 科目振替処理／個人の徴収単位検索Request
 */
public class GknoFrkuFindKojinCytanicdRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3043212515853822694L;

    /** 徴収科目コード */
    private String cyokkrcd;

    /** 対象区分 */
    private String taisyokn;

    /** 徴収種別区分 */
    private String cyosyukn;

    /** 徴収パターン種別コード */
    private String cyptsbcd;

    /** 個人ID */
    private Integer kojinId;

    /**
     * 徴収科目コード
     * 
     * @return cyokkrcd 徴収科目コード
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 徴収科目コード
     * 
     * @param cyokkrcd 徴収科目コード
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 対象区分
     * 
     * @return taisyokn 対象区分
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 対象区分
     * 
     * @param taisyokn 対象区分
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 徴収種別区分
     * 
     * @return cyosyukn 徴収種別区分
     */
    public String getCyosyukn() {
        return cyosyukn;
    }

    /**
     * 徴収種別区分
     * 
     * @param cyosyukn 徴収種別区分
     */
    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    /**
     * 徴収パターン種別コード
     * 
     * @return cyptsbcd 徴収パターン種別コード
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * 徴収パターン種別コード
     * 
     * @param cyptsbcd 徴収パターン種別コード
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * 個人ID
     * 
     * @return kojinId 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人ID
     * 
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }
}
