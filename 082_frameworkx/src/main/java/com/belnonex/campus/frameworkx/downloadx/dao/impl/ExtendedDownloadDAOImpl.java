/*
 * Builds SQL text from a download definition's properties and the request's parameter maps, then
 * runs it over JDBC to return rows as maps or a row count. createFindQuery assembles a distinct
 * select from the definition's columns, the base "sql" property and an optional default order by.
 * replaceAdditionalSql then expands the {sql.*}, {or.*} and {value.*} placeholders according to
 * which parameters are empty. countMapList wraps that query in a count and findMapList optionally
 * wraps it in rownum paging. Both bind the remaining named parameters through
 * createPreparedStatement after replaceNullParameters swaps empty values for their substitutes.
 */
package com.belnonex.campus.frameworkx.downloadx.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.jdbc.AbstractJdbcDAO;
import com.belnonex.campus.framework.dao.jdbc.DBUtil;
import com.belnonex.campus.framework.dao.jdbc.PreparedStatementHelper;
import com.belnonex.campus.framework.dao.jdbc.rs.MapListResultSetConverter;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.DownloadRequest;
import com.belnonex.campus.frameworkx.downloadx.bean.ExtendedDownloadRequest;
import com.belnonex.campus.frameworkx.downloadx.dao.ExtendedDownloadDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExtendedDownloadDAOImpl extends AbstractJdbcDAO implements ExtendedDownloadDAO {

    /**
     * Property name of the base SQL, and prefix of the {sql.name} fragment placeholders and the
     * properties that define them.
     */
    protected static final String SQL_PARAMETER_NAME = "sql";

    /**
     * Prefix of {value.name} placeholders, which are replaced by the parameter's value written
     * into the SQL text rather than bound.
     */
    protected static final String VALUE_PARAMETER_NAME = "value";

    private static final Logger logger = Logger.getLogger(ExtendedDownloadDAOImpl.class);

    private static final String TO_ROW_INDEX_PARAMETER_NAME = "toRowIndex";

    private static final String FROM_ROW_INDEX_PARAMETER_NAME = "fromRowIndex";

    /**
     * Wraps a placeholder name in backslash-escaped braces: for "sql.cond" it yields the text
     * \{sql.cond\}, the form of key handed to StringUtil.replace.
     */
    private static final String PARAMETER_FORMAT = "\\{%s\\}";

    /**
     * Separates alternative parameter names inside one fragment key, as in sql.a:b.
     */
    private static final String OR_DELIMITER = ":";

    /**
     * Prefix of the per-alternative properties such as or.a, and, upper-cased, the connector
     * written between included alternatives.
     */
    private static final String OR = "or";

    @Override
    public Integer countMapList(DownloadRequest request) throws IllegalArgumentException {
        // The count uses the same expanded query as findMapList, so the total matches the rows
        // found without paging.
        String sql = createCountQuery(request);
        logger.info("countSQL=[%s]\n", new Object[]{sql});
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            ExtendedDownloadRequest exRequest = (ExtendedDownloadRequest) request.getFindRequest();
            ps = createPreparedStatement(con, sql, exRequest.getParametersMap(), exRequest.getNullParametersMap());
            rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getInt(1);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            throw new DataAccessException("", new Object[0]);
        } finally {
            DBUtil.close(con, ps, rs);
        }
        return 0;
    }

    @Override
    public List<Map<String, Object>> findMapList(DownloadRequest request) throws IllegalArgumentException {
        String sql = createFindQuery(request);
        logger.info("findSQL=[%s]\n", new Object[]{sql});
        logger.debug("  firstResult=[%s]\n", new Object[]{request.getFirstResult()});
        logger.debug("  maxResults=[%s]\n", new Object[]{request.getMaxResults()});
        ExtendedDownloadRequest exRequest = (ExtendedDownloadRequest) request.getFindRequest();
        // Copied so that the paging keys added below do not end up in the request's own parameter
        // map.
        Map<String, Object> paramsMap = new HashMap<String, Object>(exRequest.getParametersMap());
        // Paging is applied only when maxResults is positive; otherwise every row of the query is
        // returned.
        if (request.getMaxResults() != null && request.getMaxResults().intValue() > 0) {
            if (request.getFirstResult() == null) {
                // Without a start row, the outer rownum filter keeps the first maxResults rows.
                sql = String.format("select * from ( %s ) where rownum <= {%s}", sql, TO_ROW_INDEX_PARAMETER_NAME);
                paramsMap.put(TO_ROW_INDEX_PARAMETER_NAME, request.getMaxResults());
            } else {
                // With a start row, the inner query numbers the rows as rownum_. For firstResult
                // 20 and maxResults 10, toRowIndex is 30 and fromRowIndex is 20, so rows 21 to 30
                // are returned.
                sql = String.format("select * from ( select row_.*, rownum rownum_ from ( %s ) row_ where rownum <= {%s} ) where rownum_ > {%s}", sql, TO_ROW_INDEX_PARAMETER_NAME, FROM_ROW_INDEX_PARAMETER_NAME);
                paramsMap.put(FROM_ROW_INDEX_PARAMETER_NAME, request.getFirstResult());
                paramsMap.put(TO_ROW_INDEX_PARAMETER_NAME, request.getMaxResults().intValue() + request.getFirstResult().intValue());
            }
        }
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The paging placeholders are named like the other parameters, so they are bound
            // through the same map.
            ps = createPreparedStatement(con, sql, paramsMap, exRequest.getNullParametersMap());
            rs = ps.executeQuery();
            MapListResultSetConverter converter = new MapListResultSetConverter();
            converter.convert(rs);
            return converter.getResult();
        } catch (SQLException e) {
            e.printStackTrace();
            throw translate(e);
        } finally {
            DBUtil.close(con, ps, rs);
        }
    }

    /**
     * getOrderByDefault inspects the SQL before placeholder expansion, so an ORDER BY that appears
     * only inside a fragment does not count as an existing clause.
     */
    protected String createFindQuery(DownloadRequest request) {
        StringBuilder sql = new StringBuilder();
        sql.append("select distinct ");
        sql.append(StringUtil.stringArrayToDelimitedList(getSelectItems(request), ", "));
        sql.append(" ");
        sql.append(getBaseSql(SQL_PARAMETER_NAME, request));
        if (request.isAutoSort()) {
            sql.append(getOrderByDefault(request, sql));
        }
        return replaceAdditionalSql(sql.toString(), request);
    }

    protected String createCountQuery(DownloadRequest request) {
        String findQuery = createFindQuery(request);
        return String.format("select count(*) from (%s)", findQuery);
    }

    /**
     * Reads the named definition property as a string array and joins its elements back with
     * commas into one SQL text.
     */
    protected String getBaseSql(String name, DownloadRequest request) {
        return StringUtil.stringArrayToDelimitedList(request.getDownloadDefinition().getProperties().getStringArray(name), ",");
    }

    protected String replaceAdditionalSql(String sql, DownloadRequest request) {
        ExtendedDownloadRequest exRequest = (ExtendedDownloadRequest) request.getFindRequest();
        Map<String, Object> paramsMap = new HashMap<String, Object>(exRequest.getParametersMap());
        Map<String, Object> parameterReplacements = new HashMap<String, Object>();
        putAdditionalSQLReplacements(request, paramsMap, parameterReplacements);
        putValueParameterSQLReplacements(request, paramsMap, parameterReplacements);
        String beforeSQL = sql;
        // Repeats the replacement until the text stops changing, so placeholders brought in by a
        // fragment are expanded too, such as a {value.x} inside the text of sql.cond.
        for (;;) {
            String afterSQL = StringUtil.replace(beforeSQL, parameterReplacements);
            logger.debug("beforeSQL=[%s]", new Object[]{beforeSQL});
            logger.debug("afterSQL=[%s]", new Object[]{afterSQL});
            if (afterSQL.equals(beforeSQL)) {
                return afterSQL;
            }
            beforeSQL = afterSQL;
        }
    }

    protected void putAdditionalSQLReplacements(DownloadRequest request, Map<String, Object> paramsMap, Map<String, Object> parameterReplacements) {
        // Each key under the sql subset names both a fragment and the parameter that controls it:
        // {sql.dept} becomes the text of property sql.dept when parameter dept is non-empty, and
        // an empty string otherwise.
        ConfigurationProperties sqlProps = request.getDownloadDefinition().getProperties().getSubset(SQL_PARAMETER_NAME);
        for (String key : sqlProps.getKeys()) {
            // Keys containing a colon list several alternative parameters and are handled as an OR
            // group.
            if (StringUtil.notEmpty(key) && key.indexOf(OR_DELIMITER) != -1) {
                putAdditionalOrSQLReplacements(request, paramsMap, parameterReplacements, key);
                continue;
            }
            String sqlKey = SQL_PARAMETER_NAME + "." + key;
            String sqlParameterKey = String.format(PARAMETER_FORMAT, sqlKey);
            if (isNullParameter(paramsMap.get(key))) {
                parameterReplacements.put(sqlParameterKey, "");
            } else {
                String additionalSql = getBaseSql(sqlKey, request);
                parameterReplacements.put(sqlParameterKey, additionalSql);
            }
        }
    }

    /**
     * For key a:b, {or.a} and {or.b} each get the text of or.a or or.b when that parameter is
     * non-empty. {sql.a:b} gets the text of sql.a:b when at least one of them is. Example: with a
     * empty and b set, {or.a} is empty and {or.b} is the plain or.b text; with both set, the or.b
     * text is prefixed with OR.
     */
    protected void putAdditionalOrSQLReplacements(DownloadRequest request, Map<String, Object> paramsMap, Map<String, Object> parameterReplacements, String key) {
        boolean existFlag = false;
        boolean addOrFlag = false;
        for (String orKey : key.split(OR_DELIMITER)) {
            String orSqlKey = OR + "." + orKey;
            String orSqlParameterKey = String.format(PARAMETER_FORMAT, orSqlKey);
            if (isNullParameter(paramsMap.get(orKey))) {
                parameterReplacements.put(orSqlParameterKey, "");
            } else {
                String additionalSql = getBaseSql(orSqlKey, request);
                // Only alternatives after the first non-empty one get the OR prefix, so an
                // expanded group never starts with OR.
                if (addOrFlag) {
                    additionalSql = String.format(" %s %s", OR.toUpperCase(), additionalSql);
                }
                parameterReplacements.put(orSqlParameterKey, additionalSql);
                addOrFlag = true;
                existFlag = true;
            }
        }
        String sqlKey = SQL_PARAMETER_NAME + "." + key;
        String sqlParameterKey = String.format(PARAMETER_FORMAT, sqlKey);
        if (!existFlag) {
            parameterReplacements.put(sqlParameterKey, "");
        } else {
            String additionalSql = getBaseSql(sqlKey, request);
            parameterReplacements.put(sqlParameterKey, additionalSql);
        }
    }

    /**
     * Only parameters present in the map get a {value.name} replacement, and the value object
     * itself is stored as that replacement.
     */
    protected void putValueParameterSQLReplacements(DownloadRequest request, Map<String, Object> paramsMap, Map<String, Object> parameterReplacements) {
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            String valueKey = VALUE_PARAMETER_NAME + "." + entry.getKey();
            String valueParameterKey = String.format(PARAMETER_FORMAT, valueKey);
            if (isNullParameter(entry.getValue())) {
                parameterReplacements.put(valueParameterKey, "");
            } else {
                parameterReplacements.put(valueParameterKey, entry.getValue());
            }
        }
    }

    /**
     * One column may contribute several select items when it lists multiple properties.
     */
    protected String[] getSelectItems(DownloadRequest request) {
        List<DownloadColumn> columnList = getDownloadColumnList(request);
        List<String> result = new ArrayList<String>();
        for (DownloadColumn column: columnList) {
            createSelectItem(column, result);
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * A column with a single property yields "property as alias", or just the property. A column
     * with a property list yields one item per property, paired by position with the alias list
     * when one is given. The assertion requires both lists to be the same length. Example:
     * properties [x, y] with aliases [p, q] give "x as p" and "y as q".
     */
    protected void createSelectItem(DownloadColumn column, List<String> result) {
        StringBuilder selectItem = new StringBuilder();
        if (column.getPropertyList().isEmpty()) {
            selectItem.append(column.getProperty());
        }
        if (StringUtil.notEmpty(column.getAlias()) && column.getAliasList().isEmpty()) {
            HQLUtil.appendBlank(selectItem);
            selectItem.append("as");
            HQLUtil.appendBlank(selectItem);
            selectItem.append(column.getAlias());
        }
        if (selectItem.length() > 0) {
            result.add(selectItem.toString());
        }
        if (!column.getPropertyList().isEmpty()) {
            for (int i=0; i<column.getPropertyList().size(); i++) {
                selectItem = new StringBuilder();
                String property = (String) column.getPropertyList().get(i);
                selectItem.append(property);
                if (!column.getAliasList().isEmpty()) {
                    Assert.isTrue(column.getPropertyList().size() == column.getAliasList().size(), "複数プロパティに対する複数別名定義の数が一致していません。");
                    HQLUtil.appendBlank(selectItem);
                    selectItem.append("as");
                    HQLUtil.appendBlank(selectItem);
                    selectItem.append(column.getAliasList().get(i));
                }
                result.add(selectItem.toString());
            }
        }
    }

    protected List<DownloadColumn> getDownloadColumnList(DownloadRequest request) {
        return request.getDownloadDefinition().getTargetColumnList();
    }

    /**
     * Treats null, an empty string as judged by StringUtil.isEmpty, an Iterable with no elements
     * and a zero-length array as empty. Any other value, including the number zero, counts as
     * present.
     */
    public boolean isNullParameter(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof String) {
            return StringUtil.isEmpty((String)value);
        }
        if (value instanceof Iterable) {
            return !((Iterable<?>)value).iterator().hasNext();
        }
        if (value.getClass().isArray()) {
            return ((Object[])value).length == 0;
        }
        return false;
    }

    protected PreparedStatement createPreparedStatement(Connection con, String sql, Map<String, Object> paramsMap, Map<String, Object> nullParamsMap) {
        try {
            logger.info("execute query[%s]", new Object[]{sql});
            PreparedStatementHelper psh = new PreparedStatementHelper(sql);
            psh.setParametersMap(replaceNullParameters(paramsMap, nullParamsMap));
            return psh.createPreparedStatement(con);
        } catch (SQLException e) {
            logger.error("PreparedStatementの取得に失敗しました", new Object[0]);
            e.printStackTrace();
            throw translate(e);
        }
    }

    /**
     * Returns a new map. An empty value is swapped for the nullParamsMap entry of the same name
     * and kept as it is when there is none. For example, dept "" with a substitute "*" is bound as
     * "*".
     */
    protected Map<String, Object> replaceNullParameters(Map<String, Object> paramsMap, Map<String, Object> nullParamsMap) {
        Map<String, Object> convertedParamsMap = new HashMap<String, Object>();
        for (Map.Entry<String, Object> entry: paramsMap.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (isNullParameter(value) && nullParamsMap.containsKey(key)) {
                value = nullParamsMap.get(key);
            }
            convertedParamsMap.put(key, value);
        }
        return convertedParamsMap;
    }

    /**
     * If the SQL already contains ORDER BY (in any case, with any whitespace between the words),
     * the column properties are appended after a comma; otherwise a new order by clause is
     * started. Excluded columns are skipped. Example: a column a.id and a column with properties x
     * and y give " order by a.id, x, y".
     */
    protected String getOrderByDefault(DownloadRequest request, StringBuilder sql) {
        List<DownloadColumn> columnList = getDownloadColumnList(request);
        StringBuilder sbOrderBy = new StringBuilder();
        Pattern patternOrderBy = Pattern.compile("ORDER[ \t\n\r]+BY", Pattern.CASE_INSENSITIVE);
        Matcher matchOrderBy = patternOrderBy.matcher(sql.toString());
        boolean existsOrder = matchOrderBy.find();
        if (!existsOrder) {
            sbOrderBy.append(" order by ");
        }
        for (DownloadColumn column: columnList) {
            if (column.isExclude()) {
                continue;
            }
            if (column.getPropertyList().isEmpty() && column.getProperty().length() > 0) {
                if (existsOrder) {
                    sbOrderBy.append(", ");
                } else {
                    existsOrder = true;
                }
                sbOrderBy.append(column.getProperty());
            } else if (!column.getPropertyList().isEmpty()) {
                for (int i=0; i<column.getPropertyList().size(); i++) {
                    if (existsOrder) {
                        sbOrderBy.append(", ");
                    } else {
                        existsOrder = true;
                    }
                    sbOrderBy.append(column.getPropertyList().get(i));
                }
            }
        }
        return sbOrderBy.toString();
    }
}
