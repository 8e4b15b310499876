package com.belnonex.campus.system.common.help.teif.ui.swing;

/**
 * 提携先呼出の選択モードを表す列挙値です。
 * 
 */
public enum HelpTeifSelectionMode {

    /**
     * 単一選択を表す値です
     */
    SINGLE,

    /**
     * 複数選択を表す値です。
     */
    MULTI
}
