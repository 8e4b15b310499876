/*
 * Closes JDBC resources without throwing. Each close method treats null as already closed, and it
 * turns an SQLException into a false return that is logged at debug level. The three-argument form
 * closes the result set, the statement and the connection, in that order, and reports whether all
 * of them succeeded.
 */
package com.belnonex.campus.framework.dao.jdbc;

import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DB関連の共通ユーティリティ。<br>
 */
public final class DBUtil {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DBUtil.class);

    /**
     * コンストラクタ。 <br>
     */
    private DBUtil() {
    }

    /**
     * 与えられたJDBCリソースをクローズします。<br>
     *
     * @param con コネクション
     * @param ps Statement
     * @param rs ResultSet
     * @return 全てクローズ出来た場合true
     */
    public static final boolean close(Connection con, PreparedStatement ps, ResultSet rs) {

        // The non-short-circuit &= lets every close run even after an earlier one fails. For
        // example, a failed ResultSet close gives false, but the statement and the connection are
        // still closed. Reverse creation order releases the result set before its statement, and
        // the statement before its connection.
        boolean result = true;

        result &= close(rs);
        result &= close(ps);
        result &= close(con);

        return result;
    }

    /**
     * 与えられたPreparedStatementをクローズします。<br>
     *
     * @param ps ステートメント
     * @return クローズ中に発生したExceptionを、Exceptionが発生したか否かで返します。
     */
    public static final boolean close(PreparedStatement ps) {
        try {
            if (ps == null) {
                return true;
            }

            // Only SQLException is caught; a runtime exception thrown by close still reaches the
            // caller.
            ps.close();
            return true;
        } catch (SQLException e) {
            logger.debug(e, "ResultSetのクローズ処理に失敗しました");
            return false;
        }
    }

    /**
     * 与えられたResultSetをクローズします。<br>
     *
     * @param rs ResultSet
     * @return クローズ中に発生したExceptionを、Exceptionが発生したか否かで返します。
     */
    public static final boolean close(ResultSet rs) {
        try {
            if (rs == null) {
                return true;
            }

            rs.close();
            return true;
        } catch (SQLException e) {
            logger.debug(e, "ResultSetのクローズ処理に失敗しました");
            return false;
        }
    }

    /**
     * 与えられたConnectionをクローズします。<br>
     *
     * @param con Connection
     * @return クローズ中に発生したExceptionを、Exceptionが発生したか否かで返します。
     */
    public static final boolean close(Connection con) {
        try {
            if (con == null) {
                return true;
            }

            con.close();
            return true;
        } catch (SQLException e) {
            logger.debug(e, "データベースのクローズ処理に失敗しました");
            return false;
        }
    }

}
