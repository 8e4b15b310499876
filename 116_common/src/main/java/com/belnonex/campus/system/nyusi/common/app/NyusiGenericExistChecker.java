/*
 * Answers yes/no per key with a cache: check looks the key up in a LazyMap over a HashMap. On a
 * key's first lookup the map runs the given Transformer and stores its result, so later checks of
 * that key return the stored answer until reset installs an empty map.
 */
package com.belnonex.campus.system.nyusi.common.app;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.Transformer;
import org.apache.commons.collections.map.LazyMap;

/**
 * 存在チェッカーです.<br>
 * ※このチェッカーは、一度チェックしたキーについて、resetを呼ぶまで同一の結果しか返却しない。
 *   つまり、存在しないデータを事前にチェックしてはならない。
 */
public class NyusiGenericExistChecker<T> {

	private Transformer transformer;
	@SuppressWarnings("unchecked")
	private Map<T, Boolean> cache;
	
	public NyusiGenericExistChecker(Transformer transformer) {
		this.transformer = transformer;
		cache = LazyMap.decorate(new HashMap<T, Boolean>(), transformer);
	}
	
	/**
	 * The transformer's result must be a non-null Boolean, because the map value is unboxed to
	 * boolean here.
	 */
	public boolean check(T input) {
		return cache.get(input);
	}
	
	public void reset() {
		cache = LazyMap.decorate(new HashMap<T, Boolean>(), transformer);
	}
}
