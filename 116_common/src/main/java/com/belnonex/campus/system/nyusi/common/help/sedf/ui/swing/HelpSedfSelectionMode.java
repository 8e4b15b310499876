package com.belnonex.campus.system.nyusi.common.help.sedf.ui.swing;

/**
 * "検索用キー"を選択するタイプです。
 *
 */
public enum HelpSedfSelectionMode {

    /** シングルモードです。 */
    SINGLE,
    /** マルチモードです。 */
    MULTI,
    
}
