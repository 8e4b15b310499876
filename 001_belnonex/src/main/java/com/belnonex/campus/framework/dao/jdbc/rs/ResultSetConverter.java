package com.belnonex.campus.framework.dao.jdbc.rs;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * {@link ResultSet}を変換するインターフェースです。
 *
 */
public interface ResultSetConverter {

	/**
	 * {@link ResultSet}データを変換します 。
	 *
	 * @param rs
	 *            {@link ResultSet}オブジェクト
	 *
	 * @throws SQLException
	 *             SQL操作の例外
	 *
	 * @see ResultSetConverterForCSV
	 */
	void convert(ResultSet rs) throws SQLException;
}
