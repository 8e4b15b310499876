package com.belnonex.campus.system.gakno.gkno.nsyp.enums;

/**
 * [DAO出力] 出力金額オプション
 *
 *
 */
public enum OutputyenOptions {

    /** 調査書金額 */
    CYOSYYEN,

    /** 終納書金額 */
    SYUNOYEN;
}
