package com.belnonex.campus.system.nyusi.common.help.yobf.ui.swing;

/**
 * 予備校選択モード。
 */
public enum HelpYobfSelectionMode {

    /** 単一選択 */
    SINGLE,
    /** 複数選択可能 */
    MULTI;
}
