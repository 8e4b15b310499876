package com.belnonex.campus.system.hojin.hojn.knib.bean;

import java.io.Serializable;

/**
 * 口座振込引落とし情報テーブル取得メソッドレスポンス
 */
public class HojnKnibFindTaisykozResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2437503865812466549L;

    /** 口座の対象か */
    private String kzataikn;

    /** 口座の対象か(参照用) */
    private String taishokn;

    /** 対象の口座番号か(なければ0 その他はMAX) */
    private String taishono;

    /** 対象の口座のテーブル (例) G ＝給与ﾏｽﾀ*/
    private String tsynamC;

    /** 振替データ処理可能か＝１ */
    private String yknsmkcd;

    /** 口座No */
    private String kouzaNo;

    /** 有無PG */
    private String kmgnamK;

    /**
     * @return kzataikn
     */
    public String getKzataikn() {
        // All fields are Strings and stay null until their setters are called.
        return kzataikn;
    }

    /**
     * @param kzataikn セットする kzataikn
     */
    public void setKzataikn(String kzataikn) {
        this.kzataikn = kzataikn;
    }

    /**
     * @return taishokn
     */
    public String getTaishokn() {
        return taishokn;
    }

    /**
     * @param taishokn セットする taishokn
     */
    public void setTaishokn(String taishokn) {
        this.taishokn = taishokn;
    }

    /**
     * @return taishono
     */
    public String getTaishono() {
        // taishono is held as a String, so a 0 or a maximum value is kept as text. Compare it as
        // text or parse it first, because string order differs from numeric order.
        return taishono;
    }

    /**
     * @param taishono セットする taishono
     */
    public void setTaishono(String taishono) {
        this.taishono = taishono;
    }

    /**
     * @return tsynamC
     */
    public String getTsynamC() {
        return tsynamC;
    }

    /**
     * @param tsynamC セットする tsynamC
     */
    public void setTsynamC(String tsynamC) {
        this.tsynamC = tsynamC;
    }

    /**
     * @return yknsmkcd
     */
    public String getYknsmkcd() {
        // yknsmkcd is also held as a String. Compare it against the string "1", not a number.
        return yknsmkcd;
    }

    /**
     * @param yknsmkcd セットする yknsmkcd
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * @return kouzaNo
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * @param kouzaNo セットする kouzaNo
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * @return kmgnamK
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * @param kmgnamK セットする kmgnamK
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }
}
