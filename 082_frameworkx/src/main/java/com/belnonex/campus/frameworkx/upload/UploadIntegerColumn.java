package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * アップロードの整数型のアップロードカラムです。<br>
 *
 *
 */
public class UploadIntegerColumn extends UploadColumn {

	/**
	 * Defaults to 0, so negative values fail the range check unless a lower minimum is set.
	 * Setting it to null turns the range check off.
	 */
	private Integer minValue = 0;

	private Integer maxValue;

	private Integer maxDigits;

	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 * @param mappingPropertyName アップロードは利用しない項目。ダミーとして用意
	 * @param type 入力タイプ
	 */
	public UploadIntegerColumn(final int columnIndex, final String columnName, final String mappingPropertyName, final TYPE type) {
		super(columnIndex, columnName, mappingPropertyName, type);
	}

	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 * @param type 入力タイプ
	 */
	public UploadIntegerColumn(final int columnIndex, final String columnName, final TYPE type) {
		super(columnIndex, columnName, type);
	}

	/**
	 * コンストラクタ
	 * @param columnIndex カラムインデックス
	 * @param columnName カラム名称
	 */
	public UploadIntegerColumn(final int columnIndex, final String columnName) {
		super(columnIndex, columnName);
	}

	/**
	 * 最大値(MAX)までを取得します。<br>
	 *
	 * @return 最大値(MAX)
	 */
	public Integer getMaxValue() {
		return maxValue;
	}
	/**
	 * 最大値(MAX)までを設定します。<br>
	 *
	 * @param maxValue 最大値(MAX)
	 */
	public void setMaxValue(final Integer maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * 最小値(MIN)までを取得します。<br>
	 *
	 * @return 最小値(MIN)
	 */
	public Integer getMinValue() {
		return minValue;
	}
	/**
	 * 最小値(MIN)までを設定します。<br>
	 *
	 * @param minValue 最小値(MIN)
	 */
	public void setMinValue(final Integer minValue) {
		this.minValue = minValue;
	}

	/**
	 * 数値の桁数を取得します。<br>
	 *
	 * @return 数値の上限桁数
	 */
	public Integer getMaxDigits() {
		return maxDigits;
	}
	/**
	 * 数値の桁数を設定します。<br>
	 *
	 * @param maxDigits 数値の上限桁数
	 */
	public void setMaxDigits(final Integer maxDigits) {
		this.maxDigits = maxDigits;
	}


	@Override
	public boolean check(final UploadDataRecord record, final BatchDataCheckResult checkResult, final UploadType uploadType) {

		boolean result = true;

		result &= super.check(record, checkResult, uploadType);

		Integer resultMaxValue = null;

		// An explicit maximum wins over maxDigits. With neither set, no range check is made.
		if (getMaxValue() != null) {

			resultMaxValue = getMaxValue();

		} else if (getMaxDigits() != null) {

			resultMaxValue = getMaxValueByMaxDigits();
		}


		if (resultMaxValue != null && getMinValue() != null) {

			if (isCheckTarget(record, uploadType)) {
				// The base check has already run, so a blank or non-integer value may add errors
				// from both.
				result &= UploadDataCheckUtil.checkWithinRange(getIndex(), record, checkResult, getMinValue().intValue(), resultMaxValue.intValue());
			}
		}

		return result;
	}

	/**
	 * 上限桁数から最大値を求めます。<br>
	 *
	 * @return 上限桁数で表せる最大値
	 */
	protected Integer getMaxValueByMaxDigits() {

		// Gives the largest number with that many digits, e.g. 3 digits give 1000 - 1 = 999, and 0
		// digits give 0.
		Integer result = 1;
		for (int i = 0; i < getMaxDigits(); i++) {

			result *= 10;
		}

		return result - 1;
	}
}
