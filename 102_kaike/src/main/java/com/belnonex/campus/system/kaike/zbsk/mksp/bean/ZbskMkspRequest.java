/*
 * Serializable request that ZbskMkspAppService takes as its print-batch type. It holds only a
 * PrintInfo created with the object.
 */
package com.belnonex.campus.system.kaike.zbsk.mksp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * [概要]<br>
 * 目的別集計表出力リクエスト
 */
public class ZbskMkspRequest implements Serializable, PrintableRequest {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * 印刷情報を取得する。
     *
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        // Returns the one final instance, and there is no setter, so callers change print settings
        // on it in place.
        return printInfo;
    }
}
