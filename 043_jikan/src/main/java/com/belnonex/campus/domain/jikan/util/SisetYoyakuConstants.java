package com.belnonex.campus.domain.jikan.util;

/**
 * 時間割関連の定数定義クラス。
 */
public final class SisetYoyakuConstants {
    /**
     * 隠蔽。
     *
     *
     */
    private SisetYoyakuConstants() {
    }

    /** 時間の下限値 */
    public static final int MIN_H = 0;

    /** 時間の上限値 */
    public static final int MAX_H = 24;

    /** 分の下限値 */
    public static final int MIN_M = 0;

    /** 分の上限値 */
    public static final int MAX_M = 59;

}
