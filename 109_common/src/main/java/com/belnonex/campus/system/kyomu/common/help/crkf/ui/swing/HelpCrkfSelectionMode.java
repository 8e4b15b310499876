package com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing;

/**
 *
 * <p>
 * カリキュラム科目ヘルプUI選択モード
 * </p>
 *
 */
public enum HelpCrkfSelectionMode {

    /**
     * <p>
     * 単一選択
     * </p>
     */
    SINGLE,

    /**
     * <p>
     * 複数選択
     * </p>
     */
    MULTI;

}
