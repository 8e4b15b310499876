package com.belnonex.campus.system.kyuyo.nnch.fksp.bean;

import java.io.Serializable;

/**
 * 住所情報のResludt
 */
public class NnchFkspJyusyResponse implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8217022893033882999L;
    /**
     * Postal code and prefecture code are Strings, so leading zeros are kept as entered.
     */
    private String zipCd;
    private String tdfknCd;
    /**
     * The address is split into four parts: part 1 holds prefecture, city and ward, and parts 2 to
     * 4 hold what comes after the chome. Any part may be null, and this bean never joins them.
     */
    private String jyusyo1;
    private String jyusyo2;
    private String jyusyo3;
    private String jyusyo4;

    /**
     * 郵便番号を取得。
     * @return 郵便番号
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * 郵便番号を設定。
     * @param zipCd 郵便番号
     */
    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    /**
     * 都道府県コードを取得。
     * @return 都道府県コード
     */
    public String getTdfknCd() {
        return tdfknCd;
    }

    /**
     * 都道府県コードを設定。
     * @param tdfknCd 都道府県コード
     */
    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    /**
     * 住所1(都道府県, 市町村, 区).
     * @return 住所1
     */
    public String getJyusyo1() {
        return jyusyo1;
    }

    /**
     * 住所1(都道府県, 市町村, 区)を設定
     * @param jyusyo1 住所1
     */
    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    /**
     * 住所2(「丁目」以下の住所)を取得
     * @return 住所2
     */
    public String getJyusyo2() {
        return jyusyo2;
    }

    /**
     * 住所2(「丁目」以下の住所)を設定
     * @param jyusyo2 住所2
     */
    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    /**
     * 住所3(「丁目」以下の住所)を取得
     * @return 住所3
     */
    public String getJyusyo3() {
        return jyusyo3;
    }

    /**
     * 住所3(「丁目」以下の住所)を設定
     * @param jyusyo3 住所3
     */
    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    /**
     * 住所4(「丁目」以下の住所)を取得。
     * @return 住所4
     */
    public String getJyusyo4() {
        return jyusyo4;
    }

    /**
     * 住所4(「丁目」以下の住所)を設定
     * @param jyusyo4 住所4
     */
    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

}
