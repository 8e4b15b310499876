package com.belnonex.campus.system.hojin.hojn.bsyu.bean;

import java.io.Serializable;

/**
 * 予算事業情報取得用レスポンスBeanクラス。
 * 
 * 
 */
public class HojnBsyuResponse implements Serializable {
    /**
     * 
     * The Constant serialVersionUID.
     */
    private static final long serialVersionUID = -5024118964563556928L;

    /**
     * 校舎コード
     */
    private String campuscd;

    /**
     * 予算事業_名称
     */
    private String bsynamC;

    /**
     * 予算事業_名称略称
     */
    private String bsynamR;

    /**
     * 予算事業_名称カナ
     */
    private String bsynamK;

    /**
     * 校舎コードを取得します。
     * 
     * @return Returns the campuscd.
     */
    public String getCampuscd() {
        // Nothing in this class supplies defaults, so every field reads null until its setter is
        // called. Callers must treat null as "no value".
        return campuscd;
    }

    /**
     * 校舎コードを設定します。
     * 
     * @param campuscd The campuscd to set.
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return Returns 予算事業_名称.
     */
    public String getBsynamC() {
        return bsynamC;
    }

    /**
     * @param bsynamC 予算事業_名称をセットします.
     */
    public void setBsynamC(String bsynamC) {
        this.bsynamC = bsynamC;
    }

    /**
     * @return Returns 予算事業_名称略称.
     */
    public String getBsynamR() {
        // The short name and the kana name are separate from bsynamC, and each is set on its own.
        return bsynamR;
    }

    /**
     * @param bsynamR 予算事業_名称略称をセットします.
     */
    public void setBsynamR(String bsynamR) {
        this.bsynamR = bsynamR;
    }

    /**
     * @return Returns 予算事業_名称カナ.
     */
    public String getBsynamK() {
        return bsynamK;
    }

    /**
     * @param bsynamK 予算事業_名称カナをセットします.
     */
    public void setBsynamK(String bsynamK) {
        this.bsynamK = bsynamK;
    }

}
