/*
 * Checks a decimal upload column. After the parent's NOT NULL check it picks an upper bound,
 * either the explicit maxValue or one built from maxPrecision and maxScale. It then checks that
 * the value lies between minValue and that bound and, if everything so far has passed, that its
 * decimal places fit. If maxValue, precision and scale are all unset, or minValue is null, only
 * the parent check runs.
 */
package com.belnonex.campus.frameworkx.upload;

import com.belnonex.campus.frameworkx.batch.util.BatchDataCheckResult;

import java.math.BigDecimal;

/**
 * BigDecimalをもつカラムのアップロードクラスです。<br>
 * 最大値、最小値のDIによる設定、および整数部／小数部のビット数のDIによる設定が可能です。<br>
 * 最大値の優先順位は、最大値 > 整数部／小数部のビット数 となります。
 */
public class UploadBigDecimalColumn extends UploadColumn {

	private static final String NINE = "9";
	private static final String ZERO = "0";
	private static final String COMMA = ".";

	/**
	 * Defaults to zero, so negative values fail the range check unless a lower minimum is set;
	 * setting null turns the range check off.
	 */
	private BigDecimal minValue = BigDecimal.ZERO;
	private BigDecimal maxValue;
	private Integer maxScale;
	private Integer maxPrecision;

	public UploadBigDecimalColumn(final int columnIndex, final String columnName, final String mappingPropertyName, final TYPE type) {
		super(columnIndex, columnName, mappingPropertyName, type);
	}

	public UploadBigDecimalColumn(final int columnIndex, final String columnName, final TYPE type) {
		super(columnIndex, columnName, type);
	}

	public UploadBigDecimalColumn(final int columnIndex, final String columnName) {
		super(columnIndex, columnName);
	}

	public BigDecimal getMaxValue() {
		return maxValue;
	}

	/**
	 * 最大値を指定します。
	 * 
	 * @param maxValue 最大値
	 */
	public void setMaxValue(BigDecimal maxValue) {
		this.maxValue = maxValue;
	}

	public BigDecimal getMinValue() {
		return minValue;
	}

	/**
	 * <p>
	 * 最小値を指定します。
	 * </p>
	 * 初期値はBigDecimal.ZERO
	 * 
	 * @param minValue 最小値
	 */
	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}

	/**
	 * 実際にレコードで指定する可能フォーマット数を取得します。
	 * <ul>
	 * <li>scaleがnullの場合、maxPrecisionに設定された数を取得します。
	 * <li>scaleがnullでない場合、maxPrecisionからmaxScaleを引いた数を取得します。
	 * </ul>
	 * 
	 * @return 実際にレコードで指定する可能なフォーマット数
	 */
	public Integer getRealNumber() {
		// Precision 5 with scale 2 gives 3 integer digits; without a scale, the whole precision
		// counts as integer digits.
		if (getMaxScale() != null) {
			return getMaxPrecision() - getMaxScale();
		}
		return getMaxPrecision();
	}

	/**
	 * 小数点以下ビット数の最大値を取得します。
	 * 
	 * @return 小数点以下ビット数の最大値
	 */
	public Integer getMaxScale() {
		return maxScale;
	}

	/**
	 * 小数点以下ビット数の最大値を設定します。
	 * 未設定の場合は、整数項目の様に最大値を取得します。
	 * 
	 * @param maxScale 小数点以下ビット数の最大値
	 */
	public void setMaxScale(Integer maxScale) {
		this.maxScale = maxScale;
	}

	/**
	 * 整数部ビット数の最大値を取得します。
	 * 
	 * @return 整数部ビット数の最大値
	 */
	public Integer getMaxPrecision() {
		return maxPrecision;
	}

	/**
	 * 整数部ビット数の最大値を設定します。
	 * 未設定の場合は、整数部を0として最大値を作成します。
	 * 
	 * @param maxPrecision 整数部ビット数の最大値
	 */
	public void setMaxPrecision(Integer maxPrecision) {
		this.maxPrecision = maxPrecision;
	}

	@Override
	public boolean check(UploadDataRecord record, BatchDataCheckResult checkResult, UploadType uploadType) {
		boolean result = true;

		// NOT NULLチェック
		result &= super.check(record, checkResult, uploadType);

		// 最大値の決定
		BigDecimal resultMaxValue = null;
		// An explicit maximum wins over any precision or scale setting.
		if (getMaxValue() != null) {
			resultMaxValue = getMaxValue();
		} else if (getMaxScale() != null || getMaxPrecision() != null) {
			resultMaxValue = createMaxValue();
		}

		if (resultMaxValue != null && getMinValue() != null) {
			if (isCheckTarget(record, uploadType)) {
				result &= UploadDataCheckUtil.checkWithinRange(getIndex(), record, checkResult, getMinValue(), resultMaxValue);
				// 最小値minValue,最大値maxValueを指定して小数点精度が設定範囲内かチェック
				if (result) {
					// Runs only while result is still true, so a failed NOT NULL check or range
					// check skips the scale check.
					result &= UploadDataCheckUtil.checkWithinScale(getIndex(), record, checkResult, getMinValue(), resultMaxValue);
				}
			}
		}
		return result;
	}

	/**
	 * 最大値を作成します。
	 * 
	 * @return 最大値
	 */
	protected BigDecimal createMaxValue() {
		StringBuilder sb = new StringBuilder();

		if (getMaxPrecision() != null) {
			// Precision 5 with scale 2 gives "999.99", and precision 3 with no scale gives "999".
			for (int i = 0; i < getRealNumber(); i++) {
				sb.append(NINE);
			}
		} else {
			// Without a precision the integer part is 0, so scale 2 gives "0.99".
			sb.append(ZERO);
		}

		if (getMaxScale() != null) {
			sb.append(COMMA);
			// When precision equals scale, no nines come before the point, e.g. 2 and 2 give
			// ".99", which BigDecimal reads as 0.99.
			for (int i = 0; i < getMaxScale(); i++) {
				sb.append(NINE);
			}
		}
		// 桁数を満たしているかは無視
		return new BigDecimal(sb.toString());
	}

}
