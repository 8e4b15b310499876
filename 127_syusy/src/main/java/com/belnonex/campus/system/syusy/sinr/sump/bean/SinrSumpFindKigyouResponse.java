/*
 * Serializable holder for one company row, returned as list elements by findKigyoList of the app
 * service and the DAO. Its four String fields are only set and read through plain accessors with
 * no checks, so any of them may be null.
 */
package com.belnonex.campus.system.syusy.sinr.sump.bean;

import java.io.Serializable;

/**
 * 推薦書対象企業情報のレスポンス。
 */
public class SinrSumpFindKigyouResponse implements Serializable {

    /**
     * Serialized instances carry this id, and a mismatch on deserialization fails, so keep it
     * while the field layout stays compatible.
     */
    private static final long serialVersionUID = -9053268698340527999L;

    /** 企業CD */
    private String kigyoucd;

    /** 企業カナ名略称 */
    private String kignamC;

    /** 企業住所CD */
    private String kigadrcd;

    /** 業種CD1 */
    private String gyosycd1;

    /** 業種CD1 */
    public String getGyosycd1() {
        return gyosycd1;
    }

    /** 業種CD1 */
    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    /** 企業住所CD */
    public String getKigadrcd() {
        return kigadrcd;
    }

    /** 企業住所CD */
    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    /** 企業カナ名略称 */
    public String getKignamC() {
        return kignamC;
    }

    /** 企業カナ名略称 */
    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    /** 企業CD */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /** 企業CD */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

}
