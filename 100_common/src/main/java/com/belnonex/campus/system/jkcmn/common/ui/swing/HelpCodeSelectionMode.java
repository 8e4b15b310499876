package com.belnonex.campus.system.jkcmn.common.ui.swing;

/**
 * コード検索画面（{@link HelpCodeDialog}）の選択モードです。単一検索と複数検索を指定することができます。
 *
 */
public enum HelpCodeSelectionMode {
    /**
     * 単一検索モードです。
     */
    SINGLE,
    /**
     * 複数検索モードです。
     */
    MULTI,
}
