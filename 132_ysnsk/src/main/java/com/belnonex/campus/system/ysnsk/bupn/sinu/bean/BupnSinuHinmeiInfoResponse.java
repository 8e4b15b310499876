/*
 * Extends the HBpnme entity row with display strings: codnamR, tantsyno and five name fields,
 * tntnamR, camnamR, tmnnamR, kyonamR and moknamR. BupnSinuBupinResponse holds a list of these rows
 * for the screen. Because each one is an HBpnme, it can also be placed in the HBpnme list of
 * BupnSinuUpdateRequest. Each added field is a plain get/set pair with no checks and starts null,
 * so a row whose names were never filled shows null rather than empty text.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.bean;

import com.belnonex.campus.domain.entity.HBpnme;

/**
 * 物品情報申請更新画面の品目情報表示応答クラス
 *
 */
public class BupnSinuHinmeiInfoResponse extends HBpnme {

    private static final long serialVersionUID = -953064585951862166L;

    /** [物品]品名Ｃ */
    private String codnamR;

    /** [管理番号]担当者番号 */
    private String tantsyno;

    /**  [項目值一覧] 取得区分名Ｒ */
    private String tntnamR;

    /**  [項目值一覧] 更新区分名Ｒ */
    private String camnamR;

    /**  [項目值一覧] 事務区分名Ｒ */
    private String tmnnamR;

    /** [項目值一覧] 経費区分名Ｒ */
    private String kyonamR;

    /** [項目值一覧] 目的区分名Ｒ */
    private String moknamR;

    public String getCodnamR() {
        return codnamR;
    }

    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    public String getTantsyno() {
        return tantsyno;
    }

    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    public String getTntnamR() {
        return tntnamR;
    }

    public void setTntnamR(String tntnamR) {
        this.tntnamR = tntnamR;
    }

    /**
     * 更新区分名Ｒを取得する。
     * 
     * @return 更新区分名Ｒ
     */
    public String getCamnamR() {
        return camnamR;
    }

    /**
     * 更新区分名Ｒを設定する。
     * 
     * @param camnamR 更新区分名Ｒ
     */
    public void setCamnamR(String camnamR) {
        this.camnamR = camnamR;
    }

    public String getTmnnamR() {
        return tmnnamR;
    }

    public void setTmnnamR(String tmnnamR) {
        this.tmnnamR = tmnnamR;
    }

    public String getKyonamR() {
        return kyonamR;
    }

    public void setKyonamR(String kyonamR) {
        this.kyonamR = kyonamR;
    }

    public String getMoknamR() {
        return moknamR;
    }

    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
    }
}
