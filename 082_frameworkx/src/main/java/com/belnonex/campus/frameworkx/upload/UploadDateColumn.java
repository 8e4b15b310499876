package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * アップロードの日付型のカラムです。<br>
 *
 *
 */
public class UploadDateColumn extends UploadColumn {

	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 */
	public UploadDateColumn(final int columnIndex, final String columnName) {
		super(columnIndex, columnName);
	}


	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 * @param type 入力タイプ
	 */
	public UploadDateColumn(final int columnIndex, final String columnName, final TYPE type) {
		super(columnIndex, columnName, type);
	}

	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 * @param mappingPropertyName アップロードは利用しない項目。ダミーとして用意
	 * @param type 入力タイプ
	 */
	public UploadDateColumn(final int columnIndex, final String columnName, final String mappingPropertyName, final TYPE type) {
		super(columnIndex, columnName, mappingPropertyName, type);
	}


	@Override
	protected Object getValue(final UploadDataRecord record) {

		return record.getDateAt(getIndex());
	}

	@Override
	public boolean check(final UploadDataRecord record, final BatchDataCheckResult checkResult, final UploadType uploadType) {

		boolean result = true;

		// &= on a call always evaluates the call, so the base check and the date check both run
		// and every error is collected, not only the first.
		result &= super.check(record, checkResult, uploadType);

		// The date check runs only when isCheckTarget selects this column for the record and
		// upload type.
		if (isCheckTarget(record, uploadType)) {
			result &= UploadDataCheckUtil.checkDate(getIndex(), record, checkResult);
		}

		return result;
	}
}
