package com.belnonex.campus.system.gakno.gkno.nsyp.enums;

/**
 * [DAO出力] 内訳表示オプション
 *
 *
 */
public enum UtiwakhyoOptions {

    /** 項目表示 */
    CYOKMK,

    /** 科目表示 */
    CYOUWK;

}
