/*
 * Runs one SQL query on a connection supplied by the caller and returns the open ResultSet. Any
 * failure is logged and rethrown as DatabaseAccessException FD-00005, with the SQL text as a
 * message value.
 */
package com.belnonex.campus.frameworkx.db.tool.sql;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.db.tool.DatabaseAccessException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * DBに対してのSQL実行をサポートするクラス
 *
 */
public class SQLExecutor {
    private static final Logger logger = Logger.getLogger(SQLExecutor.class);
    /**
     * SQLを実行する
     * @param con コネクションオブジェクト
     * @param sql 実行すべきSQL
     * @return SELECT文の場合の実行結果
     */
    public ResultSet executeQuery(Connection con, String sql){
        try {
            logger.info("execute query[%s]", sql);
            PreparedStatement ps = con.prepareStatement(sql);
            // The statement is not closed here, because the caller still has to read the
            // ResultSet; closing the connection ends both.
            return ps.executeQuery();
        } catch (Exception e) {
            logger.error("SQLの実行に失敗しました");
            e.printStackTrace();
            throw new DatabaseAccessException("FD-00005",e,sql);
        }
    }
}
