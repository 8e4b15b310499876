package com.belnonex.campus.system.jikan.util;

import java.util.LinkedHashMap;

/**
 * 登録した順序を保持するMapです。
 * <p>{@link #values()}は登録した順に並びます。</p>
 * 
 * @param <K> キー
 * @param <V> 値
 */
public class ListMap<K, V> extends LinkedHashMap<K, V> {

	/** serialVersionUID */
	private static final long serialVersionUID = -2741526046612281093L;
}
