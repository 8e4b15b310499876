package com.belnonex.campus.domain.syllabus.util;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hibernateユーティリティです。
 */
public final class HibernateUtil {

	/**
	 * コンストラクタです。
	 */
	private HibernateUtil() {
		super();
	}

	/**
	 * PostgreSQLかどうかを判断します。
	 *
	 * @param con Connection
	 * @return boolean PostgreSQLの場合true
	 */
	public static boolean isPostgre(final Connection con) {
		boolean ret = false;
		try {
			// This is an exact, case-sensitive match on the product name.
			ret = "PostgreSQL".equals(con.getMetaData().getDatabaseProductName());
			return ret;
		} catch (final SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Oracleかどうかを判断します。
	 * PostgreSQL以外はOracleとみなします。
	 *
	 * @param con Connection
	 * @return boolean Oracleの場合true
	 */
	public static boolean isOracle(final Connection con) {
		// Any database other than PostgreSQL counts as Oracle.
		return !isPostgre(con);
	}
}
