/*
 * Carries the four keys used to look up the fund transfer schedule detail: company code, budget
 * control ID, fiscal year and budget number.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import java.io.Serializable;

/**
 * 資金預振替予定表・明細(01)リクエスト項目.
 *
 */
public class YnhnSinbHmtytkRequest implements Serializable {

    private static final long serialVersionUID = 911097250925688200L;

    /** 会社コード. */
    private String kaisyocd;

    /** 予算管理ＩＤ. */
    private String ysntkecd;

    /** 会計年度. */
    private Integer kaikenen;

    /** 予算番号. */
    private Integer yosanNo;


    /** 会社コード. */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    /** 会社コード. */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /** 予算管理ＩＤ. */
    public String getYsntkecd() {
        return this.ysntkecd;
    }

    /** 予算管理ＩＤ. */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /** 会計年度. */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    /** 会計年度. */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /** 予算番号. */
    public Integer getYosanNo() {
        // Boxed like the fiscal year, so both stay null until set, and nothing here checks that
        // all four keys are present before a lookup.
        return this.yosanNo;
    }

    /** 予算番号. */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

}
