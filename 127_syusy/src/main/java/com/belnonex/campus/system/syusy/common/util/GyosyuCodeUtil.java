/*
 * Builds and classifies industry codes made of major, middle and minor parts, whose digit counts
 * come from message properties at class load. Each create...Pattern method keeps the given code's
 * leading parts for the higher levels, fills its own level's digits with one repeated character
 * and shapes the result through formatGyosyuCode. With "_" the results serve as SQL LIKE patterns;
 * with "." they become regular expressions that getGyosyuCodeType tries from major to minor. The
 * get...CodeNo methods cut a code to its major or middle prefix, and their Code variants look that
 * prefix up through CodeUtil.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;

import java.util.regex.Pattern;

public final class GyosyuCodeUtil {

    /** 業種コード桁数 */
    private static final int GYOSYUCODE_LENGTH = 5;

    /** 大業種コード桁数 */
    private static final int DAIGYOSYUCODE_LENGTH;
    /** 中業種コード桁数 */
    private static final int TYUGYOSYUCODE_LENGTH;
    /** 小業種コード桁数 */
    private static final int SYOGYOSYUCODE_LENGTH;

    static {
        // Each of the three digit counts comes from a message property; a value that is not an
        // integer fails Assert.state during class initialization.
        String strLength = MessageManager.getMessage("gyosyucode.daigyosyu.length");
        Assert.state(ValidateUtil.isInteger(strLength), "大業種コードの桁数がメッセージプロパティファイルで正しく定義されていません");
        DAIGYOSYUCODE_LENGTH = Integer.valueOf(strLength);

        strLength = MessageManager.getMessage("gyosyucode.tyugyosyu.length");
        Assert.state(ValidateUtil.isInteger(strLength), "中業種コードの桁数がメッセージプロパティファイルで正しく定義されていません");
        TYUGYOSYUCODE_LENGTH = Integer.valueOf(strLength);

        strLength = MessageManager.getMessage("gyosyucode.syogyosyu.length");
        Assert.state(ValidateUtil.isInteger(strLength), "小業種コードの桁数がメッセージプロパティファイルで正しく定義されていません");
        SYOGYOSYUCODE_LENGTH = Integer.valueOf(strLength);
    }

    /**
     * コンストラクタです。
     */
    private GyosyuCodeUtil() {
    }

    /**
     * 大業種コードLIKE検索文字列を作成します。<br>
     * @return 大業種コードLIKE検索文字列
     */
    public static String createDaiGyosyuCodeSearchPattern() {
        // The underscore is the single-character wildcard of SQL LIKE, so each major-level digit
        // matches any character.
        return createDaiGyosyuCodePattern("_");
    }

    /**
     * 大業種コードを作成します。
     * @param singleChar 1桁の文字列
     * @return 大業種コード
     */
    protected static String createDaiGyosyuCodePattern(String singleChar) {
        return formatGyosyuCode(createRepeatedChars(singleChar, DAIGYOSYUCODE_LENGTH));
    }

    /**
     * 中業種コードLIKE検索文字列を作成します。<br>
     * 中業種コードは、大業種コードを含む文字列です。
     * @param codeNo 判別対象のコード
     * @return 中業種コード
     */
    public static String createTyuGyosyuCodeSearchPattern(String codeNo) {
        return createTyuGyosyuCodePattern("_", codeNo);
    }

    /**
     * 中業種コードを作成します。<br>
     * @param singleChar 1桁の文字列
     * @param codeNo 判別対象のコード
     * @return 中業種コード
     */
    protected static String createTyuGyosyuCodePattern(String singleChar, String codeNo) {
        // codeNo must be at least DAIGYOSYUCODE_LENGTH long or substring throws
        // StringIndexOutOfBoundsException. For example, with major and middle lengths of 2, "_"
        // and "12345" give "12__" before formatting.
        return formatGyosyuCode(codeNo.substring(0, DAIGYOSYUCODE_LENGTH) + createRepeatedChars(singleChar, TYUGYOSYUCODE_LENGTH));
    }

    /**
     * 小業種コードLIKE検索文字列を作成します。<br>
     * 小業種コードは、中業種コードを含む文字列です。
     * @param codeNo 判別対象のコード
     * @return 小業種コード
     */
    public static String createSyoGyosyuCodeSearchPattern(String codeNo) {
        return createSyoGyosyuCodePattern("_", codeNo);
    }

    /**
     * 小業種コードを作成します。<br>
     * @param singleChar 1桁の文字列
     * @param codeNo 判別対象のコード
     * @return 小業種コード
     */
    protected static String createSyoGyosyuCodePattern(String singleChar, String codeNo) {
        // Keeps both the major and middle prefix of codeNo, so codeNo needs at least
        // DAIGYOSYUCODE_LENGTH + TYUGYOSYUCODE_LENGTH characters.
        return formatGyosyuCode(codeNo.substring(0, DAIGYOSYUCODE_LENGTH + TYUGYOSYUCODE_LENGTH) + createRepeatedChars(singleChar, SYOGYOSYUCODE_LENGTH));
    }

    /**
     * 指定された1桁の文字列を指定された桁数だけ繰り返して、文字列を作成します。<br>
     * @param str 各桁に設定する文字列
     * @param length 認識したい桁数
     * @return 指定文字を繰り返して作成された文字列
     */
    protected static String createRepeatedChars(String str, int length) {
        StringBuilder sb = new StringBuilder();
        // A length of zero or less skips the loop and yields an empty string.
        for (int i = 0; i < length; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 業種コードの長さを調整します。<br>
     * @param str コード文字列
     * @return 編集後の業種コード
     */
    protected static String formatGyosyuCode(String str) {
        // Every pattern and prefix built in this class passes through here, so they are all shaped
        // the same way before use.
        return StringUtil.formatLengthLeft(str, GYOSYUCODE_LENGTH, '0');
    }

    /**
     * コードの業種区分(大、中、小業種)を返します。<br>
     * 判別できない場合、null値を返します。
     * @param codeNo 判別対象コード
     * @return 業種区分
     */
    public static GyosyuCodeType getGyosyuCodeType(String codeNo) {
        // Tests run from major to middle to minor and the first match wins; the "." digits match
        // any character, while any other characters in the formatted pattern must appear literally
        // in codeNo.
        if (Pattern.matches(createDaiGyosyuCodePattern("."), codeNo)) {
            return GyosyuCodeType.DAI_GYOSYU;
        }

        // Passing a string of dots as codeNo makes the kept major prefix dots as well, so the
        // pattern has wildcards for both the major and middle digits.
        if (Pattern.matches(createTyuGyosyuCodePattern(
                ".", createRepeatedChars(".", GYOSYUCODE_LENGTH)), codeNo)) {
            return GyosyuCodeType.TYU_GYOSYU;
        }

        if (Pattern.matches(createSyoGyosyuCodePattern(
                ".", createRepeatedChars(".", GYOSYUCODE_LENGTH)), codeNo)) {
            return GyosyuCodeType.SYO_GYOSYU;
        }
        // Returns null when codeNo fits none of the three shapes.
        return null;
    }

    /**
     * 業種コード先頭桁数の中業種コードを取得します。<br>
     * @param codeNo 業種コード
     * @return 中業種コード
     */
    public static String getTyuGyosyuCodeNo(String codeNo) {
        // Requires codeNo to have at least the major-plus-middle digit count; the prefix is
        // formatted the same way as the patterns.
        return formatGyosyuCode(codeNo.substring(0, DAIGYOSYUCODE_LENGTH + TYUGYOSYUCODE_LENGTH));
    }

    /**
     * 業種コード先頭桁数の中業種コードを取得します。<br>
     * @param codeNo 業種コード
     * @return 中業種コード
     */
    public static Code getTyuGyosyuCode(String codeNo) {
        String tyuGyosyuCodeNo = getTyuGyosyuCodeNo(codeNo);
        // Looks the middle-level code number up among the KubunSyusy.CODE_GYOUSYU codes through
        // CodeUtil.
        return CodeUtil.getCode(KubunSyusy.CODE_GYOUSYU, tyuGyosyuCodeNo);
    }

    /**
     * 業種コード先頭桁数の大業種コードを取得します。<br>
     * @param codeNo 業種コード
     * @return 大業種コード
     */
    public static String getDaiGyosyuCodeNo(String codeNo) {
        return formatGyosyuCode(codeNo.substring(0, DAIGYOSYUCODE_LENGTH));
    }

    /**
     * 業種コード先頭桁数の大業種コードを取得します。<br>
     * @param codeNo 業種コード
     * @return 大業種コード
     */
    public static Code getDaiGyosyuCode(String codeNo) {
        String daiGyosyuCodeNo = getDaiGyosyuCodeNo(codeNo);
        return CodeUtil.getCode(KubunSyusy.CODE_GYOUSYU, daiGyosyuCodeNo);
    }

    /**
     * 2つの業種が同じ大業種かチェックします。<br>
     * @param code1 業種マスタ(マージ値)
     * @param code2 業種マスタ(マージ値)
     * @return 同じ値を持つ大業種かの判別結果
     */
    public static boolean isSameDaiGyosyu(Code code1, Code code2) {
        // Compares only the formatted major prefixes of the two code numbers, with no lookup.
        String codeNo1 = getDaiGyosyuCodeNo(code1.getComp_id().getCodeNo());
        String codeNo2 = getDaiGyosyuCodeNo(code2.getComp_id().getCodeNo());
        return codeNo1.equals(codeNo2);
    }

    /**
     * 2つの業種が同じ大業種かチェックします。<br>
     * @param codeNo1 業種コード
     * @param codeNo2 業種コード
     * @return 同じ値を持つ大業種かの判別結果
     */
    public static boolean isSameDaiGyosyu(String codeNo1, String codeNo2) {
        // Unlike the Code overload, this goes through CodeUtil lookups and compares the resulting
        // Code objects with equals.
        return getDaiGyosyuCode(codeNo1).equals(getDaiGyosyuCode(codeNo2));
    }

    /**
     * 2つの業種が同じ中業種かチェックします。<br>
     * @param code1 業種マスタ(マージ値)
     * @param code2 業種マスタ(マージ値)
     * @return 同じ値を持つ中業種かの判別結果
     */
    public static boolean isSameTyuGyosyu(Code code1, Code code2) {
        // Compares the formatted major-plus-middle prefixes as strings, with no lookup.
        String codeNo1 = getTyuGyosyuCodeNo(code1.getComp_id().getCodeNo());
        String codeNo2 = getTyuGyosyuCodeNo(code2.getComp_id().getCodeNo());
        return codeNo1.equals(codeNo2);
    }

    /**
     * 2つの業種が同じ中業種かチェックします。<br>
     * @param codeNo1 業種コード
     * @param codeNo2 業種コード
     * @return 同じ値を持つ中業種かの判別結果
     */
    public static boolean isSameTyuGyosyu(String codeNo1, String codeNo2) {
        // Compares looked-up middle-level Code objects rather than prefix strings.
        return getTyuGyosyuCode(codeNo1).equals(getTyuGyosyuCode(codeNo2));
    }
}
