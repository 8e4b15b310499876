package com.belnonex.campus.frameworkx.print;

/**
 * 印刷指示情報を保持する印刷要求情報を定義するインターフェースです。
 * @see PrintProcess
 */
public interface PrintableRequest {

    /**
     * 印刷指示の情報を返します。
     */
    PrintInfo getPrintInfo();
}
