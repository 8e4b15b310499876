package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import java.sql.Connection;

/**
 * VZ-CAMPUS用データアップロードバッチの実装のための<br>
 * インターフェイスです。<br>
 */
public interface TableUploader {
	
	/**
	 * データのアップロードを実行します。<br>
	 * 
	 * @param tableName
	 * @param uploadFileSet
	 * @param init
	 */
	public void upload(String tableName, UploadDataReader uploadFileSet, boolean init);
	
	/**
	 * アップロードターゲットのデータベースに接続します。<br>
	 * 
	 * @param url
	 * @param user
	 * @param password
	 * @param driver
	 * @return 接続が成功した場合はtrue、失敗した場合はfalse
	 */
	public boolean connect(String url, String user, String password, String driver);
	
	/**
	 * 既に作成済みであるコネクションを設定します。<br>
	 * 
	 * @param conn
	 */
	public void setConnection(Connection conn);
	
	/**
	 * ロガーを設定します。<br>
	 * 
	 * @param upLogger
	 */
	public void setLogger(UploadLogger upLogger);
	
	/**
	 * コミットを行う単位を設定します。<br>
	 * 
	 * @param commitCnt
	 */
	public void setCommitCount(int commitCnt);

	/**
	 * データアップロードで利用したリソースを解放します。<br>
	 */
	public void close();
}
