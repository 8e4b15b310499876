/*
 * Lists the preview output formats, each holding a message key rather than a fixed label.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * プレビュー用フォーマット種類列挙.
 */
public enum PreviewPrintFormat {

    /**
     * PDF
     */
    PDF("print.preview.format.pdf"),

    /**
     * EXCEL
     */
    EXCEL("print.preview.format.excel");

    /** ラベルのメッセージキー */
    private final String name;

    /**
     * コンストラクタ.
     * @param name ラベルのメッセージキー
     */
    PreviewPrintFormat(String name) {
        this.name = name;
    }

    /**
     * フォーマット種類を取得する.
     * @return フォーマット種類
     */
    public String getName() {
        // The label is looked up on every call, so it follows the current message resources
        // instead of being fixed when the enum is loaded.
        return MessageManager.getMessage(name);
    }
}
