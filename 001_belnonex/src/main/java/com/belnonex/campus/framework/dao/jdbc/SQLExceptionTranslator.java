package com.belnonex.campus.framework.dao.jdbc;

import com.belnonex.campus.framework.data.DataAccessException;

import java.sql.SQLException;

/**
 * JDBCから送出されたSQL例外の変換機能を提供します。
 *
 */
public interface SQLExceptionTranslator {

	/**
	 * 対象の例外を変換します。
	 *
	 * @param e
	 *            JDBCから送出された例外
	 *
	 * @return {@link DataAccessException}
	 */
	DataAccessException translate(SQLException e);
}
