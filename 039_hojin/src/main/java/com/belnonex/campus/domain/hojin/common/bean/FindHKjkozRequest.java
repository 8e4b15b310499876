package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * 法人支払先家族口座（ＴＯ）.
 */
public class FindHKjkozRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 5220595665519509646L;

    /** 対象区分（対象区分） */
    private String taisyokn;

    /** 金融コード（金融コード） */
    private String kinyuucd;

    /** 本支店コード（本支店コード） */
    private String honstncd;

    /** 預金種目コード（預金種目コード） */
    private String yknsmkcd;

    /** 口座番号（口座番号） */
    private String kouzaNo;

    /**
     * 対象区分（対象区分）を取得
     *
     * @return 対象区分
     */
    public String getTaisyokn() {
        // Every field in this request starts out null, and no setter validates its value. An unset
        // condition therefore reaches the caller as null.
        return taisyokn;
    }

    /**
     * 対象区分（対象区分）を設定
     *
     * @param taisyokn
     *            対象区分
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 金融コード（金融コード）を取得
     *
     * @return 金融コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融コード（金融コード）を設定
     *
     * @param kinyuucd
     *            金融コード
     */
    public void setKinyuucd(String kinyuucd) {
        // The value is stored as given, with no trimming or padding. A match on this code depends
        // on the caller supplying the exact stored format.
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コード（本支店コード）を取得
     *
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コード（本支店コード）を設定
     *
     * @param honstncd
     *            本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 預金種目コード（預金種目コード）を取得
     *
     * @return 預金種目コード
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目コード（預金種目コード）を設定
     *
     * @param yknsmkcd
     *            預金種目コード
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 口座番号（口座番号）を取得
     *
     * @return 口座番号
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 口座番号（口座番号）を設定
     *
     * @param kouzaNo
     *            口座番号
     */
    public void setKouzaNo(String kouzaNo) {
        // The account number is a String, so leading zeros are kept. Padding or trimming is left
        // to the caller.
        this.kouzaNo = kouzaNo;
    }

}
