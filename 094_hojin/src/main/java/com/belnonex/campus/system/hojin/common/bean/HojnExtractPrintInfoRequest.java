/*
 * Serializable settings holder for an extract or print request. It carries three break key codes,
 * a sort key, preview and server print flags, a print format and a printer code. Every accessor
 * reads or writes its field directly, with no checks and no derived values. String fields stay
 * null until they are set, and the two boolean flags start as false.
 */
package com.belnonex.campus.system.hojin.common.bean;

import java.io.Serializable;

/**
 * 抽出（帳票）設定Beanです。 
 */
public class HojnExtractPrintInfoRequest implements Serializable {

    /**
     * 生成ID
     */
    private static final long serialVersionUID = 7593879707879279996L;

    /** ブレークキーコード（順序） */
    private String breakKeyCd;
    /** ブレークキーコード（順序） */
    private String breakKeyCd1;
    /** ブレークキーコード（順序） */
    private String breakKeyCd2;
    /** ソートキー */
    private String sortKey;
    /** プレビュー印刷ボタン */
    private boolean previewPrintRadioButton;
    /** サーバ印刷ボタン */
    private boolean serverPrintRadioButton;
    /** 印刷形式 */
    private String printFormat;
    /** 印刷機コード */
    private String printeCd;

    /**
     * @return ブレークキーコード（順序）
     */
    public String getBreakKeyCd() {
        // Returns null if setBreakKeyCd has not been called.
        return breakKeyCd;
    }

    /**
     * @param breakKeyCd
     *            ブレークキーコード（順序）
     */
    public void setBreakKeyCd(String breakKeyCd) {
        // Stores the value as given, including null or an empty string, without trimming it.
        this.breakKeyCd = breakKeyCd;
    }

    /**
     * @return breakKeyCd1
     */
    public String getBreakKeyCd1() {
        // Read independently of breakKeyCd and breakKeyCd2; nothing here links the three keys or
        // orders them.
        return breakKeyCd1;
    }

    /**
     * @param breakKeyCd1
     *            セットする breakKeyCd1
     */
    public void setBreakKeyCd1(String breakKeyCd1) {
        this.breakKeyCd1 = breakKeyCd1;
    }

    /**
     * @return breakKeyCd2
     */
    public String getBreakKeyCd2() {
        return breakKeyCd2;
    }

    /**
     * @param breakKeyCd2
     *            セットする breakKeyCd2
     */
    public void setBreakKeyCd2(String breakKeyCd2) {
        // Setting this key does not clear or change breakKeyCd or breakKeyCd1.
        this.breakKeyCd2 = breakKeyCd2;
    }

    /**
     * @return ソートキー
     */
    public String getSortKey() {
        // Returns null until setSortKey is called.
        return sortKey;
    }

    /**
     * @param sortKey
     *            ソートキー
     */
    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * @return プレビュー印刷ボタン
     */
    public boolean getPreviewPrintRadioButton() {
        // Is false unless set. It is stored separately from serverPrintRadioButton, so this class
        // does not stop both flags being true or both being false.
        return previewPrintRadioButton;
    }

    /**
     * @param previewPrintRadioButton
     *            プレビュー印刷ボタン
     */
    public void setPreviewPrintRadioButton(boolean previewPrintRadioButton) {
        // Does not touch serverPrintRadioButton, so a caller choosing preview must set the other
        // flag itself if it should change.
        this.previewPrintRadioButton = previewPrintRadioButton;
    }

    /**
     * @return printeCd
     */
    public String getPrinteCd() {
        return printeCd;
    }

    /**
     * @param printeCd
     *            セットする printeCd
     */
    public void setPrinteCd(String printeCd) {
        // Accepts any string or null as it stands.
        this.printeCd = printeCd;
    }

    /**
     * @return 印刷形式
     */
    public String getPrintFormat() {
        return printFormat;
    }

    /**
     * @param printFormat
     *            印刷形式
     */
    public void setPrintFormat(String printFormat) {
        // Stored without checking against any list of known formats.
        this.printFormat = printFormat;
    }

    /**
     * @return サーバ印刷ボタン
     */
    public boolean getServerPrintRadioButton() {
        return serverPrintRadioButton;
    }

    /**
     * @param serverPrintRadioButton
     *            サーバ印刷ボタン
     */
    public void setServerPrintRadioButton(boolean serverPrintRadioButton) {
        // Does not touch previewPrintRadioButton.
        this.serverPrintRadioButton = serverPrintRadioButton;
    }
}
