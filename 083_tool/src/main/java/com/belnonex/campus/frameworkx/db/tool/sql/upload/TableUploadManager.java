/*
 * Per-database factory that supplies the uploader implementation, the JDBC driver class name and
 * the connection URL.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

public interface TableUploadManager {
	/**
	 * 該当のDatabaseプロダクトに適したTableUploaderインスタンスを
	 * 作成して返します。
	 * オーバーライドする場合は適切なTableUploaderをインスタンス化
	 * して返すようにしてください。
	 * @return TableUploader
	 */
	public TableUploader createTableUploader();
	
	public String getDatabaseURL(String url, String subname);
	
	public String getDriverName();
}
