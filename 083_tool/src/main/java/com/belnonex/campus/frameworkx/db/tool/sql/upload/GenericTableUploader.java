package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * テーブルデータをデータベースにアップロードする汎用クラスです。
 * 必要とするカラム情報は{@link #createColumnList(String, Connection)}で取得します。<br>
 * <br>
 * 渡すアップロードデータのCSVファイルは、1行目に列名、2行目以降に実データを配置するようなものにします。<br>
 * 以下の&lt;SEPARATER&gt;は「,」とする。
 * <p>
 * <code><br>
 * COL1&lt;SEPARATER&gt;COL2&lt;SEPARATER&gt;...&lt;SEPARATER&gt;CN<br>
 * 2行目以降のデータ<br>
 * ...<br>
 * </code><br>
 */
public abstract class GenericTableUploader extends AbstractTableUploader {
	
	private static final Logger logger = Logger.getLogger(GenericTableUploader.class);
	
	/**
	 * columnList is rebuilt through createColumnList for every row, while statement is prepared
	 * once and then reused for the lifetime of this object.
	 */
	private List<Column>          columnList = null;
	private PreparedStatement     statement = null;
	

	/**
	 * カラムリストを取得します。
	 *
	 * @return columnList カラムリスト
	 */
	public List<Column> getColumnList() {
		return columnList;
	}

	/**
	 * カラムリストを設定します。
	 *
	 * @param cl カラムリスト
	 */
	public void setColumnList(List<Column> cl) {
		columnList = cl;
	}

	/**
	 * プリペアドステートメントを返します。
	 *
	 * @return プリペアドステートメント
	 */
	public PreparedStatement getStatement() {
		return statement;
	}

	/**
	 * プリペアドステートメントをセットします。
	 *
	 * @param state プリペアドステートメント
	 */
	public void setStatement(PreparedStatement state) {
		statement = state;
	}

	/**
	 * 指定したテーブルへのアップロードを行う。<br>
	 * ・カラムメタ情報の取得<br>
	 * ・アップロード用クエリの作成<br>
	 * ・カラムデータタイプに合わせたPreparedStatementへの設定
	 * （Column#setParameter(PreparedStatement, int, String)を参照）<br>
	 */
	@Override
	protected final void uploadOneData(String tableName, Map<String,String> data, Connection connection) throws SQLException {

		// 1.有効なcolumnListとstatementを生成する。
		init(tableName, connection);

		// 2.Columnにあわせたデータ型のステートメントを書き込む
		for (int i = 0; i < columnList.size(); i++) {
			// setObjectのカラムインデックスは1からなことに注意
			int index = i + 1;
			Column column = columnList.get(i);
			// 値が存在しない、または空の場合はnullを設定する
			String value = data.get(column.getName().toUpperCase());
			// A field that is missing or empty binds SQL NULL, so an empty string is never stored.
			if (StringUtil.isEmpty(value)){
				statement.setObject(index, null);
				continue;
			}
			column.setParameter(statement, index, value);
		}
		statement.executeUpdate();
	}
	
	/**
	 * 指定したテーブルの全情報を削除します。
	 * <p>
	 * 内部では以下のようなクエリで削除します。<br>
	 * ・{@code "DELETE FROM TABLE_NAME"}
	 * </p>
	 */
	@Override
	protected final void deleteAll(String tableName, Connection connection)
			throws SQLException {
	    // The table name is upper-cased and concatenated into the SQL text, so it must be a plain
	    // identifier and cannot be a quoted mixed-case name.
	    String deleteQuery = "DELETE FROM " + tableName.toUpperCase();
	    PreparedStatement statement = connection.prepareStatement(deleteQuery);
	    statement.executeUpdate();
	}

	/**
	 * 有効なカラムリストとアップロード用のステートメントを作成します。
	 * 
	 * @param tableName アップロードテーブル名
	 * @param connection DBアクセス用コネクション
	 * @throws SQLException DB接続エラーの場合
	 */
	private final void init(String tableName, Connection connection) throws SQLException {
		
		// カラムリストの設定
		setColumnList(createColumnList(tableName, connection));
		
		// init runs for every row, so the column metadata is queried once per uploaded record.
		initStatement(tableName, connection);
	}


	/**
	 * カラムリストを作成します。
	 * 
	 * @param tableName アップロードテーブル名
	 * @param connection DBアクセス用コネクション
	 * @return カラムリスト
	 * @throws SQLException DB接続エラーの場合
	 */
	protected abstract List<Column> createColumnList(String tableName, Connection connection) throws SQLException;


	/**
	 * ステートメントを初期化します。
	 *
	 * @param tableName 対象テーブル名
	 * @param connection DBアクセス用コネクション
	 * @throws SQLException DB接続エラーの場合
	 */
	private final void initStatement(String tableName, Connection connection)
			throws SQLException {

		// columnList未生成なら生成する
		if (columnList == null) {
			setColumnList(createColumnList(tableName, connection));
		}

		// Prepared only once; every later call returns here with the existing statement.
		if (statement != null) {
			return;
		}

		// インサートクエリの作成
		StringBuffer insertQuery = new StringBuffer();
		// The INSERT names no columns, so the order and count of columnList must match the table's
		// own column order exactly.
		insertQuery.append("INSERT INTO " + tableName.toUpperCase() + " VALUES (");
		for (int i = 0; i < columnList.size(); i++) {
			if (i != 0) {
				insertQuery.append(",");
			}
			insertQuery.append("?");
		}
		insertQuery.append(")");

		logger.info("Insert query[" + insertQuery.toString() + "]", new Object[] {});

		// プリペアードステートメントの作成
		statement = connection.prepareStatement(insertQuery.toString());
	}
}
