package com.belnonex.campus.framework.dao.dbunit;

import java.sql.SQLException;

import org.dbunit.DatabaseUnitException;
import org.dbunit.database.IDatabaseConnection;

/**
 * DBコネクション管理クラス
 */
public interface ConnectionManagerForDBUnit {

	/**
	 * コネクションを取得する。
	 * @return
	 */
	IDatabaseConnection getConnection() throws SQLException, DatabaseUnitException;
}
