/*
 * Null-safe Integer equality, in which two nulls are equal and a single null never equals a
 * number.
 */
package com.belnonex.campus.framework.util;

/**
 * 数値に関する操作の機能を提供するユーティリティクラスです。<br>
 */
public final class NumberUtil {

    /**
     * コンストラクタ<br>
     */
    private NumberUtil() {
    }

    /**
     * JavaのIntegerクラスのequalsメソッドは利用可能だが<br>
     * インスタンスがnullの際にNullPointerExceptionが発生する<br>
     * という点に対応したメソッドが用意されていないため<br> 両引数の数値が共にnullの場合にtrue(一致したとみなし)を返すように対応
     * 
     * @param -- num1 比較元となる数値
     * @param -- num2 比較値
     * @return -- 一致の場合にtrue
     */
    public static final boolean isEqualsInteger(Integer num1, Integer num2) {

        if (num1 == null && num2 == null) {
            return true;
        } else if (num1 != null && num2 == null) {
            return false;
        } else if (num1 == null && num2 != null) {
            return false;
        }

        // Both are non-null here, and equals compares values, so two separately boxed 1000s are
        // equal even though == on them is not guaranteed to be.
        return num1.equals(num2);
    }
}
