/*
 * Base class for DbUnit tests. setUp gets a connection manager from the subclass; DbUnit then
 * loads the data set from getDataSet. That data set is the Excel file tied to the test class,
 * optionally chosen by a suffix, preceded by every common.xls found under SetUpData paths along
 * the package. tearDown clears the users and deletes all rows of the tables in that data set.
 * assertEqualsDataSet compares an expected file with the live database table by table, ignoring
 * the updateno column and sorting both sides. setUp(String) switches the file for one test by
 * tearing down and setting up again.
 */
package com.belnonex.campus.framework.dao.dbunit;

import com.belnonex.campus.framework.dao.hibernate.dbunit.ExtendedXlsDataSet;
import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;

import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dbunit.Assertion;
import org.dbunit.DatabaseTestCase;
import org.dbunit.database.IDatabaseConnection;
import org.dbunit.dataset.Column;
import org.dbunit.dataset.CompositeDataSet;
import org.dbunit.dataset.IDataSet;
import org.dbunit.dataset.ITable;
import org.dbunit.dataset.ReplacementDataSet;
import org.dbunit.dataset.SortedTable;
import org.dbunit.dataset.filter.DefaultColumnFilter;
import org.dbunit.operation.DatabaseOperation;

/**
 * DBUnit機能を利用して、データアクセスに必要なテストケース機能を提供するクラス
 * @see DatabaseTestCase
 */
public abstract class AbstractDatabaseTestCase extends DatabaseTestCase {

	/** ログ出力 */
	private static final Logger logger = Logger.getLogger(AbstractDatabaseTestCase.class);
	
	/** 無視するカラムのセット */
	private static final Set<String> IGNORE_COLUMNS = new HashSet<String>();
	static {
		// Column names are lowercased before the lookup, so this entry must be lowercase; it then
		// matches UPDATENO or UpdateNo alike.
		IGNORE_COLUMNS.add("updateno");
	}
	
	/** 共通初期化データ */
	private static final String COMMON_SETUP_DATA_FILE_NAME = "SetUpData";

	/** マネージャー */
	private ConnectionManagerForDBUnit manager;

	/** 使用ファイルのサフィックス */
	private String suffix;

	/**
	 * セットアップ
	 */
	@Override
	protected void setUp() throws Exception{
		// The manager is created once per instance and reused by later setUp calls, including
		// those made through setUp(String).
		if(manager == null) {
			manager = createConnectionManager();
		}
		try {
			super.setUp();
		}
		catch(SQLException e) {
			logger.error(e, "データのセットアップに失敗しました。");
		}
	}

	/**
	 * コネクションマネージャーを生成する。
	 * @return
	 */
	protected abstract ConnectionManagerForDBUnit createConnectionManager();

	/**
	 * セットアップ(テストケース別にExcelファイルを指定可)
	 * @param suffix ファイルの接尾辞
	 * @throws Exception
	 */
	protected void setUp(String suffix) throws Exception{
		// tearDown must run before suffix changes, because it deletes using the data set built
		// from the old suffix and then resets suffix to null.
		tearDown();
		this.suffix = suffix;
		setUp();
	}

	/**
	 * 接続を取得する。
	 * @return
	 * @throws Exception
	 */
	@Override
	protected IDatabaseConnection getConnection() throws Exception {
		return manager.getConnection();
	}

	/**
	 * データセット(デフォルト)を返す。
	 * @return
	 * @throws Exception
	 */
	@Override
	protected IDataSet getDataSet() throws Exception{
		// With suffix null or empty this loads the default file for the test class.
		return appendCommonDataSet(getDataSet(suffix));
	}

	/**
	 * 指定したファイルとデータベース上のテーブルを比較する。
	 */
	protected void assertEqualsDataSet(String suffix, Map<String, Object> replacements) throws Exception {
		IDataSet expectedDataSet = replaceObject(getDataSet(suffix), replacements);
		String[] tableNames = expectedDataSet.getTableNames();
		// The actual side is the whole database data set; only the tables named in the expected
		// file are compared.
		IDataSet actualDataSet = getConnection().createDataSet();
		for(String tableName : tableNames) {
			logger.debug("assertEqualsDataSet[tableName=%s]", tableName);
			ITable expectedTable = expectedDataSet.getTable(tableName);
			Column[] columns = expectedTable.getTableMetaData().getColumns();
			// Columns come from the expected file, and both tables are filtered to them, so extra
			// database columns do not affect the comparison.
			columns = exculudesIgnoreColumns(columns);
			ITable filteredExpectedTable = DefaultColumnFilter.includedColumnsTable(expectedTable, columns);
			ITable actualTable = actualDataSet.getTable(tableName);
			ITable filteredActualTable = DefaultColumnFilter.includedColumnsTable(actualTable, columns);
			// Both tables are sorted by every remaining column, so row order in the database does
			// not matter.
			Assertion.assertEquals(sortTable(filteredExpectedTable, columns), sortTable(filteredActualTable, columns));
		}
	}

	/**
	 * 除外カラムを除いたカラムのリストを作成する。
	 * @param columns
	 * @return
	 */
	private Column[] exculudesIgnoreColumns(Column[] columns) {
		List<Column> columnList = new ArrayList<Column>();
		for(Column column : columns) {
			if(!IGNORE_COLUMNS.contains(column.getColumnName().toLowerCase())) {
				columnList.add(column);
			}
		}
		return columnList.toArray(new Column[]{});
	}

