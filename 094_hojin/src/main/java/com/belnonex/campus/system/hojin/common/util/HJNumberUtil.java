package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * 法人共通数値ユーティリティクラス。
 */
public final class HJNumberUtil {

    /**
     * コンストラクタ。
     */
    private HJNumberUtil() {
        super();
    }

    /**
     * <p>
     * オブジェクトより数値書式文字列を作成します。
     * 値が0の場合は表示しません。
     * 例）1234567 → "1,234,567"
     * </p>
     * @param value オブジェクト
     * @return 対象文字列
     */
    public static final String convertToNumberFormatString(Object value) {
        return convertToNumberFormatString(value, false);
    }

    /**
     * <p>
     * 表示対象数値が0の場合に表示を行うかどうか制御可能としたオーバーロードメソッド
     * </p>
     * @param value 対象数値
     * @param dispZero "0"を表示するかどうか。表示を許可する場合、"true"
     * @return 書式化した文字列
     */
    public static String convertToNumberFormatString(Object value, boolean dispZero) {
        if(value == null || (!ValidateUtil.isNumber(value.toString()))) {
            return "";
        } else {
            // The zero test is numeric, so "0.00" is hidden just like "0".
            if(!dispZero && BigDecimal.ZERO.compareTo(new BigDecimal(value.toString())) == 0) {
                return "";
            }
        }
        // format(Object) accepts only Number instances. The default-locale instance groups digits
        // and keeps at most three fraction digits, so 1234.56789 gives "1,234.568".
        return NumberFormat.getInstance().format(value);

    }

    /**
     * <p>
     * オプションとして最低小数点桁数を指定可能としたオーバーロードメソッド。
     * </p>
     * @param value 対象数値
     * @param dispZero "0"を表示するかどうか。表示を許可する場合、"true"
     * @param minimumFractionDigits 最低小数点桁数
     * @return 書式化した文字列
     */
    public static String convertToNumberFormatString(Object value, boolean dispZero, int minimumFractionDigits) {
        if(value == null || (!ValidateUtil.isNumber(value.toString()))) {
            return "";
        } else {
            if(!dispZero && BigDecimal.ZERO.compareTo(new BigDecimal(value.toString())) == 0) {
                return "";
            }
        }
        NumberFormat nf = NumberFormat.getInstance();
        // A minimum above the default maximum raises the maximum as well; 1234.5 with 2 gives
        // "1,234.50".
        nf.setMinimumFractionDigits(minimumFractionDigits);
        return nf.format(value);
    }

    /**
     * <p>
     * 指定された数値がnullの場合、"0"に置換します。<br />
     * </p>
     * @param value 対象数値
     * @return 置換後数値
     */
    public static final long nullToZero(final Long value) {
        if(value == null) {
            return 0L;
        }
        // The Long overload returns a primitive, while the Integer overload returns a boxed value.
        return value;
    }

    /**
     * <p>
     * 指定された数値がnullの場合、"BigDecimal.ZERO"に置換します。<br />
     * </p>
     * @param value 対象数値
     * @return 置換後数値
     */
    public static final BigDecimal nullToZero(final BigDecimal value) {
        if(value == null) {
            return BigDecimal.ZERO;
        }
        return value;
    }

    /**
     * <p>
     * 指定された数値がnullの場合、"0"に置換します。<br />
     * </p>
     * @param value 対象数値
     * @return 置換後数値
     */
    public static final Integer nullToZero(final Integer value) {
        if(value == null) {
            return Integer.valueOf(0);
        }
        return value;
    }

    /**
     * <p>
     * 指定された文字列をBigDecimal形に変換して返します。
     * </p>
     * @param str 対象数値
     * @return 変換後数値（数値でない場合はnull）
     */
    public static final BigDecimal convertStringToBigDecimal(final String str) {
        // Returns null for null, empty or non-numeric input instead of throwing.
        if(StringUtil.notEmpty(str) && ValidateUtil.isNumber(str)) {
            return new BigDecimal(str);
        }
        return null;
    }

}
