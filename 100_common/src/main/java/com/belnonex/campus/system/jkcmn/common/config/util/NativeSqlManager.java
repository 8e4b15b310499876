package com.belnonex.campus.system.jkcmn.common.config.util;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.jkcmn.common.config.app.NativeSqlConfigurationService;
import com.belnonex.campus.system.jkcmn.common.config.bean.NativeSql;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * NativeSql のクエリを取得するユーティリティ。<br>
 *<br>
 *<br>
 */
public final class NativeSqlManager {

	/** 囲い文字 */
	private static final char ENCLOSE_SYMBOL = '@';

	/** NativeSql 設定サービス */
	private static final NativeSqlConfigurationService SERVICE =
		(NativeSqlConfigurationService) ApplicationServiceRegistry.getServiceObject(NativeSqlConfigurationService.class);

	/**
	 * インスタンス生成は禁止されている。
	 */
	private NativeSqlManager() {
		super();
	}

	/**
	 * NativeSql のクエリを取得します。
	 * @param id ID
	 * @return クエリ文字列
	 */
	public static String getQuery(String id) {
		// An unknown id yields an empty query rather than null, so the placeholder replacement
		// below still runs.
		String query = "";
		NativeSql nativeSql = SERVICE.getNativeSql(id);
		if (nativeSql != null) {
			query = nativeSql.getSql();
		}
		return query;
	}

	/**
	 * NativeSql のクエリを取得します。
	 * @param id クエリ ID
	 * @param targetName 置換する文字列
	 * @param value 置換で埋め込む値
	 * @return クエリ文字列
	 */
	public static String getQuery(String id, String targetName, String value) {
		Map convert = new HashMap();
		convert.put(targetName, value);
		return getQuery(id, convert);
	}

	/**
	 * NativeSql のクエリを取得します。
	 * @param id クエリ ID
	 * @param convert 置換対象と置換で埋め込む値を持った Map
	 * @return クエリ文字列
	 */
	public static String getQuery(String id, Map convert) {

		String query = getQuery(id);
		// Entries are applied one by one in the map's iteration order, so a value holding another
		// @name@ may itself be replaced.
		Iterator ite = convert.entrySet().iterator();
		Map.Entry entry = null;
		String match = null;
		String replace = null;

		// 置換対象と値の Map をループ
		while (ite.hasNext()) {
			entry = (Map.Entry) ite.next();
			match = (String) entry.getKey();
			replace = (String) entry.getValue();
			// Placeholders are written as @name@ and every occurrence is replaced, e.g. name "id"
			// with "'A1'" turns "@id@" into "'A1'". A null value throws NullPointerException.
			query = query.replace(ENCLOSE_SYMBOL + match + ENCLOSE_SYMBOL, replace);
		}
		return query;
	}

}
