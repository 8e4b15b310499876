package com.belnonex.campus.system.common.ui.swing;

/**
 * 所見出力名称.
 *
 */
public enum AtepNameOutputMode {

    /** 一般 */
    IPPAN,
    /** 所見 */
    SYOMEI;

}
