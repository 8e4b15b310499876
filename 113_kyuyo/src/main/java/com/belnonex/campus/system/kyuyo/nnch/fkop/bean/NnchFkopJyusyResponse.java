/*
 * Serializable bean carrying one address for the print: a postal code, a prefecture code and the
 * address text split over four lines, each exposed through a plain getter and setter.
 * NnchFkopResponse holds a single instance of it.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.bean;

import java.io.Serializable;

/**
 * 給与支払報告書（扶養控除）印刷のJyusyレスポンス
 */
public class NnchFkopJyusyResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8217022893033882999L;
    /**
     * 郵便番号
     */
    private String zipCd;
    /**
     * 都道府県コード
     */
    private String tdfknCd;
    /**
     * 住所１
     */
    private String jyusyo1;
    /**
     * 住所２
     */
    private String jyusyo2;
    /**
     * 住所３
     */
    private String jyusyo3;
    /**
     * 住所４
     */
    private String jyusyo4;

    public String getZipCd() {
        return zipCd;
    }

    public void setZipCd(String zipCd) {
        this.zipCd = zipCd;
    }

    public String getTdfknCd() {
        return tdfknCd;
    }

    public void setTdfknCd(String tdfknCd) {
        this.tdfknCd = tdfknCd;
    }

    /**
     * The four address lines are independent strings with no length or emptiness check, so any of
     * them may be null when unset and code that joins them must allow for that.
     */
    public String getJyusyo1() {
        return jyusyo1;
    }

    public void setJyusyo1(String jyusyo1) {
        this.jyusyo1 = jyusyo1;
    }

    public String getJyusyo2() {
        return jyusyo2;
    }

    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    public String getJyusyo3() {
        return jyusyo3;
    }

    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    public String getJyusyo4() {
        return jyusyo4;
    }

    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }
}
