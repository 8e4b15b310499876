/*
 * Lists the four uketukid input modes, each with display text looked up from the message bundle.
 * The lookup runs once, when the enum class is initialized. toString returns that text instead of
 * the constant name.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 受付番号選択の入力モードEnumです。<p>
 *
 */
public enum UketukidInputMode {
    /** 前方一致モード   */
    SINGLE(MessageManager.getMessage("inputMode.single")),

    /** 複数指定モード  */
    MULTI(MessageManager.getMessage("inputMode.multi")),

    /** 範囲指定モード  */
    FROMTO(MessageManager.getMessage("inputMode.fromto")),

    /** CSVファイルモード  */
    FILE(MessageManager.getMessage("inputMode.file"));

    /** 画面表示する名前  */
    private final String name;

    /** コンストラクタ */
    private UketukidInputMode(String name) {
        this.name = name;
    }

    /**
     * 文字列を返します。<p>
     *
     * @return 列挙項目名
     */
    @Override
    public String toString() {
        // Returns the text fixed at class initialization, so a later change in the message bundle
        // is not reflected.
        return name;
    }
}
