package com.belnonex.campus.system.ysnsk.common.app;

/**
 * 目的使用可能金額計算種別
 */
public enum MojskCalculationType {
    /** 加算 */
    ADD,
    /** 減算 */
    SUBTRACT,
    /** 置換え */
    REPLACE,
}
