package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * 月を表すカラム情報クラスです。（ "yyyyMM" 形式）
 *
 */
public class UploadMonthColumn extends UploadColumn {

	/**
	 * コンストラクタです。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param mappingPropertyName マッピング先のプロパティ名
	 * @param type アップロードデータのカラム属性
	 */
	public UploadMonthColumn(int index, String name, String mappingPropertyName, UploadColumn.TYPE type) {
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
	public UploadMonthColumn(int index, String name, UploadColumn.TYPE type) {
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
	public UploadMonthColumn(int index, String name) {
		super(index, name);
	}

	/**
	 * 以下について検査します。（デフォルト検査：TYPEチェック、NOTNULLチェック）
	 */
	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType uploadType) {
		// The result is combined with &=, so a failure in any step makes the whole check false.
		boolean result = true;

		// デフォルトのチェックを実行
		result &= super.check(record, checkResult, uploadType);

		// Runs even when the default checks failed, so a cell can get both a default error and a
		// month-format error.
		if (isCheckTarget(record, uploadType)) {

			// "MM"形式チェック
			result &= UploadDataCheckUtil.checkMonth(getIndex(), record, checkResult);

		}

		return result;

	}

}
