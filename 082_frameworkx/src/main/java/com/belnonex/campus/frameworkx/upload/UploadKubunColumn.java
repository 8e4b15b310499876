package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * アップロードの区分のカラムです。<br>
 *
 *
 */
public class UploadKubunColumn extends UploadColumn {

	/**
	 * Null until setKubunCategory is called; while null, only the base check runs.
	 */
	private KubunCategory kubunCategory;

	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 * @param mappingPropertyName アップロードは利用しない項目。ダミーとして用意
	 * @param type 入力タイプ
	 */
	public UploadKubunColumn(final int columnIndex, final String columnName, final String mappingPropertyName, final TYPE type) {
		super(columnIndex, columnName, mappingPropertyName, type);
	}

	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 * @param type 入力タイプ
	 */
	public UploadKubunColumn(final int columnIndex, final String columnName, final TYPE type) {
		super(columnIndex, columnName, type);
	}

	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 */
	public UploadKubunColumn(final int columnIndex, final String columnName) {
		super(columnIndex, columnName);
	}

	/**
	 * 区分の設定情報を取得します。<br>
	 *
	 * @return 区分の設定情報
	 */
	public KubunCategory getKubunCategory() {
		return kubunCategory;
	}
	/**
	 * 区分の設定情報を設定します。<br>
	 *
	 * @param kubunCategory 区分の設定情報
	 */
	public void setKubunCategory(final KubunCategory kubunCategory) {
		this.kubunCategory = kubunCategory;
	}

	@Override
	public boolean check(final UploadDataRecord record, final BatchDataCheckResult checkResult, final UploadType uploadType) {

		boolean result = true;

		// The base check always runs, and its result is kept even when the kubun check is skipped.
		result &= super.check(record, checkResult, uploadType);

		// Membership is checked only when a category is configured and isCheckTarget selects this
		// column for the record and upload type.
		if (getKubunCategory() != null && isCheckTarget(record, uploadType)) {

			result &= UploadDataCheckUtil.checkExistsKubun(getIndex(), record, checkResult, getKubunCategory());
		}

		return result;
	}
}
