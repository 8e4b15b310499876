package com.belnonex.campus.system.syusy.syus.mchb.bean;

import java.io.Serializable;

/**
 * 求人マッチングレスポンスクラス
 */
public class SyusMchbResponse implements Serializable {

    /**
     * Base class for the job, internship and event responses. It defines no equals or hashCode, so
     * HashSet membership in SyusMchbEventResponse is by identity unless a subclass overrides them.
     */
    private static final long serialVersionUID = 9152818547048016862L;

    /** 業種コード1 */
    private String gyosycd1;

    /** 業種コード2 */
    private String gyosycd2;

    /** 企業名カナ */
    private String kignamC;

    /** 企業名R */
    private String kignamR;

    /** 企業名知 */
    private String kignamT;

    /** 企業名カナ */
    private String kignamK;

    /** 企業名略 */
    private String kignamE;

    /** 企業コード */
    private String kigyoucd;

    /**
     * 業種コード1
     * @return 業種コード1
     */
    public String getGyosycd1() {
        // The code fields here are named gyosycd, while SyusMchbSinkiResponse uses gysycd. Copying
        // between the two must map them by hand.
        return gyosycd1;
    }

    /**
     * 業種コード1
     * @param gyosycd1 業種コード1
     */
    public void setGyosycd1(final String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    /**
     * 業種コード2
     * @return 業種コード2
     */
    public String getGyosycd2() {
        return gyosycd2;
    }

    /**
     * 業種コード2
     * @param gyosycd2 業種コード2
     */
    public void setGyosycd2(final String gyosycd2) {
        this.gyosycd2 = gyosycd2;
    }

    /**
     * 企業名カナ取得
     * @return 企業名カナ
     */
    public String getKignamC() {
        // kignamC and kignamK carry the same label. Keep them distinct when mapping.
        return kignamC;
    }

    /**
     * 企業名カナ設定
     * @param kignamC 企業名カナ
     */
    public void setKignamC(final String kignamC) {
        this.kignamC = kignamC;
    }

    /**
     * 企業名略を取得する。
     * @return 企業名略
     */
    public String getKignamE() {
        return kignamE;
    }

    /**
     * 企業名略を設定する。
     * @param kignamE 企業名略
     */
    public void setKignamE(final String kignamE) {
        this.kignamE = kignamE;
    }

    /**
     * 企業名カナを取得する。
     * @return 企業名カナ
     */
    public String getKignamK() {
        return kignamK;
    }

    /**
     * 企業名カナを設定する。
     * @param kignamK 企業名カナ
     */
    public void setKignamK(final String kignamK) {
        this.kignamK = kignamK;
    }

    /**
     * 企業名Rを取得する。
     * @return 企業名R
     */
    public String getKignamR() {
        return kignamR;
    }

    /**
     * 企業名Rを設定する。
     * @param kignamR 企業名R
     */
    public void setKignamR(final String kignamR) {
        this.kignamR = kignamR;
    }

    /**
     * 企業名知を取得する。
     * @return 企業名知
     */
    public String getKignamT() {
        return kignamT;
    }

    /**
     * 企業名知を設定する。
     * @param kignamT 企業名知
     */
    public void setKignamT(final String kignamT) {
        this.kignamT = kignamT;
    }

    /**
     * 企業コード取得
     * @return KIGYOUCD
     */
    public String getKigyoucd() {
        // Named kigyoucd here but kigycd in the request and SinkiResponse beans.
        return this.kigyoucd;
    }

    /**
     * 企業コード設定
     * @param kigyoucd
     */
    public void setKigyoucd(final String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }
}
