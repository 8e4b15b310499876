package com.belnonex.campus.framework.ui.swing;

/**
 * メッセージレベルの定義
 * 
 */
public enum MessageLevel {

    /**
     * エラー。
     */
    ERROR,
    /**
     * 警告。
     */
    WARN,
    /**
     * 情報。
     */
    INFO;
}
