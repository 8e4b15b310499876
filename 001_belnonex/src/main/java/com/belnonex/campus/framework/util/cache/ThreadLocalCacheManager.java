package com.belnonex.campus.framework.util.cache;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link ThreadLocalCache} を管理・一元化するクラスです。
 *
 */
public final class ThreadLocalCacheManager {
    /** ThreadLocalCache インスタンス一覧 */
    private static final Set<ThreadLocalCache> CACHE_INSTANCES = new HashSet<ThreadLocalCache>();

    /**
     * インスタンス生成不要
     */
    private ThreadLocalCacheManager() {
    }

    /**
     * ThreadLocalCache を管理一覧に追加します。
     *
     * @param cacheInstance
     *            追加する ThreadLocalCache
     */
    public static final synchronized void add(ThreadLocalCache cacheInstance) {
        // ThreadLocalCache does not override equals, so entries are kept by identity.
        CACHE_INSTANCES.add(cacheInstance);
    }

    /**
     * ThreadLocalCache を管理一覧から削除します。
     *
     * @param cacheInstance
     *            削除する ThreadLocalCache
     */
    public static final synchronized void remove(ThreadLocalCache cacheInstance) {
        CACHE_INSTANCES.remove(cacheInstance);
    }

    /**
     * 全ての ThreadLocalCache をクリアします。
     */
    public static final synchronized void clearCache() {
        for (ThreadLocalCache cacheInstance : CACHE_INSTANCES) {
            // remove() drops only the calling thread's cache, so this clears entries for the
            // current thread alone.
            cacheInstance.remove();
        }
    }

    /**
     * 管理一覧から全ての ThreadLocalCache を除去します。
     */
    protected static final void removeAll() {
        // Empties the registry only; caches already registered are not cleared.
        CACHE_INSTANCES.clear();
    }
}
