package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * URL文字列のカラム情報クラスです。
 *
 */
public class UploadURLColumn extends UploadColumn {

	/**
	 * コンストラクタです。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param mappingPropertyName マッピング先のプロパティ名
	 * @param type アップロードデータのカラム属性
	 */
	public UploadURLColumn(int index, String name, String mappingPropertyName, UploadColumn.TYPE type) {
		super(index, name, mappingPropertyName, type);

	}

	/**
	 * コンストラクタです。<br>
	 * このコンストラクタ利用時はマッピング先のプロパティ名は列名と同じとなります。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param type アップロードデータのカラム属性
	 */
	public UploadURLColumn(int index, String name, UploadColumn.TYPE type) {
		super(index, name, type);
	}

	/**
	 * コンストラクタです。<br>
	 * このコンストラクタ利用時はマッピング先のプロパティ名は列名と同じとなります。<br>
	 * また、カラム属性はTYPE.DATAとなります。
	 *
	 * @param index 列位置
	 * @param name 列名
	 */
	public UploadURLColumn(int index, String name) {
		super(index, name);
	}

	/**
	 * 以下について検査します。（デフォルト検査：TYPEチェック、NOTNULLチェック）
	 */
	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType uploadType) {
		boolean result = true;

		// デフォルトのチェックを実行
		result &= super.check(record, checkResult, uploadType);

		// Read before the target check, but used only for target rows.
		String checkString = getString(record);

		// Runs even when super.check failed, so one cell can get two errors.
		if (isCheckTarget(record, uploadType)) {
			if (!ValidateUtil.isUrl(checkString)) {
				checkResult.error(record.getColumnInfoAt(getIndex()),
						MessageManager.getMessage("upload.error.checkURLNotRestricted"), getString(record));
				// A plain assignment has the same effect as &= here, since it only ever sets
				// false.
				result = false;
			}
		}
		return result;
	}

}
