package com.belnonex.campus.system.common.help.daif.ui.swing;

/**
 * 代行機能ヘルプの選択モード。
 */
public enum HelpDaifSelectionMode {

    /**
     * ひとつの代行のみ選択可能。
     */
    SINGLE,

    /**
     * 複数の代行が選択可能。
     */
    MULTI;
}
