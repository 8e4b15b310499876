/*
 * Serializable request that ZbskSybpAppService takes as its print-batch type. It carries one
 * classification code that callers set and a PrintInfo created along with the object.
 */
package com.belnonex.campus.system.kaike.zbsk.sybp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * [概要]<br>
 * 収支予算出力リクエスト
 */
public class ZbskSybpRequest implements Serializable, PrintableRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 目的分類区分 */
    private String mokbunkn;
    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * 目的分類区分を取得する。
     *
     * @return 目的分類区分
     */
    public String getMokbunkn() {
        // Null until setMokbunkn is called. This class neither defaults nor checks the value.
        return mokbunkn;
    }

    /**
     * 目的分類区分を設定する。
     *
     * @param mokbunkn 目的分類区分
     */
    public void setMokbunkn(String mokbunkn) {
        this.mokbunkn = mokbunkn;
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
