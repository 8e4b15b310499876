package com.belnonex.campus.domain.hojin.common.util;

import java.util.Date;

/**
 * Static-only helper that copies the mutable values beans hold (dates, arrays), so a bean never
 * shares them with its caller. A null stays null.
 */
public final class HJObjectUtil {

    /**
     * インスタンスを生成しない。
     */
    private HJObjectUtil() {
        // 処理なし
    }

    /**
     * 日付の複製を返す。
     * @param date 日付
     * @return 複製。nullの場合はnull
     */
    public static Date getClone(Date date) {
        return date == null ? null : (Date) date.clone();
    }

    /**
     * 文字列配列の複製を返す。
     * @param array 文字列配列
     * @return 複製。nullの場合はnull
     */
    public static String[] getClone(String[] array) {
        return array == null ? null : array.clone();
    }

}
