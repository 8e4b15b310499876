package com.belnonex.campus.frameworkx.print;

import java.io.Serializable;

/**
 * 印刷の設定情報を管理するクラス。
 * <p/>
 * プレビュー印刷を行う場合にはプレビューの種類を指定する。<br/>
 */
public class PrintInfo implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3319975050193350907L;
    /** 印刷モード */
    private PrintMode printMode;

    /** 改行キー */
    private BreakKeyItemList breakPage;

    /** プリントコード */
    private String printCd;

    /** 出力先プリンタ */
    private String printerPath;

    /** 出力先プリンタサーバ */
    private String printerServerAddress;

    /** プレビュー印刷時の種類 */
    private PreviewPrintFormat previewPrintFormat;

    /**
     * 印刷モードを設定する。
     * @param printMode 印刷モード
     */
    public void setPrintMode(PrintMode printMode) {
        // No setter here checks its argument, and every field stays null until set, so any getter
        // may return null.
        this.printMode = printMode;
    }

    /**
     * 印刷モードを取得する.
     * @return 印刷モード
     */
    public PrintMode getPrintMode() {
        // PrintMode and PreviewPrintFormat are enums and BreakKeyItemList is Serializable, so
        // every field here can be serialized.
        return this.printMode;
    }

    /**
     * 改行キーを取得する。
     * @return breakPage
     */
    public BreakKeyItemList getBreakPage() {
        // The stored object itself is returned, so add calls on it change this setting.
        return breakPage;
    }

    /**
     * 改行キーを設定する。
     * @param breakPage 改行キー
     */
    public void setBreakPage(BreakKeyItemList breakPage) {
        // Kept by reference, not copied.
        this.breakPage = breakPage;
    }

    /**
     * プリントコードを取得する。
     * @return printCd
     */
    public String getPrintCd() {
        return printCd;
    }

    /**
     * プリントコードを設定する。
     * @param printCd プリントコード
     */
    public void setPrintCd(String printCd) {
        this.printCd = printCd;
    }

    /**
     * 出力先プリンタを取得する。
     * @return printerPath
     */
    public String getPrinterPath() {
        return printerPath;
    }

    /**
     * 出力先プリンタを設定する。
     * @param printerPath 出力先プリンタ
     */
    public void setPrinterPath(String printerPath) {
        this.printerPath = printerPath;
    }

    /**
     * 出力先プリンタサーバーを取得する。
     * @return printerServerAddress
     */
    public String getPrinterServerAddress() {
        return printerServerAddress;
    }

    /**
     * 出力先プリンタサーバーを設定する。
     * @param printerServerAddress 出力先プリンタサーバー
     */
    public void setPrinterServerAddress(String printerServerAddress) {
        this.printerServerAddress = printerServerAddress;
    }

    /**
     * プレビュー印刷の種類を取得する.
     * @return プレビュー印刷の種類
     */
    public PreviewPrintFormat getPreviewPrintFormat() {
        return previewPrintFormat;
    }

    /**
     * プレビュー印刷の種類を設定する.
     * @param previewPrintFormat プレビュー印刷の種類
     */
    public void setPreviewPrintFormat(PreviewPrintFormat previewPrintFormat) {
        this.previewPrintFormat = previewPrintFormat;
    }



}
