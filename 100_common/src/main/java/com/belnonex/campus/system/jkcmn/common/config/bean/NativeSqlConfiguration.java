package com.belnonex.campus.system.jkcmn.common.config.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * NativeSql 定義の一覧を表す Bean クラスです。<BR>
 *<BR>
 *<BR>
 */
public class NativeSqlConfiguration {

	/**
	 * NativeSql マップ
	 */
	private Map<String, NativeSql> nativeSqlMap = new LinkedHashMap<String, NativeSql>();

	/**
	 * NativeSql マップを取得します。
	 * @return NativeSql マップ
	 */
	public Map<String, NativeSql> getNativeSqlMap() {
		return nativeSqlMap;
	}

	/**
	 * NativeSql マップを設定します。
	 * @param nativeSqlMap NativeSql マップ
	 */
	public void setNativeSqlMap(Map<String, NativeSql> nativeSqlMap) {
		this.nativeSqlMap = nativeSqlMap;
	}

	/**
	 * NativeSql を追加します。
	 * @param nativeSql NativeSql
	 */
	public void addNativeSql(NativeSql nativeSql) {
		// Keyed by id; a second definition with the same id replaces the first but keeps its
		// position.
		nativeSqlMap.put(nativeSql.getId(), nativeSql);
	}
}
