package com.belnonex.campus.system.jkcmn.common.help.kjnf.ui.swing;

/**
 * [ユースケース]家族選択モード <br>
 * ダイアログの検索モードを指定する列挙型です。
 */
public enum HelpKjnfSelectionMode {
    /**
     * 単一検索モード
     */
    SINGLE,
    /**
     * 複数検索モード
     */
    MULTI
}
