package com.belnonex.campus.framework.dao.dbunit;

import java.sql.Connection;
import java.sql.SQLException;

import org.dbunit.DatabaseUnitException;
import org.dbunit.database.DatabaseConnection;

/**
 * テストケース間で使い回すDBUnit用のコネクション。<br>
 * DBUnitがセットアップ・後処理の度に行うクローズでは接続を閉じず、次のテストでも同じ接続を使用します。
 */
public class PooledDatabaseConnection extends DatabaseConnection {

	/**
	 * コンストラクタ
	 *
	 * @param connection JDBCコネクション
	 * @throws DatabaseUnitException 生成に失敗した場合
	 */
	public PooledDatabaseConnection(Connection connection) throws DatabaseUnitException {
		super(connection);
	}

	/**
	 * コンストラクタ
	 *
	 * @param connection JDBCコネクション
	 * @param schema スキーマ名
	 * @throws DatabaseUnitException 生成に失敗した場合
	 */
	public PooledDatabaseConnection(Connection connection, String schema) throws DatabaseUnitException {
		super(connection, schema);
	}

	/**
	 * 接続を保持し続けるため、何も行いません。
	 */
	@Override
	public void close() throws SQLException {
		// The connection manager caches this object and hands it out again, so the JDBC
		// connection must stay open.
	}

}
