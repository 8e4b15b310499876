/*
 * Keeps a shared registry of classes that hold caches, and clears them all by reflectively calling
 * each static method that MethodUtil reports as carrying ClearCache on each registered class. add
 * registers a class, removeAll forgets every class, and clearCache does the sweep; all three
 * synchronize on the class, so a sweep never interleaves with registration changes.
 */
package com.belnonex.campus.framework.util.cache;

import com.belnonex.campus.framework.util.MethodUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * キャッシュ保持クラスを管理する仕組みを提供します。
 * 管理対象クラスのキャッシュをまとめてクリアする方法を提供します。
 */
public final class CacheClassManager {

	/**
	 * ロガーを保持する定数
	 */
	private static final Logger logger = Logger
			.getLogger(CacheClassManager.class);

	/**
	 * キャッシュを保持するクラスの一覧です。マルチスレッドで共有されるので、 static
	 * で宣言しています。
	 */
	private static final Set<Class> CACHE_CLASSES = new HashSet<Class>();

	/**
	 * インスタンス生成不要
	 */
	private CacheClassManager() {
	}

	/**
	 * キャッシュ保持クラスを管理対象に追加します。
	 * 
	 * @param cacheClass
	 *            キャッシュ保持クラス
	 */
	public static final synchronized void add(Class cacheClass) {
		logger.debug(
				"キャッシュ機能保有クラスを管理対象に追加します[class=%s]", cacheClass);

		// The set ignores duplicates, so registering a class twice still runs its clear methods
		// only once per sweep.
		CACHE_CLASSES.add(cacheClass);
	}

	/**
	 * 全てのキャッシュ保持クラスを削除します。単体テストの setup メソッドなどで全てのキャッシュ保持クラスを除去したい場合に使用してください。
	 */
	public static final synchronized void removeAll() {
		CACHE_CLASSES.clear();
	}

	/**
	 * 全てのキャッシュをクリアします。
	 */
	public static final synchronized void clearCache() {
		for (Class cacheClass : CACHE_CLASSES) {
			Method[] methods = MethodUtil.getAnnotatedMethods(cacheClass,
					ClearCache.class);

			for (Method method : methods) {

				// A null receiver is passed below, so only static methods can be invoked; any
				// others are just logged and skipped.
				if (Modifier.isStatic(method.getModifiers())) {
					logger.debug(
							"キャッシュのクリアメソッドを呼び出します[method=%s]", method);

					MethodUtil.invoke(null, method);
				} else {
					logger
							.warn("呼び出し対象のメソッドがstaticではありません[method=%s]", method);
				}
			}
		}
	}
}
