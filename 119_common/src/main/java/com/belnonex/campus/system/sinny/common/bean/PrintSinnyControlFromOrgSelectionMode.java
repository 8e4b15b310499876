/*
 * Modes offered by the print-control organisation combo box; NO_SELECT means nothing chosen.
 */
package com.belnonex.campus.system.sinny.common.bean;

/**
 * 印刷制御の組織選択モード。
 *
 */
public enum PrintSinnyControlFromOrgSelectionMode {
    /** 未選択 */
    NO_SELECT,
    KOUKO,
    DAIGK,
    KINMU
}
