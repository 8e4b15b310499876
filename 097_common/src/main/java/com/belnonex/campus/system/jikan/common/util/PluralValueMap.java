package com.belnonex.campus.system.jikan.common.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 一つのキーに対して複数のオブジェクトを持つ作用を持つ {@link Map} 実装。
 * @param <K> キー
 * @param <V> 値
 */
@SuppressWarnings("javadoc")
@Deprecated
public class PluralValueMap<K, V> extends AbstractMap<K, List<V>> {

    private final Map<K, List<V>> data;

    /**
     * コンストラクタ。
     */
    public PluralValueMap() {
        this(new HashMap<K, List<V>>());
    }

    /**
     * コンストラクタ。
     *
     * @param map this#data に代入する。
     */
    public PluralValueMap(final Map<K, List<V>> map) {
        // The map is stored, not copied, so changes through either reference are shared.
        this.data = map;
    }

    /**
     * データを取得する。
     *
     * @return データ
     */
    protected Map<K, List<V>> getData() {
        return this.data;
    }

    @Override
    public Set<Entry<K, List<V>>> entrySet() {
        // AbstractMap derives lookups and size from this view.
        return getData().entrySet();
    }

    /**
     * 値を追加する。
     * @param key キー
     * @param value 値
     */
    public void add(final K key, final V value) {
        // The first value for a key creates its list; later values append in call order, and
        // duplicate values are kept.
        if (!getData().containsKey(key)) {
            getData().put(key, new ArrayList<V>());
        }
        getData().get(key).add(value);
    }
}
