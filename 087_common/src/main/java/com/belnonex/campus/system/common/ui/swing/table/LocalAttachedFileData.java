package com.belnonex.campus.system.common.ui.swing.table;

import java.io.File;

/**
 * ローカルの添付ファイルデータを表すインターフェースです。
 *
 */
public interface LocalAttachedFileData {

	/**
	 * @return ローカルファイル
	 */
	public File getLocalFile();
	
	/**
	 * @param localFile ローカルファイル
	 */
	public void setLocalFile(File localFile);
	/**
	 * ユーザが選択したファイルを新規にサーバ上に登録するIDを設定します
	 * @param fileId ファイルID
	 */
	public void setNewFileId(String fileId);
	
	/**
	 * ユーザが選択したファイルを新規にサーバ上に登録する際のIDを返します
	 * @return fileId ファイルID
	 */
	public String getNewFileId();
}
