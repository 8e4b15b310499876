/*
 * Lists the four yobikocd input modes. Each display text is looked up once, at enum class
 * initialization, by passing literal text as the message key. toString returns that text instead
 * of the constant name.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 予備校コード選択の入力モードEnumです。<p>
 *
 */
public enum YobikocdInputMode {
    /** 前方一致モード   */
    SINGLE(MessageManager.getMessage("前方一致")),

    /** 複数指定モード  */
    MULTI(MessageManager.getMessage("複数指定")),

    /** 範囲指定モード  */
    FROMTO(MessageManager.getMessage("範囲指定")),

    /** CSVファイルモード  */
    FILE(MessageManager.getMessage("CSVファイル"));

    /** 画面表示する名前  */
    private final String name;

    /** コンストラクタ */
    private YobikocdInputMode(String name) {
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
