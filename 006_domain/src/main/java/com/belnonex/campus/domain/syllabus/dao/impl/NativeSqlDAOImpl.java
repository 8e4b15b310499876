/*
 * Builds native SQL statements as text from JDBC column metadata and runs them through the
 * Hibernate session, for reading, counting, inserting, updating and deleting rows of tables named
 * at run time. getTableMetaData supplies the column list, with the audit columns in
 * FIX_COLUMN_NAME_SET left out. The SELECT builders read query results by position against that
 * list, so column order must match. Every value is rendered as a SQL literal by convSQLValue
 * according to its java.sql.Types code. insert and update add the audit columns themselves and run
 * either in their own transaction or in the caller's.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.domain.syllabus.bean.TableRecordBean;
import com.belnonex.campus.domain.syllabus.dao.NativeSqlDAO;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.domain.syllabus.util.HibernateUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class NativeSqlDAOImpl extends AbstractHibernateDAO implements
		NativeSqlDAO {

	private static final Logger logger = Logger
			.getLogger(NativeSqlDAOImpl.class);

	/**
	 * Takes a 14-digit text timestamp in TIMSTAMP_FORMAT; both patterns run from year down to
	 * seconds, so they must be changed together.
	 */
	private static final String TO_TIMESTAMP_SQL = "TO_TIMESTAMP('%s','YYYYMMDDHH24MISS')";
	private static final String TIMSTAMP_FORMAT = "yyyyMMddHHmmss";

	private static final String COLUMN_NAME_UPDATENO = "UPDATENO";
	private static final String COLUMN_NAME_CREATEDY = "CREATEDY";
	private static final String COLUMN_NAME_UPDATEDY = "UPDATEDY";
	private static final String COLUMN_NAME_UPDATSKN = "UPDATSKN";
	private static final String COLUMN_NAME_UPDATUID = "UPDATUID";

	/**
	 * Audit columns hidden from getTableMetaData and filled in only by insert and update, so
	 * callers' column lists never repeat them.
	 */
	private static final Set<String> FIX_COLUMN_NAME_SET = new HashSet<String>();

	static {
		FIX_COLUMN_NAME_SET.add(COLUMN_NAME_UPDATENO);
		FIX_COLUMN_NAME_SET.add(COLUMN_NAME_CREATEDY);
		FIX_COLUMN_NAME_SET.add(COLUMN_NAME_UPDATEDY);
		FIX_COLUMN_NAME_SET.add(COLUMN_NAME_UPDATSKN);
		FIX_COLUMN_NAME_SET.add(COLUMN_NAME_UPDATUID);
	}

	/**
	 * SQL type codes that convSQLValue writes without quotes, after checking that the value parses
	 * as a number.
	 */
	private static final Set<Integer> NUMARIC_TYPES_SET = new HashSet<Integer>();
	static {
		NUMARIC_TYPES_SET.add(new Integer(Types.DECIMAL));
		NUMARIC_TYPES_SET.add(new Integer(Types.INTEGER));
		NUMARIC_TYPES_SET.add(new Integer(Types.NUMERIC));
		NUMARIC_TYPES_SET.add(new Integer(Types.SMALLINT));
		NUMARIC_TYPES_SET.add(new Integer(Types.REAL));
		NUMARIC_TYPES_SET.add(new Integer(Types.DOUBLE));
		NUMARIC_TYPES_SET.add(new Integer(Types.FLOAT));
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.domain.syllabus.dao.NativeSqlDAO#
	 * getTableMetaData(java.lang.String)
	 */
	@Override
	public List<TableColumnMetaDataBean> getTableMetaData(String tableName) {
		// Uses no column limit (0) and the schema from getDefaultSchemaName.
		return getTableMetaData(getDefaultSchemaName(), tableName, 0);
	}

	/**
	 * colunmlen caps how many non-audit columns are returned; 0 means no cap.
	 */
	protected List<TableColumnMetaDataBean> getTableMetaData(
			String schemaName, String tableName, int colunmlen) {

		Assert.notEmpty(schemaName,
				"schemaNameにnull、空文字を指定できません。");

		Assert.notEmpty(tableName,
						"tableNameにnull、空文字を指定できません。");

		logger.debug("■NativeSqlDAOImpl.getTableMetaData #start");
		List<TableColumnMetaDataBean> columnMetaDataList = new ArrayList<TableColumnMetaDataBean>();
		ResultSet rs = null;
		ResultSet rsdmy = null;
		try {
			DatabaseMetaData metadata = getSession().connection()
					.getMetaData();

			// postgres の場合 大文字小文字に気をつけろ！
			rsdmy = metadata.getColumns("", schemaName,
					tableName.toUpperCase(), "%");


			// The uppercase lookup only decides which case to use; the lowercase form is tried
			// only when the uppercase name has no columns at all.
			if (!rsdmy.next()) {
				rs = metadata.getColumns("", schemaName,
						tableName.toLowerCase(), "%");
				logger.debug("■テーブル名:[%s]で取得", new Object[] { tableName.toLowerCase() });
			} else {
				rs = metadata.getColumns("", schemaName, tableName.toUpperCase(), "%");
				logger.debug("■テーブル名:[%s]で取得", new Object[] { tableName.toUpperCase() });
			}

			logger.debug("■colunmlen:"+colunmlen);
			// すべての対象スキーマ、対象テーブルのカラムメタデータを取得
			int index = 1;
			// index counts only kept columns, so setColumnNum is the 1-based position among
			// non-audit columns, not the position in the table.
			while (rs.next()) {
				// With colunmlen 3, index reaches 4 after three kept columns, 3 > 3 fails, and the
				// loop stops.
				if (colunmlen == 0 || (colunmlen > (index - 1))) {
					String columnName = rs.getString("COLUMN_NAME");
					// Audit columns are matched in uppercase, so "updateno" is skipped as well.
					if (StringUtil.notEmpty(columnName)
							&& !FIX_COLUMN_NAME_SET.contains(columnName
									.toUpperCase())) {
						TableColumnMetaDataBean columnMedaData = new TableColumnMetaDataBean();
						columnMedaData.setColumnNum(index);
						columnMedaData.setColumnName(columnName);
						columnMedaData.setTypeName(rs.getString("TYPE_NAME"));
						columnMedaData.setSqlType(rs.getInt("DATA_TYPE"));
						columnMedaData.setColumnSize(rs.getInt("COLUMN_SIZE"));

						logger.debug(
								"index[%d] column(Name[%s] TypeName[%s] java.sql.Types{%s]) table[%s] schema[%s]",
								new Object[] { index, rs.getString("COLUMN_NAME"),
										rs.getString("TYPE_NAME"),
										rs.getInt("DATA_TYPE"), rs.getString("TABLE_NAME"),
										rs.getString("TABLE_SCHEM")
										});
						columnMetaDataList.add(columnMedaData);
						index++;
					}
				} else {
					logger.debug("■colunmlen:"+colunmlen);
					logger.debug("■index    :"+index);
					break;
				}
			}

			// Runs inside the try, so if it throws, the catch below only logs it and an empty list
			// is returned.
			Assert.isTrue(
					columnMetaDataList.size() > 0,
					"対象スキーマ名、対象テーブル名が正しく設定されていません。（テーブルメタデータが取得できません。）");

		} catch (Exception e) {
			// Any failure is logged, not rethrown; callers get the columns read so far, possibly
			// none.
			logger.warn("メタデータ取得失敗[%s:%s]", new Object[] {e,e.getMessage()});

		} finally {
			// The probe result set is closed along with the main one; close errors are ignored.
			try {
				if (rsdmy != null)
					rsdmy.close();

				if (rs != null)
					rs.close();

			} catch (SQLException e) {
			}
		}

		logger.debug("■NativeSqlDAOImpl.getTableMetaData #end");
		return columnMetaDataList;
	}

	@Override
	public Map<String, TableColumnMetaDataBean> getTableMetaDataMap(String tableName) {
		// Keys are uppercased column names, as built by toMetaDataMap.
		return toMetaDataMap(getTableMetaData(tableName));
	}



	@Override
	public List<NativeSQLColumnItemBean> selectTargetByPK(Code code,
			List<NativeSQLColumnItemBean> queryList) {

		Assert.notNull(queryList);
		Assert.notNull(code);

		// pkeyIndexs are 1-based positions in the metadata column list, the same numbering used by
		// setColumnNum.
		String tableName = CodeCdkanUtil.getTableName(code);
		Integer [] pkeyIndexs = CodeCdkanUtil.getPKeyIndexs(code);

		List<TableColumnMetaDataBean> columnMetaDataList = getTableMetaData(tableName);

		// select部分のSQL生成
		StringBuilder selectSql = new StringBuilder();
		// The select list follows metadata order, so the value at result position i belongs to
		// columnMetaDataList.get(i).
		for (TableColumnMetaDataBean data : columnMetaDataList) {

			if (!StringUtil.isEmpty(selectSql.toString()))
				selectSql.append(", ");

			selectSql.append(data.getColumnName());
		}

		// where部分のSQL生成
		StringBuilder whereSql = new StringBuilder();
		// Each item becomes "col = literal", and the items are joined with AND; an empty queryList
		// leaves the WHERE clause empty.
		for (int i = 0; i < queryList.size(); i++) {
			NativeSQLColumnItemBean columnItem = queryList.get(i);
			String columnName = columnItem.getColumnMetaData().getColumnName();
			whereSql.append(String.format(" %s = %s", columnName,
					convSQLValue(columnItem)));

			if (i + 1 < queryList.size())
				whereSql.append(" AND ");
		}

		// SQL実行
		String sql = "";
		sql = String.format("SELECT %s FROM %s WHERE %s", selectSql, tableName,
				whereSql.toString());

		// Only the first returned row is used below, so at least one row must match.
		List<Object[]> list = executeSelectSQL(sql);

		// 結果に主キーフラグを付与
		Object[] objs = list.get(0);
		List<NativeSQLColumnItemBean> nativeSQLColumnItemList = new ArrayList<NativeSQLColumnItemBean>();
		for (int i = 0; i < objs.length; i++) {
			NativeSQLColumnItemBean item = new NativeSQLColumnItemBean();
			item.setColumnMetaData(columnMetaDataList.get(i));
			item.setValue(objs[i]);

			// A column is flagged primary when its 1-based position (i + 1) appears in pkeyIndexs.
			for (Integer pkeyIndex : pkeyIndexs) {
				if ((i + 1) == pkeyIndex.intValue()) {
					item.setPrimaryFlg(true);
				}
			}

			nativeSQLColumnItemList.add(item);
		}

		return nativeSQLColumnItemList;
	}

	@Override
	public boolean isExistRecord(String tableName,
			List<NativeSQLColumnItemBean> queryList) {
		// True only for exactly one matching row; zero rows or duplicates both give false.
		return (count(tableName, queryList) == 1);
	}

	@Override
	public int count(String tableName, List<NativeSQLColumnItemBean> queryList) {

		Assert.notEmpty(tableName,
						"tableNameにnull、空文字を指定できません。");

		Assert.notEmpty(queryList,
				"queryListにnull、空コレクションを指定できません");

		StringBuilder whereSql = new StringBuilder();
		for (int i = 0; i < queryList.size(); i++) {
			NativeSQLColumnItemBean columnItem = queryList.get(i);
			String columnName = columnItem.getColumnMetaData().getColumnName();
			whereSql.append(String.format(" %s = %s", columnName,
					convSQLValue(columnItem)));

			if (i + 1 < queryList.size())
				whereSql.append(" AND ");
		}

		// SQL実行
		String sql = "";

		// The count is taken by loading every matching row and measuring the list, not with SELECT
		// COUNT.
		sql = String.format("SELECT * FROM %s WHERE %s", tableName, whereSql
				.toString());

		List list = executeSelectSQL(sql);
		return list.size();
	}

	/**
	 * Returns Hibernate's raw rows and logs each non-null value with its runtime class.
	 */
	protected List executeSelectSQL(String sql) {
		logger.debug("■executeSelectSQL %s", new Object[]{sql});
		Query query = getSession().createSQLQuery(sql);
		List<Object[]> list = query.list();

		for(Object [] obj : list) {
			logger.debug("■obj:"+obj);
			for(Object val : obj) {
					if (val != null) {
						logger.debug("■val:"+val);
						logger.debug("■class:"+val.getClass());
					}
			}
		}
		return list;
	}

	/**
	 * SQL実行 sql -select以外
	 *
	 * @param sql
	 *            実行するSQL
	 *
	 * @return 処理完了した数
	 */
	protected int executeSQL(String sql) {

		logger.debug("■executeSQL %s", new Object[]{sql});
		Session session = getSession();
		// The commit below ends this transaction, so anything pending in the session is committed
		// with this statement.
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		int results = 0;
		try {
			Query query = session.createSQLQuery(sql);
			results = query.executeUpdate();
			logger.debug("■Execute results[%s]", new Object[]{results});
			transaction.commit();

		} catch (HibernateException e) {
			// ロールバック処理を行う
			transaction.rollback();
			// Rolls back only for HibernateException, then rethrows it to the caller.
			logger.error(e, "DB更新時にエラーが発生しました");
			throw e;
		}

		return results;
	}

	/**
	 * SQL実行 sql -select以外
	 *
	 * @param sql
	 *            実行するSQL
	 *
	 * @return 処理完了した数
	 */
	protected int executeSQLNoTransaction(String sql) {

		logger.debug("■executeSQLNoTransaction %s", new Object[]{sql});
		int results = 0;
		try {
			// Runs in whatever transaction the caller holds; committing or rolling back is left to
			// the caller.
			Query query = getSession().createSQLQuery(sql);
			results = query.executeUpdate();
			logger.debug("■Execute results[%s]", new Object[]{results});

		} catch (HibernateException e) {
			logger.error(e, "DB更新時にエラーが発生しました");
			throw e;
		}

		return results;
	}

	@Override
	public List<TableRecordBean> selectTarget(CommonTargetRequest req) {

		Code tableCode = req.getCode();

		// The table name, key positions, view columns and sort columns all come from the Code.
		String tableName = CodeCdkanUtil.getTableName(tableCode);
		Integer[] pkeyIndexs = CodeCdkanUtil.getPKeyIndexs(tableCode);
		String[] viewColumns = CodeCdkanUtil.getViewColumns(tableCode);

		String[] sortColumns = CodeCdkanUtil.getSortColumns(tableCode);
		List<TableColumnMetaDataBean> metaList = getTableMetaData(tableName);
		Map<String, TableColumnMetaDataBean> metaMap = toMetaDataMap(metaList);

		StringBuilder select = new StringBuilder();

		// Every fragment starts with " ,", which the select.substring(2) below strips from the
		// first one.
		for (int i = 0; i < pkeyIndexs.length; i++) {
			Integer index = pkeyIndexs[i];
			select.append(String.format(" ,%s AS key%s", metaList.get(
					index.intValue() - 1).getColumnName(), i));
		}

		// View columns are matched case-insensitively against metadata; the select uses the
		// table's own spelling and the alias colN.
		for (int i = 0; i < viewColumns.length; i++) {
			String key = viewColumns[i].toUpperCase().trim();
			if (metaMap.containsKey(key))
				select.append(String.format(" ,%s AS col%s", metaMap.get(key).getColumnName(), i));
		}

		// Sort entries may carry a direction, e.g. "name desc" becomes the key "NAME"; the raw
		// entry still goes into ORDER BY.
		for (int i = 0; i < sortColumns.length; i++) {
			String key = sortColumns[i].toUpperCase();
			key = key.replaceAll(" DESC", "").replaceAll(" ASC", "").trim();
			if (metaMap.containsKey(key))
				select.append(String.format(" ,%s AS sort%s", metaMap.get(key).getColumnName(), i));
		}

		// Each condition starts with " AND " (5 characters), which where.substring(5) removes from
		// the first one.
		StringBuilder where = getWhereSQL(req.getWhere(), metaMap);

		StringBuilder orderby = new StringBuilder();
		for (int i = 0; i < sortColumns.length; i++) {
			orderby.append(String.format(" ,%s", sortColumns[i]));
		}

		StringBuilder sql = new StringBuilder();
		// Result columns come in three blocks in this order: key aliases, view aliases, sort
		// aliases.
		sql.append(String.format(" SELECT %s FROM %s ", select.substring(2), tableName));
		if (where.length() > 0)
			sql.append(String.format(" WHERE %s ", where.substring(5)));

		if (orderby.length() > 0)
			sql.append(String.format(" ORDER BY %s ", orderby.substring(2)));

		List<TableRecordBean> ret = new ArrayList<TableRecordBean>();
		List<Object[]> result = executeSelectSQL(sql.toString());

		for (Object[] objs : result) { // レコードでループ

			List<NativeSQLColumnItemBean> pkeyList = new ArrayList<NativeSQLColumnItemBean>();
			List<NativeSQLColumnItemBean> itemList = new ArrayList<NativeSQLColumnItemBean>();
			List<NativeSQLColumnItemBean> sortList = new ArrayList<NativeSQLColumnItemBean>();

			// 主キー
			int i = 0;
			// i carries on across the three loops, so each loop reads the next block of result
			// positions.
			for (; i < pkeyIndexs.length; i++) {

				NativeSQLColumnItemBean item = new NativeSQLColumnItemBean();
				item
						.setPrimaryFlg(true);
				item.setValue(objs[i]);
				item.setColumnMetaData(metaList.get(pkeyIndexs[i].intValue() - 1));
				pkeyList.add(item);
			}

			// 指定された表示カラム
			for (; i < (pkeyIndexs.length + viewColumns.length); i++) {

				// This reading assumes every view and sort column was found in metaMap, so that
				// the result positions line up with the arrays.
				String key = viewColumns[i - pkeyIndexs.length].toUpperCase()
						.trim();
				NativeSQLColumnItemBean item = new NativeSQLColumnItemBean();
				item.setPrimaryFlg(false);
				item.setValue(objs[i]);
				item.setColumnMetaData(metaMap.get(key));
				itemList.add(item);
			}

			// ソート用
			for (; i < (pkeyIndexs.length + viewColumns.length + sortColumns.length); i++) {

				// Subtracting both earlier block sizes turns the result position back into an
				// index in sortColumns.
				String key = sortColumns[i - pkeyIndexs.length
						- viewColumns.length].toUpperCase().trim();
				key = key.replaceAll(" DESC", "").replaceAll(" ASC", "").trim();
				NativeSQLColumnItemBean item = new NativeSQLColumnItemBean();
				item.setPrimaryFlg(false);
				item.setValue(objs[i]);
				item.setColumnMetaData(metaMap.get(key));
				sortList.add(item);
			}

			TableRecordBean bean = new TableRecordBean();
			bean.setPkeyItemList(pkeyList);
			bean.setColumnItemList(itemList);
			bean.setSortItemList(sortList);

			ret.add(bean);
		}

		return ret;
	}

	protected StringBuilder getWhereSQL(Map<String, Object> map,
			Map<String, TableColumnMetaDataBean> metaMap) {

		StringBuilder where = new StringBuilder();
		// Returns an empty builder for an empty map, so selectTarget then adds no WHERE clause.
		if (!map.isEmpty()) {
			Set<String> keys = map.keySet();
			for (String key : keys) {
				// The key is checked against metadata in uppercase, but its value is read under
				// the lowercase key, so a key such as "Name" contributes only when the map also
				// holds "name".
				if (metaMap.containsKey(key.toUpperCase())) {
					// The condition is written with the key as the caller spelled it, not with the
					// metadata column name.
					if (map.containsKey(key.toLowerCase())) {
						String value = convSQLValue(metaMap.get(key.toUpperCase()), map
								.get(key.toLowerCase()).toString());
						where
								.append(String.format(" AND %s = %s", key,
										value));
					}

				}
			}
		}
		return where;
	}

	/**
	 * 指定のテーブルに登録します。
	 *
	 * @param tableName
	 *            登録対象のテーブル
	 * @param columnList
	 *            登録カラムリスト
	 */
	@Override
	public void insert(String tableName,
			List<NativeSQLColumnItemBean> columnList) {
		// Runs in its own transaction through executeSQL.
		insert(tableName, columnList, true);
	}

	/**
	 * 指定のテーブルに登録します。
	 *
	 * @param tableName
	 *            登録対象のテーブル
	 * @param columnList
	 *            登録カラムリスト
	 */
	@Override
	public void insertNoTransaction(String tableName,
			List<NativeSQLColumnItemBean> columnList) {
		// Leaves the transaction to the caller through executeSQLNoTransaction.
		insert(tableName, columnList, false);
	}

	/**
	 * 指定のテーブルに登録します(UPDATENO～更新日、更新ユーザは自動付与）
	 *
	 * @param tableName
	 *            登録対象のテーブル
	 * @param columnList
	 *            登録カラムリスト
	 */
	protected void insert(String tableName,
			List<NativeSQLColumnItemBean> columnList, boolean isTransaction) {

		// Column names and values are built side by side, so position k in fieldSql matches
		// position k in valuesSql.
		StringBuilder valuesSql = new StringBuilder();
		StringBuilder fieldSql = new StringBuilder();

		// columnList must not be empty, since the audit columns below are always preceded by " ,
		// ".
		for (int i = 0; i < columnList.size(); i++) {

			NativeSQLColumnItemBean columnItem = columnList.get(i);
			TableColumnMetaDataBean metaData = columnItem.getColumnMetaData();

			valuesSql.append(convSQLValue(columnItem));
			fieldSql.append(metaData.getColumnName());

			if (i + 1 < columnList.size()) {
				valuesSql.append(" , ");
				fieldSql.append(" , ");
			}
		}

		// 付与項目
		fieldSql.append(" , ").append(COLUMN_NAME_UPDATENO);
		// A new row starts with UPDATENO 0; update raises it by one on each change.
		valuesSql.append(" , ").append("0");

		// CREATEDY and UPDATEDY get the same second-precision timestamp, formatted once.
		SimpleDateFormat format = new SimpleDateFormat(TIMSTAMP_FORMAT);
		String createDate = format.format(new Date());

		fieldSql.append(" , ").append(COLUMN_NAME_CREATEDY);
		valuesSql.append(" , ").append(
				String.format(TO_TIMESTAMP_SQL, createDate));

		fieldSql.append(" , ").append(COLUMN_NAME_UPDATEDY);
		valuesSql.append(" , ").append(
				String.format(TO_TIMESTAMP_SQL, createDate));

		// ログインユーザが存在しない場合は更新ユーザを付与しない
		if(UserManager.get() != null) {
			// UPDATUID is written as a quoted string through convSQLValue(String).
			fieldSql.append(" , ").append(COLUMN_NAME_UPDATUID);
			valuesSql.append(" , ").append(
					convSQLValue(UserManager.get()
							.getId()));
		 }
		// e.g. INSERT INTO T (A , UPDATENO , CREATEDY , UPDATEDY)VALUES('x' , 0 ,
		// TO_TIMESTAMP(...) , TO_TIMESTAMP(...)).
		String sql = String.format("INSERT INTO %s (%s)VALUES(%s)", tableName,
				fieldSql, valuesSql);

		// The flag picks between a transaction of its own and the caller's.
		if (isTransaction) {
			executeSQL(sql);
		} else {
			executeSQLNoTransaction(sql);
		}
	}

	/**
	 * 主キーを条件にテーブル更新を行います。
	 *
	 * @param tableName
	 *            更新対象のテーブル
	 * @param columnList
	 *            更新データ
	 * @return 更新件数
	 */
	@Override
	public int update(String tableName,
			List<NativeSQLColumnItemBean> columnList) {

		// where条件
		List<NativeSQLColumnItemBean> whereList = new ArrayList<NativeSQLColumnItemBean>();

		// Primary-flagged items form the WHERE clause and stay in columnList, so the keys are also
		// written back to themselves in SET.
		for (NativeSQLColumnItemBean columnItem : columnList) {

			if (columnItem.isPrimaryFlg()) {
				whereList.add(columnItem);
			}
		}

		// Goes through the three-list overload, which runs in its own transaction.
		return update(tableName, columnList, whereList);
	}

	/**
	 * 主キーを条件にテーブル更新を行います。
	 *
	 * @param tableName
	 *            更新対象のテーブル
	 * @param columnList
	 *            更新データ
	 * @return 更新件数
	 */
	@Override
	public int updateNoTransaction(String tableName,
			List<NativeSQLColumnItemBean> columnList) {

		// where条件
		List<NativeSQLColumnItemBean> whereList = new ArrayList<NativeSQLColumnItemBean>();

		// Same key selection as update, but run in the caller's transaction.
		for (NativeSQLColumnItemBean columnItem : columnList) {

			if (columnItem.isPrimaryFlg()) {
				whereList.add(columnItem);
			}
		}

		// Calls the four-argument update directly with isTransaction false.
		return update(tableName, columnList, whereList, false);
	}


	/**
	 * 指定のテーブルを更新します。
	 *
	 * @param tableName
	 *            更新対象のテーブル
	 * @param columnList
	 *            更新データ
	 * @param whereList
	 *            where条件
	 * @return 更新件数
	 */
	@Override
	public int update(String tableName,
			List<NativeSQLColumnItemBean> columnList,
			List<NativeSQLColumnItemBean> whereList) {
		// Runs in its own transaction.
		return update(tableName, columnList, whereList, true);
	}

	/**
	 * 指定のテーブルを更新します。
	 *
	 * @param tableName
	 *            更新対象のテーブル
	 * @param columnList
	 *            更新データ
	 * @param whereList
	 *            where条件
	 * @return 更新件数
	 */
	@Override
	public int updateNoTransaction(String tableName,
			List<NativeSQLColumnItemBean> columnList,
			List<NativeSQLColumnItemBean> whereList) {
		// Runs in the caller's transaction.
		return update(tableName, columnList, whereList, false);
	}

	/**
	 *
	 * 指定のテーブルを更新します。更新値は自動で付与されます。(UPDATENO～更新日、更新ユーザ）
	 *
	 * @param tableName
	 *            更新対象のテーブル
	 * @param columnList
	 *            更新データ
	 * @param whereList
	 *            where条件
	 * @return 更新件数
	 */
	protected int update(String tableName,
			List<NativeSQLColumnItemBean> columnList,
			List<NativeSQLColumnItemBean> whereList, boolean isTransaction) {

		// columnList must not be empty, because the audit assignments below always start with " ,
		// ".
		StringBuilder valueSql = new StringBuilder();
		StringBuilder whereSql = new StringBuilder();

		for (int i = 0; i < columnList.size(); i++) {
			NativeSQLColumnItemBean columnItem = columnList.get(i);
			String columnName = columnItem.getColumnMetaData().getColumnName();
			valueSql.append(convSQLQuery(columnName,
					convSQLValue(columnItem)));

			if (i + 1 < columnList.size()) {
				valueSql.append(" , ");
			}
		}

		// where
		for (int j = 0; j < whereList.size(); j++) {

			// whereList must hold at least one item; otherwise whereSql stays empty and
			// substring(4) throws.
			NativeSQLColumnItemBean whereItem = whereList.get(j);
			String columnName = whereItem.getColumnMetaData().getColumnName();
			// Each condition reads " AND  col = v"; substring(4) strips " AND" from the first,
			// leaving only spaces ahead of it.
			whereSql.append(" AND ");

			whereSql.append(convSQLQuery(columnName,
					convSQLValue(whereItem)));
		}

		// 付与項目
		valueSql.append(" , ");
		// Expands to " UPDATENO = UPDATENO + 1", so the count rises in the database, whatever
		// value the caller holds.
		valueSql.append(String.format(" %1$s = %1$s + 1",
				COLUMN_NAME_UPDATENO));

		valueSql.append(" , ");
		// CREATEDY is not touched on update; only the update time is refreshed.
		valueSql.append(convSQLQuery(COLUMN_NAME_UPDATEDY, getTimestamp()));

		User user = UserManager.get();

		// ログインユーザが存在しない場合は更新ユーザを付与しない
		if(user != null) {
			valueSql.append(" , ");
			valueSql.append(convSQLQuery(COLUMN_NAME_UPDATUID,
							convSQLValue(user.getId())));
		 }


		// Returns the affected row count from executeUpdate, which is 0 when no row matches.
		String sql = String.format("UPDATE %s SET %s WHERE %s", tableName,
				valueSql, whereSql.substring(4));

		// 実行
		int results = 0;
		if (isTransaction) {
			results = executeSQL(sql);
		} else {
			results = executeSQLNoTransaction(sql);
		}

		return results;
	}

	/**
	 * テーブルデータを削除する
	 */
	@Override
	public void delete(String tableName,
			List<NativeSQLColumnItemBean> whereList) {
		// Runs in its own transaction.
		delete(tableName, whereList, true);
	}

	/**
	 * テーブルデータを削除する
	 */
	@Override
	public void deleteNoTransaction(String tableName,
			List<NativeSQLColumnItemBean> columnList) {
		delete(tableName, columnList, false);
	}


	/**
	 * テーブルデータを削除する columnList - カラム情報一覧
	 */
	protected void delete(String tableName,
			List<NativeSQLColumnItemBean> columnList, boolean isTransaction) {

		// A non-empty list is not enough: at least one item must be primary-flagged, or whereSql
		// stays empty and substring(4) throws.
		Assert.isTrue(columnList.size() > 0,
				"検索条件を必ず指定してください");

		StringBuilder whereSql = new StringBuilder();

		for (int i = 0; i < columnList.size(); i++) {

			NativeSQLColumnItemBean columnItem = columnList.get(i);

			// Only primary-flagged items become conditions; other items in the list are ignored.
			if (columnItem.isPrimaryFlg()) {

				String columnName = columnItem.getColumnMetaData()
						.getColumnName();
				whereSql.append(" AND ");
				whereSql.append(String.format(" %s = %s", columnName,
						convSQLValue(columnItem)));
			}
		}

		// substring(4) strips " AND" from the first condition.
		String sql = String.format("DELETE FROM %s WHERE %s ", tableName,
				whereSql.substring(4));

		if (isTransaction)
			executeSQL(sql);
		else
			executeSQLNoTransaction(sql);
	}

	/**
	 * 更新SQLに変換します
	 *
	 * @param columnItem
	 *            -更新データ
	 *
	 * @return SQLに変換された更新データ
	 */
	protected String convSQLValue(NativeSQLColumnItemBean columnItem) {
		// The value must be a non-null String; the cast and the replaceAll in the next overload
		// depend on it.
		String strData = (String) columnItem.getValue();
		TableColumnMetaDataBean metaData = columnItem.getColumnMetaData();
		return convSQLValue(metaData, strData);
	}

	protected String convSQLValue(TableColumnMetaDataBean metaData, String strData) {

		// 先頭に'があっても対応可能
		String strVal = strData.replaceAll("'", "''");

		// Single quotes were doubled above, e.g. it's becomes 'it''s'.
		String str = "";

		// データ型からSQLを生成
		switch (metaData.getSqlType()) {
		// 日付
		case Types.DATE:
		// DATE and TIMESTAMP columns both go through TO_TIMESTAMP, so the value must reduce to 14
		// digits.
		case Types.TIMESTAMP:
			if (StringUtil.notEmpty(strVal)) {
				// Removing slashes, colons, commas and spaces turns "yyyy/MM/dd HH:mm:ss" into
				// yyyyMMddHHmmss; an empty value becomes SQL null.
				strVal = strVal.replaceAll("/", "");
				strVal = strVal.replaceAll(":", "");
				strVal = strVal.replaceAll(",", "");
				strVal = strVal.replaceAll(" ", "");
				str = String.format(TO_TIMESTAMP_SQL, strVal);
			} else {
				str = "null";
			}

			break;

		// 数値・文字列データ
		default:
			// 数値は''付与不要
			if (NUMARIC_TYPES_SET.contains(new Integer(metaData.getSqlType()))) {
				// An empty numeric value becomes unquoted null; anything else must parse as a
				// BigDecimal.
				if (StringUtil.notEmpty(strVal)) {
					str = toNumericLiteral(strVal);
				} else {
					str = "null";
				}
			} else {
				// Every other type is quoted, so an empty string is written as '' rather than
				// null.
				str = String.format("'%s'", strVal);
			}

			break;
		}

		return str;
	}

	protected String convSQLValue(String value) {
		// Doubles quotes before wrapping; a null value is formatted by %s as the text null, which
		// gives the quoted string 'null'.
		return String.format("'%s'", value == null ? null : value.replaceAll("'", "''"));
	}

	private static String toNumericLiteral(String value) {
		// Returns the trimmed text as written, e.g. " 12.50 " becomes 12.50, and "1e3" is accepted
		// as is.
		String trimmed = value.trim();
		try {
			// Used only to check that the text parses as a number; the parsed value is thrown
			// away.
			new BigDecimal(trimmed);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("数値として解釈できない値です: " + value, e);
		}
		return trimmed;
	}

	protected String convSQLQuery(String columnName, String value) {
		// The leading space lets callers join fragments without adding one of their own.
		return String.format(" %s = %s", columnName, value);
	}

	protected String getTimestamp() {
		// Uses the JVM's local clock and time zone, with whole seconds.
		SimpleDateFormat format = new SimpleDateFormat(TIMSTAMP_FORMAT);
		// 更新日項目値
		String updateDate = format.format(new Date());
		return String.format(TO_TIMESTAMP_SQL, updateDate);
	}

	protected Map<String, TableColumnMetaDataBean> toMetaDataMap(List<TableColumnMetaDataBean> metaList) {

		Map<String, TableColumnMetaDataBean> columnMetaDataMap = new HashMap<String, TableColumnMetaDataBean>();
		for (TableColumnMetaDataBean metaData : metaList) {
			// Column names that differ only in case collapse into one key; the later column wins.
			columnMetaDataMap.put(metaData.getColumnName().toUpperCase(), metaData);
		}

		return columnMetaDataMap;
	}

	protected String getDefaultSchemaName() {
		String schemaName = null;
		// PostgreSQL uses the schema public.
		if (HibernateUtil.isPostgre(getConnection())) {
			schemaName = "public";
		} else if (HibernateUtil.isOracle(getConnection())) {
			Properties prop = new Properties();
			try {
				// The Oracle schema is read from hibernate.properties; a read failure is rethrown
				// unchecked.
				prop.load(URLUtil.urlToInputStream(ResourceUtil.getURL("hibernate.properties")));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			schemaName = prop.getProperty("oracle.schema.name");
			// Falls back to the connection user name, which is Oracle's default schema; any other
			// database gets null.
			if (StringUtil.isEmpty(schemaName)) {
				schemaName = prop.getProperty("hibernate.connection.username");
			}
		}
		return schemaName;
	}

}
