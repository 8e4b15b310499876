package com.belnonex.campus.system.jkcmn.common;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;

import java.math.BigDecimal;

/**
 * 数値系ユーティリティクラス
 */
public final class JKNumUtil {

	/**
	 * コンストラクタ
	 * 過剰インスタンス防止のため何もしません。
	 */
	private JKNumUtil() {

	}

	/**
	 * 端数処理方法より、BigDecimalのRoundingModeを取得します。
	 *
	 * @param round 端数処理方法( 1:切捨て 2:切上げ 3:四捨五入)
	 * @return roundingMode BigDecimalのいずれかの端数処理方法
	 */
	public static final Integer getRoundingMode(String round) {
		// Returns the int rounding constants boxed. An unrecognized method gives null, which
		// calcHasusyori treats as "leave unchanged". ROUND_UP rounds away from zero and ROUND_DOWN
		// toward zero, so negative amounts mirror positive ones.
		if (KubunJkcmn.HASUSYORIHOUHOU_KIRIAGE.valueEquals(round)) {
			return BigDecimal.ROUND_UP;

		} else if (KubunJkcmn.HASUSYORIHOUHOU_KIRISUTE.valueEquals(round)) {
			return BigDecimal.ROUND_DOWN;

		} else if (KubunJkcmn.HASUSYORIHOUHOU_SHISYAGONYU.valueEquals(round)) {
			return BigDecimal.ROUND_HALF_UP;

		}

		return null;
	}

	/**
	 * 端数処理方法に従って、BigDecimalの端数処理を実行します。
	 * 戻り値は、小数部以下の扱いはありません。
	 *
	 * <p>
	 * 実行例
	 * value          100,010
	 * round          BigDecimal.ROUND_DOWN の場合
	 * tani           100,000
	 * </p>
	 *
	 * @param value 対象BigDecimal
	 * @param round  端数処理方法
	 *  ( 1:切捨て 2:切上げ 3:四捨五入)
	 * @param tani  端数処理単位
	 * ( 01:1円未満 02:10円未満 03:100円未満 04:1000円未満 05:10000円未満  )
	 *
	 * @return スケールを適用したBigDecimal
	 */
	public static final BigDecimal calcHasusyori(
			BigDecimal value,
			String round,
			String tani) {

		// いずれかがnullならなにもしない
		if (value == null || round == null || tani == null) {
			return value;
		}

		// 端数処理方法より、BigDecimalのRoundingModeを取得
		Integer roundingMode = getRoundingMode(round);
		if (roundingMode == null) {
			return value;
		}

		// 端数処理単位より、端数処理を行う BigDecimal を用意します。
		BigDecimal newScale = null;
		if (KubunJkcmn.HASUSYORITANI_1YENMIMAN.valueEquals(tani)) {
			newScale = new BigDecimal(1);

		} else if (KubunJkcmn.HASUSYORITANI_10YENMIMAN.valueEquals(tani)) {
			newScale = new BigDecimal(10);

		} else if (KubunJkcmn.HASUSYORITANI_100YENMIMAN.valueEquals(tani)) {
			newScale = new BigDecimal(100);

		} else if (KubunJkcmn.HASUSYORITANI_1000YENMIMAN.valueEquals(tani)) {
			newScale = new BigDecimal(1000);

		} else if (KubunJkcmn.HASUSYORITANI_10000YENMIMAN.valueEquals(tani)) {
			newScale = new BigDecimal(10000);

		} else {
			// An unrecognized unit returns the value unrounded, keeping any fraction.
			return value;
		}

		// Dividing by a power of ten is always exact, so divide without a rounding mode cannot
		// throw. Example: 100,010 with the 1000-yen unit and truncation gives 100.01, then 100,
		// then 100,000; rounding up gives 101,000.
		BigDecimal tempValue = value.divide(newScale);
		tempValue = tempValue.setScale(0, roundingMode).multiply(newScale);

		return tempValue;
	}


	/**
	 * パーセント計算を行います。
	 *
	 * [割合]を使って、[対象]の[金額]を算出し、金額を整数化（小数部以下を全て切捨て）します。
	 *  value          100,010 (1)
	 *  pecent         50 (2)
	 *  round          BigDecimal.ROUND_DOWN の場合 (3)
	 *  tani           100,000 (4)
	 *
	 * (1) <対象> value
	 * (2) <割合> percent
	 *
	 * (3) 端数処理方法 [ 1:切捨て 2:切上げ 3:四捨五入]
	 * (4) 端数処理単位 [ 01:1円未満 02:10円未満 03:100円未満 04:1000円未満 05:10000円未満 ]

	 * @param value 対象BigDecimal
	 * @param percent 割合(パーセント)
	 *
	 * @return スケールを適用したBigDecimal
	 */
	public static final BigDecimal calcPercent(
			BigDecimal value,
			Integer percent) {

		// percent is unboxed for new BigDecimal, so a null Integer throws NullPointerException
		// here and never reaches the null check below.
		return calcPercent(
				value,
				new BigDecimal(percent),
				KubunJkcmn.HASUSYORIHOUHOU_KIRISUTE.getValue(),
				KubunJkcmn.HASUSYORITANI_1YENMIMAN.getValue());
	}

	/**
	 * パーセント計算を行います。
	 *
	 * [割合]を使って、[対象]の[金額]を算出し、金額を整数化（小数部以下を全て切捨て）します。
	 *  value          100,010 (1)
	 *  pecent         50 (2)
	 *  round          BigDecimal.ROUND_DOWN の場合 (3)
	 *  tani           100,000 (4)
     *
     * (1) <対象> value
     * (2) <割合> percent
     *
     * (3) 端数処理方法 [ 1:切捨て 2:切上げ 3:四捨五入]
     * (4) 端数処理単位 [ 01:1円未満 02:10円未満 03:100円未満 04:1000円未満 05:10000円未満 ]
     *
     * @param value 対象BigDecimal
     * @param percent 割合(パーセント)
     *
     * @return スケールを適用したBigDecimal
     */
	public static final BigDecimal calcPercent(
			BigDecimal value,
			BigDecimal percent) {

		// Defaults to truncating below 1 yen.
		return calcPercent(
				value,
				percent,
				KubunJkcmn.HASUSYORIHOUHOU_KIRISUTE.getValue(),
				KubunJkcmn.HASUSYORITANI_1YENMIMAN.getValue());
	}

	/**
	 * パーセント計算を行います。
	 *
	 * [割合]を使って、[対象]の[金額]を算出し、金額を整数化します。
	 * <例>
	 *  value          100,010 (1)
	 *  pecent         50 (2)
	 *  round          BigDecimal.ROUND_DOWN の場合 (3)
	 *  tani           100,000 (4)

	 * @param value 対象BigDecimal
	 * @param percent 割合(パーセント)
	 * @param round 端数処理方法 [ 1:切捨て 2:切上げ 3:四捨五入]
	 * @param tani 端数処理単位 [ 01:1円未満 02:10円未満 03:100円未満 04:1000円未満 05:10000円未満 ]
	 *
	 * @return スケールを適用したBigDecimal
	 */
	public static final BigDecimal calcPercent(
			BigDecimal value,
			BigDecimal percent,
			String round,
			String tani) {

		// valueまたはpercentがnullならなにもしない
		if (value == null || percent == null) {
			return value;
		}

		// Division by 100 is exact. Example: 100,010 × 50 / 100 = 50,005, which stays 50,005 after
		// 1-yen truncation.
		BigDecimal result = value.multiply(percent);
		result = result.divide(new BigDecimal(100));
		result = calcHasusyori(result, round, tani);

		return result;
	}
}
