/*
 * Oracle thin-driver setup: url and subname are joined directly, e.g. dbhost:1521: and ORCL give
 * jdbc:oracle:thin:@dbhost:1521:ORCL.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

public class TableUploadManagerForOracle implements TableUploadManager {

	@Override
	public TableUploader createTableUploader() {
		return new TableUploaderForOracle();
	}
	
	@Override
	public String getDatabaseURL(String url, String subname) {
		return  "jdbc:oracle:thin:@" + url + subname; 
	}
	
	@Override
	public String getDriverName() {
		return "oracle.jdbc.OracleDriver";
	}
	
}
