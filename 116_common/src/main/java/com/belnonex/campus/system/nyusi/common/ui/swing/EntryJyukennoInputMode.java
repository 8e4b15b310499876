/*
 * Four ways of specifying exam numbers: single, multiple, from/to range, or file. Each carries a
 * display label looked up through MessageManager.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 志願者情報一覧画面（兼アップロード受験番号指定画面）受験者受験番号指定区分選択肢です。
 */
public enum EntryJyukennoInputMode {

    /**
     * 1件指定
     */
    SINGLE(MessageManager.getMessage("inputMode.single")),
    /**
     * 複数指定
     */
    MULTI(MessageManager.getMessage("inputMode.multi")),
    /**
     * 1件指定(開始～終了)
     */
    FROMTO(MessageManager.getMessage("inputMode.fromto")),
    /**
     * ファイル指定
     */
    FILE(MessageManager.getMessage("inputMode.file"));

    /** 表示名 */
    private final String name;

    /**
     * 指定された表示名で区分値を生成します。
     *
     * @param name 設定名
     */
    private EntryJyukennoInputMode(String name) {
        // Each label is resolved once, when the enum class is first initialized, and is not looked
        // up again afterwards.
        this.name = name;
    }

    /**
     * インスタンスに設定されている設定名を文字列で返します。
     *
     * @return 文字列で返す設定名
     */
    @Override
    public String toString() {
        // Returns the message text rather than the constant name, so anything that renders these
        // values through toString shows that label.
        return name;
    }
}
