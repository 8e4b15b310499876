/*
 * Validates two number fields, dncsknkj and dncjknno, and checks that the last character of
 * dncjknno is the correct check letter. The two format checks accept an empty value. checkDigit
 * requires both values to be non-null and well formed, then recomputes the letter from the ten
 * digits and compares it.
 */
package com.belnonex.campus.system.nyusi.common.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;

import java.util.Arrays;

/**
 * <p> チェックデジット用ユーティルティ </p>
 */
public final class CheckDigitUtil {

    /**定数：名簿管理番号バリエーション桁数*/
    private static final int DNCSKNKJ_LENGTH = 6;
    /**定数：次入管理番号桁数 */
    private static final int DNCJKNNO_LENGTH = 5;
    /**定数：チェックデジット*/
    private static final String[] CHECKDIGIT = new String[]{"B", "C", "H", "K", "M", "R", "U", "X", "Y", "Z", "A"};

    /**
     * <P>デフォルトコンストラクタ。</P>
     * <p>ユーティリティクラスの為コンストラクタは公開しない。</p>
     */
    private CheckDigitUtil() {
    }

    /**
     * <p> 名簿管理番号バリエーションチェック </p>
     *
     * @param dncsknkj バリエーション
     * @return true:正常/false:異常
     */
    public static boolean checkDncsknkj(String dncsknkj) {
        // Empty or null counts as valid here; only a non-empty value must be exactly six digits.
        if (StringUtil.isEmpty(dncsknkj)) {
            return true;
        }

        return (dncsknkj.length() == DNCSKNKJ_LENGTH) && ValidateUtil.isNumber(dncsknkj);
    }

    /**
     * <p> 次入管理番号チェック </p>
     *
     * @param dncjknno 次入管理番号
     * @return true:正常/false:異常
     */
    public static boolean checkDncjknno(String dncjknno) {
        if (StringUtil.isEmpty(dncjknno)) {
            return true;
        }

        // Four digits followed by one letter from CHECKDIGIT, for example 0001Z; an empty value
        // returns true above before any substring is taken.
        return (dncjknno.length() == DNCJKNNO_LENGTH) && ValidateUtil.isNumber(dncjknno.substring(0, 4)) && Arrays.asList(
                CHECKDIGIT).contains(dncjknno.substring(4));
    }

    /**
     * <p> チェックデジットを検証 </p>
     *
     * @param dncsknkj 名簿管理番号バリエーション
     * @param dncjknno 次入管理番号
     * @return true:正常/false:異常
     */
    public static boolean checkDigit(String dncsknkj, String dncjknno) {
        Assert.notNull(dncsknkj, "dncsknkjにnullを指定することはできません");
        Assert.isTrue(checkDncsknkj(dncsknkj));
        Assert.notNull(dncjknno, "dncjknnoにnullを指定することはできません");
        Assert.isTrue(checkDncjknno(dncjknno));

        // Joining the two gives 11 characters: six digits, four digits, and the check letter at
        // index 10.
        String checkStr = dncsknkj + dncjknno;
        String checkDigit = dncjknno.substring(4);
        int sum = 0;

        // The loop stops before the check letter and weights the digits 10 down to 1. For 000000
        // and 0001Z only index 9 is non-zero, so the sum is 1.
        for (int i = 0; i < checkStr.length() - 1; i++) {
            sum += (Integer.valueOf(checkStr.substring(i, i + 1)) * (10 - i));
        }

        if (!checkDigit.equals(CHECKDIGIT[getCheckDigitIndex(sum)])) {
            return false;
        }

        return true;
    }

    /**
     * <p> チェックデジットのインデックス取得 </p>
     *
     * @param sum 合計
     * @return チェックデジット配列のインデックス
     */
    private static int getCheckDigitIndex(int sum) {
        // Maps sum mod 11 onto 10..0: remainder 0 gives index 10 (A) and remainder 10 gives index
        // 0 (B). A sum of 1 gives 9 (Z), which is why 000000 with 0001Z passes.
        return 11 - sum % 11 - 1;
    }
}
