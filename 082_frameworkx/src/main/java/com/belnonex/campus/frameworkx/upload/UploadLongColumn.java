package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

/**
 * long型を表すカラム情報クラスです。
 *
 */
public class UploadLongColumn extends UploadColumn {

	/**
	 * Defaults to 0, so setting only a maximum or digit count is enough to enable the range check.
	 * Setting this to null turns the range check off.
	 */
	private Long minValue = 0L;
	private Long maxValue;
	private Integer maxDigits;

	/**
	 * コンストラクタです。
	 *
	 * @param index 列位置
	 * @param name 列名
	 * @param mappingPropertyName マッピング先のプロパティ名
	 * @param type アップロードデータのカラム属性
	 */
	public UploadLongColumn(int index, String name, String mappingPropertyName, UploadColumn.TYPE type) {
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
	public UploadLongColumn(int index, String name, UploadColumn.TYPE type) {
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
	public UploadLongColumn(int index, String name) {
		super(index, name);
	}

	/**
	 * 最大値を取得します。
	 * @return 最大値
	 */
	public Long getMaxValue() {
		return maxValue;
	}

	/**
	 * 最大値を設定します。
	 * @param maxValue 最大値
	 */
	public void setMaxValue(Long maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * 最小値を取得します。
	 * @return 最小値
	 */
	public Long getMinValue() {
		return minValue;
	}

	/**
	 * 最小値を設定します。<br>
	 * デフォルトは0です。
	 * @param minValue 最小値
	 */
	public void setMinValue(Long minValue) {
		this.minValue = minValue;
	}

	/**
	 * 桁数(この桁数で収まる最大の数値が最大値となります。最大値は優先順位としては低めです)
	 * を取得します。
	 * @return 最大桁数
	 */
	public Integer getMaxDigits() {
		return maxDigits;
	}

	/**
	 * 桁数(この桁数で収まる最大の数値が最大値となります。最大値は優先順位としては低めです)
	 * を設定します。
	 * @param maxDigits 最大桁数
	 */
	public void setMaxDigits(Integer maxDigits) {
		this.maxDigits = maxDigits;
	}

	/**
	 * 以下について検査します。（デフォルト検査：TYPEチェック、NOTNULLチェック、インポートカラム定義の範囲情報）<br>
	 * ▼以下のいずれかを設定している場合のみ上記範囲情報によるチェックを行います。<br>
	 * <br>
	 * ●最小値（デフォルトで0がセットされています）<br>
	 * ●最大値<br>
	 * ●桁数<br>
	 * <br>
	 * ＜注意＞最大値は桁数よりも優先順位が高くなります。<br>
	 */
	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType uploadType) {
		boolean result = true;
		// 必須チェック
		result &= super.check(record, checkResult, uploadType);
		Long resultMaxValue = null;
		// An explicit maximum always wins, and maxDigits is read only when maxValue is null.
		if (getMaxValue() != null) {
			resultMaxValue = getMaxValue();
		} else if (getMaxDigits() != null) {
			// 桁数のみの設定の場合は最大値を算出します。
			resultMaxValue = getMaxValueByMaxDigits();
		}

		// Both bounds must be present. This runs even when super.check failed, so one cell can
		// collect several errors.
		if (resultMaxValue != null && getMinValue() != null && isCheckTarget(record, uploadType)) {
			// 範囲チェック
			result &= UploadDataCheckUtil.checkWithinRange(getIndex(), record, checkResult, getMinValue(), resultMaxValue);
		}

		return result;

	}

	/**
	 * 桁数からその数値で収まる最大の値を計算します。
	 * @return 最大値[long型]
	 */
	protected Long getMaxValueByMaxDigits() {
		// Assumes maxDigits is non-null. For example, 3 digits gives 10^3 - 1 = 999, and 0 digits
		// gives 0.
		Long result = 1L;
		for(int i = 0;i < getMaxDigits(); i++){
			result = (result * 10);
		}
		return (result - 1L);
	}

}
