package com.belnonex.campus.framework.util;

/**
 * 要素を受け入れるかどうかを判定するフィルタです。
 *
 * @param <T> 任意のクラス型
 */
public interface Filter<T> {

    /**
     * 対象を受け入れるかどうかを判定します。
     *
     * @param bean 判定対象
     * @return 受け入れる場合true
     */
    boolean accept(T bean);
}
