/*
 * Memoizes lookups per thread: each thread owns its own map, created on its first get and wrapped
 * in a commons-collections LazyMap. For any key not yet present, that map calls the ValueFinder
 * through TransformerAdapter and stores the result. Repeat gets for a key on the same thread skip
 * the finder, and remove drops only the calling thread's map.
 */
package com.belnonex.campus.framework.util.cache;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ValueFinder;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.Transformer;
import org.apache.commons.collections.map.LazyMap;

/**
 * ThreadLocal なキャッシュ実装です。 getter メソッドの呼び出しオーバーヘッドに注意してください。
 *
 * @param <K>
 *            キーの型
 * @param <V>
 *            値の型
 */
public class ThreadLocalCache<K, V> {
    /**
     * スレッド毎のキャッシュ
     */
    private final ThreadLocal<Map<K, V>> threadLocalCache = new ThreadLocal<Map<K, V>>();

    /**
     * 値検索クラスインスタンス
     */
    private final ValueFinder<K, V> valueFinder;

    /**
     * コンストラクタ
     *
     * @param valueFinder
     *            値検索クラスインスタンス
     */
    public ThreadLocalCache(ValueFinder<K, V> valueFinder) {
        this.valueFinder = valueFinder;
    }

    /**
     * キーに対応する値を取得します。
     *
     * @param key
     *            キー
     * @return 引数のキーに対応する値
     */
    @SuppressWarnings("unchecked")
    public V get(K key) throws IllegalArgumentException {
        Assert.notNull(key, "key" + "に" + "null" + "を指定することはできません");
        Map<K, V> cache = threadLocalCache.get();

        // This is the first get on this thread, or the first after remove, so a fresh lazy map is
        // built and registered.
        if (cache == null) {
            cache = new HashMap<K, V>();
            cache = (Map<K, V>) LazyMap.decorate(cache, new TransformerAdapter<K, V>(valueFinder));
            threadLocalCache.set(cache);
        }



        // LazyMap checks containsKey, so even a null returned by the finder is stored and not
        // looked up again.
        return cache.get(key);
    }

    /**
     * LazyMap の Transformer に対して ValueFinder を橋渡しするヘルパー
     *
     * @param <K>
     *            キーの型
     * @param <V>
     *            値の型
     */
    private static final class TransformerAdapter<K, V> implements Transformer {
        private ValueFinder<K, V> valueFinder;
        private TransformerAdapter(ValueFinder<K, V>valueFinder){
            this.valueFinder=valueFinder;

        }
        /**
         * Transformer is a raw interface, hence the unchecked cast of the key back to K.
         */
        public Object transform(Object arg0) {
      	  return valueFinder.find((K) arg0);
        }
    }

    /**
     * スレッドローカルキャッシュを削除します。
     */
    public void remove() {
        threadLocalCache.remove();
    }
}
