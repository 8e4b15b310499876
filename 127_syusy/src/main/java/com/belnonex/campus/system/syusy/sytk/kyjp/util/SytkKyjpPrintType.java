package com.belnonex.campus.system.syusy.sytk.kyjp.util;

/**
 * 検索：コンテキスト
 */
public enum SytkKyjpPrintType {

    /** 0:産業分集計 */
    SANGYO,

    /** 1:企業地区分別事業所数集計 */
    KIGYO_ADDRESS,

    /** 2:学部学科分集計 */
    KIBO,

    /** 3:女子分集計 */
    JYOJYO;

}
