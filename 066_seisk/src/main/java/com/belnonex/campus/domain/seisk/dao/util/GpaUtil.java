/*
 * Rounds GPA values half-up to a configurable number of decimal places. The scale comes from
 * getGpaDigit, which reads the gpadigit setting of the UNYOU_GAKUMU environment through
 * UserManager on every call and otherwise uses 3. The two-argument method rounds through the
 * one-argument one and can then strip trailing zeros via StringUtil.
 */
package com.belnonex.campus.domain.seisk.dao.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * GPA計算用ユーティリティ。
 */
public class GpaUtil {

    /** 小数点処理。<br /> */
    private static final String GPADIGIT_PARAM = "gpadigit";

    /** デフォルトの小数点処理。<br /> */
    private static final int DEFAULT_GPADIGIT = 3;

    /**
     * コンストラクタ。<br />
     */
    protected GpaUtil() {

    }

    /**
     * GPAの値を四捨五入する。<br />
     *
     * @param gpavalue
     *            GPAの値
     * @return 四捨五入されたGPAの値
     */
    public static BigDecimal roundGPAValue(final BigDecimal gpavalue) {

        if (gpavalue != null) {
            // With the default scale of 3, 3.14159 becomes 3.142 and 2.0005 becomes 2.001. A value
            // with fewer decimals is padded, so 2.5 becomes 2.500.
            return gpavalue.setScale(getGpaDigit(), RoundingMode.HALF_UP);
        }

        return gpavalue;
    }

    /**
     * GPAの値を四捨五入する。<br />
     *
     * @param gpavalue
     *            GPAの値
     * @param cutZeroDecimal
     *            trueの場合、四捨五入後の小数点以下の「0」を除く
     * @return 四捨五入されたGPAの値
     */
    public static BigDecimal roundGPAValue(final BigDecimal gpavalue, final boolean cutZeroDecimal) {

        BigDecimal roundValue = roundGPAValue(gpavalue);

        // When gpavalue is null, roundValue is null too, so this check keeps toString from being
        // called on null.
        if (cutZeroDecimal && gpavalue != null) {

            // 小数点以下の「0」を除く
            return new BigDecimal(StringUtil.replaceRightSameChar(roundValue.toString(),
                    '0', ""));
        }

        return roundValue;
    }

    public static int getGpaDigit() {

        // Environmentにgpadigit設定があるかどうかを確認
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_GAKUMU, GPADIGIT_PARAM)) {
            // gpadigitは設定値を返す
            return (UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, GPADIGIT_PARAM));
        } else {
            // デフォルト値を返す
            return DEFAULT_GPADIGIT;
        }
    }
}
