package com.belnonex.campus.framework.util;

/**
 * キー値からデータ値を取得する機械です。
 * @param <K> キー
 * @param <V> 値
 */
public interface ValueFinder<K, V> {

    /**
     * キーにより指定されるデータ値を取得します。
     * @param key キー
     * @return キーにより指定される値
     */
    public abstract V find(K key);
}