	/**
	 * 置換オブジェクトを適用した際に比較用のデータセットを生成する。
	 * 
	 * @param expectedDataSet
	 * @param replacements
	 * @return
	 */
	private IDataSet replaceObject(IDataSet expectedDataSet, Map<String, Object> replacements) {
		// A null map means the expected data is used unchanged.
		if(replacements == null) {
			return expectedDataSet;
		}
		ReplacementDataSet replacedDataSet = new ReplacementDataSet(expectedDataSet);
		for(String key : replacements.keySet()) {
			// ReplacementDataSet substitutes the mapped object for every cell whose value equals
			// the key.
			replacedDataSet.addReplacementObject(key, replacements.get(key));
		}
		return replacedDataSet;
	}

	/**
	 * 指定したファイルとデータベース上のテーブルを比較する。
	 * @param suffix ファイルの接尾辞
	 * @throws Exception
	 */
	protected void assertEqualsDataSet(String suffix) throws Exception {
		assertEqualsDataSet(suffix, null);
	}

	/**
	 * テーブルをソートする。
	 * @param table
	 * @param sortColumns
	 * @throws Exception
	 */
	protected ITable sortTable(ITable table, Column[] sortColumns) throws Exception{
		return new SortedTable(table, sortColumns);
	}

	/**
	 * ExcelのDataSetを取得する。
	 * @return データセット
	 * @throws Exception
	 */
	protected IDataSet getDataSet(String suffix) throws Exception{
		URL dataURL = null;

		// Suffix "case1" looks up "case1.xls" relative to the test class; an empty or null suffix
		// looks up "xls".
		if(StringUtil.notEmpty(suffix)) {
			dataURL = ResourceUtil.getURL(this.getClass(), String.format("%s.%s", suffix, "xls"));
		} else {
			dataURL = ResourceUtil.getURL(this.getClass(), "xls");
		}

		return new ExtendedXlsDataSet(dataURL.openStream());
	}
	
	/**
	 * テストケース以外の共通ＳｅｔＵｐデータを付与する。
	 * @return データセット
	 * @throws Exception
	 */
	protected IDataSet appendCommonDataSet(IDataSet defaultDataSet) throws Exception{
		// テストケースの場所の確認
		if(this.getClass().getPackage() == null){
			// パッケージ無所属の場合
			return defaultDataSet;
		}
		
		// 0個から1個ずつ増やしながら、すべてのディレクトリパスを作成する
		List<String> dividedPackageNameList = new ArrayList<String>();
		dividedPackageNameList.addAll(Arrays.asList(this.getClass().getPackage().getName().split("\\.")));
		
		IDataSet commonDataSet = null;
		// The loop runs from 0 to the package depth inclusive. For package a.b it tries SetUpData,
		// a/SetUpData and a/b/SetUpData, each with common.xls.
		for(int i=0; i<=dividedPackageNameList.size(); i++){
			List<String> subPakageNameList = new ArrayList<String>(dividedPackageNameList.subList(0, i));
			
			subPakageNameList.add(COMMON_SETUP_DATA_FILE_NAME);
			String fileName = StringUtil.collectionToDelimitedList(subPakageNameList, "/");

			// サブパッケージ名リストに対して共通データ（Excel）を取得
			URL dataURL = null;
			try{
				logger.debug("共通データ[%s]", fileName);
				// 共通データ　→ common.xls
				dataURL = ResourceUtil.getURL(fileName, "common.xls");
				logger.info("共通データが存在しました[%s]", fileName);
			} catch(ResourceNotExistException e){
				// リソースが存在しない場合
				logger.debug("共通データは存在しませんでした[%s]", fileName);
				// A level with no common file is skipped, and the search goes on to deeper levels.
				continue;
			}
			
			// 存在した場合にデータセットを連結する
			if(commonDataSet == null){
				commonDataSet = new ExtendedXlsDataSet(dataURL.openStream());
			}else{
				// Shallower common data stays first and deeper data is appended after it, so the
				// composite follows package order.
				commonDataSet = appendDataSet(commonDataSet, new ExtendedXlsDataSet(dataURL.openStream()));
			}
		}
		
		if(commonDataSet != null){
			// Common data is placed ahead of the test's own data set.
			return appendDataSet(commonDataSet, defaultDataSet);
		}else{
			return defaultDataSet;
		}
	}
	
	/**
	 * 指定したデータセットに追加する。
	 * @param baseDataSet 追加先のデータセット
	 * @param appendDataSet 追加するデータセット
	 * @return 追加後のデータセット
	 * @throws Exception 処理例外
	 */
	protected IDataSet appendDataSet(IDataSet baseDataSet, IDataSet appendDataSet) throws Exception{
		return new CompositeDataSet(baseDataSet, appendDataSet);
	}

	/**
	 * Tear Down時の処理を決定する。
	 * @return
	 * @throws Exception
	 */
	@Override
	protected DatabaseOperation getTearDownOperation() throws Exception {
		// DELETE_ALL empties every table in the data set, including tables that come only from
		// common files.
		return DatabaseOperation.DELETE_ALL;
	}

	/**
	 * 後処理
	 */
	@Override
	protected void tearDown() throws Exception{
		// unset user
		UserManager.clearGlobalUser();
		// Both the global and the local user are cleared before DbUnit's tearDown, so a user set
		// by one test does not carry over to the next.
		UserManager.clearLocalUser();
		
		super.tearDown();
		// Resetting suffix makes the next setUp use the default file unless setUp(String) is
		// called again.
		suffix = null;
	}
}
