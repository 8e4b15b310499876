package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;

/**
 * 支出費目の費目情報を保持するBeanです。
 */
public class ShisyutsuHimokuHimokBean implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 3799600848384149385L;

    /** 費目名称(給与支出科目の費目コードの名称) */
    private String himoknam;

    /** 費目コード(支出科目の費目コード) */
    private String himokucd;

    /** 集計費目フラグ */
    private String syuhmflg;

    /**
     * 費目名称を取得します。
     * @return 費目名称
     */
    public String getHimoknam() {
        // himoknam and himokucd are set independently, and nothing here checks that the name
        // matches the code.
        return himoknam;
    }

    /**
     * 費目名称を設定します。
     * @param himoknam 設定する費目名称
     */
    public void setHimoknam(String himoknam) {
        this.himoknam = himoknam;
    }

    /**
     * 費目コードを取得します。
     * @return 費目コード
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * 費目コードを設定します。
     * @param himokucd 設定する費目コード
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * 集計費目フラグを取得します。
     * @return 集計費目フラグ
     */
    public String getSyuhmflg() {
        // The flag is a String, not a boolean, and its value is not checked here.
        return syuhmflg;
    }

    /**
     * 集計費目フラグを設定します。
     * @param syuhmflg 設定する集計費目フラグ
     */
    public void setSyuhmflg(String syuhmflg) {
        this.syuhmflg = syuhmflg;
    }

}
