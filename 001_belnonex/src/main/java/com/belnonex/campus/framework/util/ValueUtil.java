package com.belnonex.campus.framework.util;

/**
 * データ値に対して処理を行うユーティリティクラスです。
 */
public final class ValueUtil {

    /**
     * コンストラクタ。インスタンスの化は行わない。
     */
    private ValueUtil() {
    }

    /**
     * 引数に指定したデータ値が {@code null} のとき、指定した null以外の値 に変換する。
     * @param <T> nullチェックの対象のデータ値の型
     * @param data データ値
     * @param replacement null以外の値
     * @return nullのとき、第二引数に指定された値。nullでないとき、第一引数に指定されたデータ値。
     */
    public static final <T> T convertWhenNull(final T data,
        final T replacement) {
        // The replacement itself may be null, in which case null is returned.
        if (data == null) {
            return replacement;
        }
        return data;
    }

    /**
     * データ値が指定した値と一致するとき、第三引数の値に変換する。
     * @param <T> 比較の対象となるデータ値の型
     * @param data 比較の対象となるデータ値
     * @param target 比較対象の値
     * @param replacement 第二引数に一致したときの返値
     * @return dataが指定した値と一致するとき、第三引数の値。不一致のとき、第一引数のデータ値。
     */
    public static final <T> T convertWhenEquals(final T data,
        final T target, final T replacement) {
        Assert.notNull(target, "comparedValueにnullを指定することはできません");
        // target must not be null, but data may be null because equals is called on target. If the
        // values are unequal, data is returned as it is.
        if (target.equals(data)) {
            return replacement;
        }
        return data;
    }
}
