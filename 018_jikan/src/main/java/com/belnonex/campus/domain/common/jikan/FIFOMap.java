package com.belnonex.campus.domain.common.jikan;

import java.util.LinkedHashMap;

/**
 * 登録した順（先入れ先出し）にキーを取り出すマップです。<br/>
 *
 * @param <K> キーの型
 * @param <V> 値の型
 */
public class FIFOMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
}
