package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * 年を表すカラム情報クラスです。（ "yyyy" 形式）
 *
 */
public class UploadYearColumn extends UploadColumn {

	/**
	 * コンストラクタです。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param mappingPropertyName マッピング先のプロパティ名
	 * @param type アップロードデータのカラム属性
	 */
	public UploadYearColumn(int index, String name, String mappingPropertyName, UploadColumn.TYPE type) {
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
	public UploadYearColumn(int index, String name, UploadColumn.TYPE type) {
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
	public UploadYearColumn(int index, String name) {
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
		// year-format error.
		if (isCheckTarget(record, uploadType)) {

			// "yyyy"形式チェック
			result &= UploadDataCheckUtil.checkYear(getIndex(), record, checkResult);
		}

		return result;

	}

}
