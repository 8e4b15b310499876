/*
 * Oracle uploader that gives GenericTableUploader the column metadata of the target table. If the
 * superclass already holds a column list, that list is returned without a query. Otherwise the
 * rows of JDBC DatabaseMetaData.getColumns are read, and ColumnFactory turns each row into a
 * Column.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TableUploaderForOracle extends GenericTableUploader {

	private static final Logger logger = Logger.getLogger(TableUploaderForOracle.class);

	/**
	 * Oracleテーブル情報の取得
	 *
	 * @param tableName
	 * @param connection
	 * @return カラム情報のリスト
	 * @throws SQLException
	 */
	@Override
	protected final List<Column> createColumnList(String tableName, Connection connection) throws SQLException {
		if (this.getColumnList() != null){
			return this.getColumnList();
		}
        // アップロードするデータの型を把握するためデータベースのテーブル情報を取得する
        logger.debug("Initialize table meta info[tablename="+tableName+"] start.");
        DatabaseMetaData dbmeta = connection.getMetaData();
        // Oracle stores unquoted names in upper case, so the table name is upper-cased, and the
        // schema pattern is the connected user's name.
        ResultSet rs = dbmeta.getColumns(
        		null ,dbmeta.getUserName(),
        		tableName.toUpperCase() ,null);
        List<Column> columnList = new ArrayList<Column>();
        ColumnFactory factory = ColumnFactory.getInstance();
        while(rs.next()){
        	// カラム情報をリストに設定する
        	columnList.add(factory.create(rs));
        }
        logger.debug("Initialize table meta info[tablename="+tableName+"] end.");
		return columnList;
	}
	
}
