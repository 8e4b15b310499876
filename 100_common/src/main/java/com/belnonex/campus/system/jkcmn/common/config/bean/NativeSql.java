package com.belnonex.campus.system.jkcmn.common.config.bean;

/**
 * NativeSql 定義を表す Bean クラスです。<BR>
 *<BR>
 *<BR>
 */
public class NativeSql {

	/**
	 * ID
	 */
	private String id;

	/**
	 * クエリ
	 */
	private String sql;

	/**
	 * ID を取得します。
	 * @return ID
	 */
	public String getId() {
		return id;
	}

	/**
	 * ID を設定します。
	 * @param id ID
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * クエリを取得します。
	 * @return クエリ
	 */
	public String getSql() {
		return sql;
	}

	/**
	 * クエリを設定します。
	 * @param sql クエリ
	 */
	public void setSql(String sql) {
		this.sql = sql;
	}
}
