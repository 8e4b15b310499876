/*
 * Runs a sequence of update statements defined by a download definition and returns the total
 * number of affected rows. getBaseSqlList collects the properties sql-1, sql-2 and so on, and
 * createUpdateQueryList expands each one with the inherited placeholder logic. update then
 * executes them in order on one connection with the request's parameters and closes the connection
 * at the end.
 */
package com.belnonex.campus.frameworkx.downloadx.dao.impl;

import com.belnonex.campus.framework.dao.jdbc.DBUtil;
import com.belnonex.campus.framework.dao.jdbc.PreparedStatementHelper;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.downloadx.bean.ExtendedDownloadRequest;
import com.belnonex.campus.frameworkx.downloadx.dao.ExtendedUpdateDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExtendedUpdateDAOImpl extends ExtendedDownloadDAOImpl implements ExtendedUpdateDAO {

    private static final Logger logger = Logger.getLogger(ExtendedUpdateDAOImpl.class);

    @Override
    public Integer update(DownloadRequest request) throws IllegalArgumentException {
        List<String> sqlList = createUpdateQueryList(request);
        // Fails when the definition has no sql-1 property, since then no statement is collected.
        Assert.notEmpty(sqlList, "実行するsql文が取得できませんでした。");
        int totalUpdateCount = 0;
        Connection con = null;
        try {
            con = getConnection();
            for (String sql: sqlList) {
                logger.info("updateSQL=[%s]\n", new Object[]{sql});
                ExtendedDownloadRequest exRequest = (ExtendedDownloadRequest) request.getFindRequest();
                // Every statement is bound with the same parameter and substitute maps. A failure
                // in any statement stops the loop through the exception thrown by executeUpdate.
                int updateCount = executeUpdate(con, sql, exRequest.getParametersMap(), exRequest.getNullParametersMap());
                totalUpdateCount += updateCount;
            }
            return Integer.valueOf(totalUpdateCount);
        } finally {
            DBUtil.close(con);
        }
    }

    protected Integer executeUpdate(Connection con, String sql, Map<String, Object> paramsMap, Map<String, Object> nullParamsMap) {
        try {
            logger.info("execute query[%s]", new Object[]{sql});
            PreparedStatementHelper psh = new PreparedStatementHelper(sql);
            psh.setParametersMap(replaceNullParameters(paramsMap, nullParamsMap));
            PreparedStatement ps = psh.createPreparedStatement(con);
            return ps.executeUpdate();
        } catch (SQLException e) {
            logger.error("SQLの実行に失敗しました", new Object[0]);
            e.printStackTrace();
            throw translate(e);
        }
    }

    /**
     * Numbering must run without gaps from 1: with sql-1, sql-2 and sql-4 defined, the missing
     * sql-3 stops the search and only two statements are returned.
     */
    protected List<String> getBaseSqlList(DownloadRequest request) {
        List<String> sqlList = new ArrayList<String>();
        int num = 1;
        for (;;) {
            String key = "sql-" + num;

            if (!request.getDownloadDefinition().getProperties().hasKey(key)) {
                break;
            }
            sqlList.add(getBaseSql(key, request));
            num++;
        }
        return sqlList;
    }

    /**
     * Each statement is expanded separately, but its fragments still come from the shared sql.*
     * properties and the same parameter values.
     */
    protected List<String> createUpdateQueryList(DownloadRequest request) {
        List<String> updateQueryList = new ArrayList<String>();
        List<String> baseSqlList = getBaseSqlList(request);
        for (String baseSql: baseSqlList) {
            updateQueryList.add(replaceAdditionalSql(baseSql, request));
        }
        return updateQueryList;
    }
}
