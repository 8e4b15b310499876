/*
 * Scales amounts by a power of ten taken from a multiplier code and rounds them according to a
 * rounding-category code. getDivisor is the single source of the factor: multiply uses it as the
 * multiplicand, and the divide family divides by it, with divideScaleZero then truncating to whole
 * units and its String and Long overloads passing empty or null input straight back. rounding
 * checks the category code, maps it to a RoundingMode through getRoundingMode, rounds at the
 * chosen digit and restores the value's original scale.
 */
package com.belnonex.campus.system.kaike.common.util;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 概要：計算のためのutilクラスです。<br />
 */
public final class KKCalcUtil {
    /**
     * コンストラクタです。
     */
    private KKCalcUtil() {
    }

    /**
     * 引数のmultiplierに引数のkuraiknに対応する乗数(グループ会社用区分に登録されている倍率)を乗算します。
     *
     * @param multiplier 乗算する被乗数
     * @param kuraikn 倍率(グループ会社用区分に登録されている倍率)
     */
    public static final BigDecimal multiply(BigDecimal multiplier, String kuraikn) {
        // Uses the same power of ten as divide, so multiplying by a code and then dividing by it
        // gives back the same value; a null multiplier throws NullPointerException.
        return multiplier.multiply(KKCalcUtil.getMultiplicand(kuraikn));
    }

    /**
     * 文字列の被除数を小数点以下を切り捨て除算します。
     *
     * @param dividend 文字列の被除数
     * @param kuraikn 倍率
     * @return 計算結果
     */
    public static final String divideScaleZero(String dividend, String kuraikn) {
        // null or empty input is passed back unchanged; other text must parse as a BigDecimal or
        // the constructor throws NumberFormatException.
        if (StringUtil.isEmpty(dividend)) {
            return dividend;
        }
        return divideScaleZero(new BigDecimal(dividend), kuraikn).toString();
    }

    /**
     * 引数のdividendに引数のkuraiknに対応する乗数(グループ会社用区分に登録されている倍率)を除算し、小数点以下を切り捨てします。
     *
     * @param dividendLong
     *            除算する被除数
     * @param kuraikn
     *            倍率(グループ会社用区分に登録されている倍率)
     * @return 小数点以下をTruncateした計算結果
     */
    public static final Long divideScaleZero(Long dividendLong, String kuraikn) {
        if (dividendLong == null) {
            return null;
        }
        return divideScaleZero(BigDecimal.valueOf(dividendLong), kuraikn).longValue();
    }

    /**
     * 引数のdividendに引数のkuraiknに対応する乗数(グループ会社用区分に登録されている倍率)を除算し、小数点以下をTruncateします。
     *
     * @param dividend
     *            除算する被除数
     * @param kuraikn
     *            倍率(グループ会社用区分に登録されている倍率)
     * @return 小数点以下をTruncateした計算結果
     */
    public static final BigDecimal divideScaleZero(BigDecimal dividend, String kuraikn) {
        // RoundingMode.DOWN truncates toward zero: 12345 with code "4" gives 12.345 and then 12,
        // and -12345 gives -12.
        return KKCalcUtil.divide(dividend, kuraikn).setScale(0, RoundingMode.DOWN);
    }

    /**
     * 引数のdividendに引数のkuraiknに対応する乗数(グループ会社用区分に登録されている倍率)を除算します。
     *
     * @param dividend 除算する被除数
     * @param kuraikn 倍率(グループ会社用区分に登録されている倍率)
     */
    public static final BigDecimal divide(BigDecimal dividend, String kuraikn) {
        // Division with no MathContext is exact here because the divisor is a power of ten, so no
        // ArithmeticException is raised; the scale grows instead, e.g. 12345 / 100 = 123.45.
        return dividend.divide(KKCalcUtil.getDivisor(kuraikn));
    }

    /**
     * 被乗数を取得します。
     *
     * @param kuraikn 倍率
     * @return 被乗数
     */
    protected static final BigDecimal getMultiplicand(String kuraikn) {
        return KKCalcUtil.getDivisor(kuraikn);
    }

    /**
     * 除数を取得します。
     *
     * @param kuraikn 倍率
     * @return 除数
     */
    protected static final BigDecimal getDivisor(String kuraikn) {
        // A null or unregistered code leaves the factor at 1, so the value passes through
        // unscaled.
        BigDecimal divisor = BigDecimal.ONE;

        // 倍率区分の値をnとして10の(n-1)乗を除数とする
        if (kuraikn != null && KubunHojinCategory.KURAIKN.containsKubun(kuraikn)) {
            // Code "4" gives 10^3 = 1000; code "1" gives 1.
            divisor = BigDecimal.TEN.pow(Integer.valueOf(kuraikn) - 1);
        }
        return divisor;
    }

    /**
     * 端数区分コードに応じて、引数のvalueをroundingします。<br />
     * 引数のvalueがnullの場合、nullを返却します。<br />
     *
     * @param value roundingする値
     * @param digit 切捨て四捨五入する桁
     * @param hasusrkn 端数区分コードを指定してください。
     * @return roundingされた値
     * @throws IllegalArgumentException 引数のhasusrknが不正な場合
     */
    public static final BigDecimal rounding(BigDecimal value, int digit, String hasusrkn) throws IllegalArgumentException {
        // The code is checked before value, so a null or invalid code throws
        // IllegalArgumentException even when value is null.
        Assert.notNull(hasusrkn, "hasusrknにnullを指定することはできません");
        Assert.isTrue(KubunHojinCategory.HASUSRKN.containsKubun(hasusrkn), "hasusrknに不正な値が指定されています");
        if (value == null) {
            return value;
        }
        // setScale(-digit) rounds at the 10^digit place and the second setScale pads zeros back to
        // the original scale: 1234.56 with digit 2 and the half-up code becomes 1.2E+3, then
        // 1200.00; digit 0 gives 1235.00.
        int scale = value.scale();
        return value.setScale(-digit, KKCalcUtil.getRoundingMode(hasusrkn)).setScale(scale);
    }

    /**
     * 端数区分コードに応じた{@link RoundingMode}を返却します。
     *
     * @param hasusrkn 端数区分コードを指定してください。<br />
     * @return {@link RoundingMode}オブジェクトです。<br />
     *             該当するものが無い場合は<code>null</code>を返却します。
     */
    protected static final RoundingMode getRoundingMode(String hasusrkn) {
        // DOWN and UP act on magnitude: -1.5 truncates to -1 and rounds up to -2.
        if (KubunHojin.HASUSRKN_KIRIST.valueEquals(hasusrkn)) {
            return RoundingMode.DOWN;
        } else if (KubunHojin.HASUSRKN_KIRIAG.valueEquals(hasusrkn)) {
            return RoundingMode.UP;
        } else if (KubunHojin.HASUSRKN_ROUND.valueEquals(hasusrkn)) {
            return RoundingMode.HALF_UP;
        }
        return null;
    }
}
