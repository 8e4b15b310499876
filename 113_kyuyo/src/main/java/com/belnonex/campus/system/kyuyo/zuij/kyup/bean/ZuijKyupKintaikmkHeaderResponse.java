/*
 * Holds one attendance item for a report header: a result calculation item code, a payment item
 * code and a short name. The first two codes are shared with ZuijKyupKintaikmkResponse, so header
 * columns and value entries can be lined up by them.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import java.io.Serializable;

/**
 * 勤怠項目データビーン
 *
 */
public class ZuijKyupKintaikmkHeaderResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1601839465957633581L;

    /**
     * 勤怠計算結果計算項目コード
     */
    private String kesnkmcd;

    /**
     * 勤怠支給項目コード
     */
    private String kskmsycd;

    /**
     * 短縮名_C
     */
    private String codnamC;

    /**
     * 勤怠計算結果計算項目コード
     */
    public String getKesnkmcd() {
        return kesnkmcd;
    }

    /**
     * 勤怠計算結果計算項目コード
     */
    public void setKesnkmcd(String kesnkmcd) {
        this.kesnkmcd = kesnkmcd;
    }

    /**
     * 勤怠支給項目コード
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 勤怠支給項目コード
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * 短縮名_C
     */
    public String getCodnamC() {
        // Nothing is trimmed or defaulted, so a null short name stays null.
        return codnamC;
    }

    /**
     * 短縮名_C
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

}
