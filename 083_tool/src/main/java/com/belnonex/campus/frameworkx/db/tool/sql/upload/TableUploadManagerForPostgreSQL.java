package com.belnonex.campus.frameworkx.db.tool.sql.upload;

public class TableUploadManagerForPostgreSQL implements TableUploadManager {

	@Override
	public TableUploader createTableUploader() {
		return new TableUploaderForPostgreSQL();
	}
	
	@Override
	public String getDatabaseURL(String url, String subname) {
		return  "jdbc:postgresql://" + url + "/" + subname; 
	}

	@Override
	public String getDriverName() {
		return "org.postgresql.Driver";
	}
	
}
