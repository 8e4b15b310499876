/*
 * Serializable request that ZbskSyspAppService takes as its print-batch type. It carries one kind
 * code that callers set and a PrintInfo created along with the object.
 */
package com.belnonex.campus.system.kaike.zbsk.sysp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * [概要]<br>
 * 収支出力リクエスト
 */
public class ZbskSyspRequest implements Serializable, PrintableRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 対象区分 */
    private String taisyokn;
    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * 対象区分を取得する。
     *
     * @return 対象区分
     */
    public String getTaisyokn() {
        // Null until setTaisyokn is called. This class neither defaults nor checks the value.
        return taisyokn;
    }

    /**
     * 対象区分を設定する。
     *
     * @param taisyokn 対象区分
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 印刷情報を取得する。
     *
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        // Returns the single final instance, and there is no setter, so print settings are changed
        // on it in place.
        return printInfo;
    }
}
