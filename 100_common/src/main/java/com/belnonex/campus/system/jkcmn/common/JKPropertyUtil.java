/*
 * Copies a Date with clone, returning null for null, so a caller can change the copy without
 * affecting the original.
 */
package com.belnonex.campus.system.jkcmn.common;

import java.util.Date;

/**
 * プロパティユーティリティ
 */
public final class JKPropertyUtil {

    /**
     * コンストラクタ
     * 
     * 過剰インスタンス防止用
     */
    private JKPropertyUtil() {

    }

    /**
     * 日付オブジェクトをコピーした日付オブジェクトを取得します。
     * 
     * @param date 元日付オブジェクト
     * @return コピーされた日付オブジェクト(元がnullの場合はnull)
     */
    public static final Date getClone(Date date) {
        if (date == null) {

            return null;
        }

        return (Date) date.clone();
    }
}
