/*
 * Supplies a NativeSql definition looked up by id.
 */
package com.belnonex.campus.system.jkcmn.common.config.app;

import com.belnonex.campus.system.jkcmn.common.config.bean.NativeSql;

/**
 * NativeSql 定義を返す設定サービス。<br>
 *<br>
 */
public interface NativeSqlConfigurationService {
	/**
	 * NativeSqlManager turns a null return into an empty query string.
	 */
	public NativeSql getNativeSql(String id);
}
