/*
 * PostgreSQL counterpart of the Oracle uploader: returns the column list that GenericTableUploader
 * already holds, or builds one from DatabaseMetaData.getColumns rows through ColumnFactory.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TableUploaderForPostgreSQL extends GenericTableUploader {

	private static final Logger logger = Logger.getLogger(TableUploaderForPostgreSQL.class);

	
	@Override
	protected final List<Column> createColumnList(String tableName, Connection connection) throws SQLException {
		if (this.getColumnList() != null){
			return this.getColumnList();
		}
		
		logger.debug("Initialize table meta info[tablename="+tableName+"] start.");
        // The table name is lower-cased to match PostgreSQL's folding of unquoted names; the null
        // schema pattern does not narrow the search, so tables of that name in any schema add
        // their columns.
        DatabaseMetaData dbmeta = connection.getMetaData();
        // Postgresの場合はTable名も小文字が正しい仕様。Oracleと違う。
        ResultSet rs = dbmeta.getColumns(
        		null ,null,
        		tableName.toLowerCase() ,null);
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
