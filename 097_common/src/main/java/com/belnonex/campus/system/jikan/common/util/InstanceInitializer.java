package com.belnonex.campus.system.jikan.common.util;

/**
 * インスタンスを初期化するインタフェース<br>
 * インスタンスを受け取り再初期化を行う
 *
 * @param <T>
 *            初期化するクラスの型<br>
 */
public interface InstanceInitializer<T> {
    /**
     * インスタンスの再初期化を行う。
     */
    void initialize(T obj);
}
