/*
 * Carries the prior fiscal year and the print settings for the purpose-based budget output.
 */
package com.belnonex.campus.system.kaike.yosn.mysp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * [概要]<br>
 * 目的別予算出力リクエスト
 */
public class YosnMyspRequest implements Serializable, PrintableRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 前年会計年度 */
    private Integer lastKaikenen;
    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * 前年会計年度を取得する。
     *
     * @return 前年会計年度
     */
    public Integer getLastKaikenen() {
        return lastKaikenen;
    }

    /**
     * 前年会計年度を設定する。
     *
     * @param lastKaikenen 前年会計年度
     */
    public void setLastKaikenen(Integer lastKaikenen) {
        // Accepts null; nothing in this bean checks the year.
        this.lastKaikenen = lastKaikenen;
    }

    /**
     * 印刷情報を取得する。
     *
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        // Returns the same instance every time, and there is no setter, so print settings are
        // changed by modifying the returned object.
        return printInfo;
    }
}
