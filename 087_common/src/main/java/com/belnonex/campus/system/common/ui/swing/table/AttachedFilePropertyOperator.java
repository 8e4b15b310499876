/*
 * Adds two-step saving of newly chosen attachment files to the component column operator. First,
 * commit(row) reserves a new file ID in the configured category for each row whose data is local,
 * and stores that ID on the data. The inherited commit() reaches this override for every row. Then
 * commitAttachedFile(row) uploads the local file's bytes under that ID and clears the local file
 * once the save succeeds. So commit must run before commitAttachedFiles, and the category ID must
 * be set beforehand.
 */
package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.ui.swing.AttachedFileLinkLabel;

import java.io.File;

/**
 * 添付ファイル用のプロパティ値変換クラスです。
 */
public class AttachedFilePropertyOperator<T> extends InputComponentPropertyOperator<T> {
	/**
	 * ファイルカテゴリID
	 */
	private String fileCategoryId;

	/**
	 * コンストラクタ
	 *
	 * @param propertyName プロパティ名
	 * @param compCreator コンポーネント生成ファクトリ
	 * @param fileCategoryId ファイルカテゴリID
	 */
	public AttachedFilePropertyOperator(String propertyName, InputComponentCreator<T> compCreator,
	                                    String fileCategoryId) {
		super(propertyName, compCreator);
		this.fileCategoryId = fileCategoryId;
	}
	


	/**
	 * {@inheritDoc}
	 * ローカルファイルに対して新規登録用のファイルIDを取得し、
	 * データオブジェクトに保持します。
	 */
	public void commit(int row) {
		Object data = super.getDataList().get(row);
		if(data instanceof LocalAttachedFileData){
			// The category ID is checked only for local rows, so a table with no local rows needs
			// no category ID.
			Assert.state(StringUtil.notEmpty(getFileCategoryId()), "ファイルカテゴリIDは必須です。#setFileCategoryIdを用いて設定する必要があります。");
			// The row's component must be the AttachedFileLinkLabel made by the creator, because
			// its file name is used to reserve the ID. Unlike the inherited commit(row), no
			// RequestMapper mapping is done here.
			AttachedFileLinkLabel label = (AttachedFileLinkLabel)getComponentList().get(row);
			String fileId = getDataFileManager().getFileId(getFileCategoryId(), label.getFileName());
			((LocalAttachedFileData)data).setNewFileId(fileId);
		}
		
	}

	/**
	 * 全ての行のローカルファイルをサーバ上に保存します。
	 * @return 全ての保存に成功した場合、true
	 */
	public boolean commitAttachedFiles(){
		boolean result = true;
		for (int i = 0; i < super.getComponentList().size(); i++) {
			// The non-short-circuit &= keeps saving after a failure. For example, results true,
			// false, true give false, with all three rows attempted.
			result &= commitAttachedFile(i);
		}
		return result;
	}
	
	/**
	 * 指定した行のローカルファイルをサーバ上に保存します。
	 * @param row 対象の行数
	 * @return 保存に成功した場合、またはローカルファイルでない場合、true
	 */
	public boolean commitAttachedFile(int row){
		// Rows that are not local count as success.
		boolean result = true;
		Object data = super.getDataList().get(row);
		if (data instanceof LocalAttachedFileData) {
			LocalAttachedFileData fileData = ((LocalAttachedFileData)data);
			// ローカルファイルをサーバ領域に保存する
			String fileId = fileData.getNewFileId();
			File file = ((LocalAttachedFileData)data).getLocalFile();
			result = getDataFileManager().saveDataFileByBytes(fileId, FileUtil.toByteArray(file));
			// The local file is kept on rows that failed, so a later call can upload it again.
			if(result) {
				fileData.setLocalFile(null);
			}
		}
		return result;
	}

	/**
	 * {@link DataFileManager}を取得します。
	 *
	 * @return {@link DataFileManager}
	 */
	protected DataFileManager getDataFileManager() {
		return (DataFileManager)ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
	}

	/**
	 * ファイルカテゴリＩＤを取得します。
	 * @return ファイルカテゴリＩＤ
	 */
	protected String getFileCategoryId() {
		return fileCategoryId;
	}

	/**
	 * ファイルカテゴリＩＤを設定します。
	 * @param fileCategoryId ファイルカテゴリＩＤ
	 */
	protected void setFileCategoryId(String fileCategoryId) {
		this.fileCategoryId = fileCategoryId;
	}
	
}
