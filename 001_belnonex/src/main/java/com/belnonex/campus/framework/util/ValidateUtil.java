package com.belnonex.campus.framework.util;

import java.math.BigDecimal;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.DoubleRange;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 入力値のチェックを行うユーティリティ・クラスです。<br>
 * <br>
 * 文字数の比較には文字の差異をより正確に扱えるようにするために、
 * F もしくは H という接尾辞を共通して付与する。<br>
 * <pre>
 * F : 全角文字 ( Full-width character )
 * H : 半角文字 ( Half-width character )
 * </pre>
 * 
 */
public final class ValidateUtil {

    /**
     * ハイフン文字。
     */
    public static final String HYPHEN = "-";

    /**
     * 半角スペース。
     */
    public static final String HALF_BLANK = " ";

    /**
     * ハイフン部のインデックス。
     */
    public static final int HYPHEN_INDEX = 3;

    /**
     * 郵便番号要素数が3の場合。
     */
    public static final int ZIPCD_LENGTH_3 = 3;

    /**
     * 郵便番号要素数が5の場合。
     */
    public static final int ZIPCD_LENGTH_5 = 5;

    /**
     * 郵便番号要素数が7の場合。
     */
    public static final int ZIPCD_LENGTH_7 = 7;

    /**
     * 半角英数字であることの正規表現。
     */
    public static final String HALF_ALPHANUMERIC_REGEX = "[a-zA-Z0-9]*";

    /**
     * 半角英字であること正規表現。
     */
    public static final String HALF_ALPHABET_REGEX = "[a-zA-Z]*";

    /**
     * 半角数字であること正規表現。
     */
    public static final String HALF_NUMERIC_REGEX = "[0-9]*";

    /**
     * HTTPプレフィックス
     */
    public static final String URL_PREFIX = "http://";

    /**
     * HTTPSプレフィックス
     */
    public static final String URL_PREFIX_SECURE = "https://";

    /**
     * インスタンス化させない。
     */
    private ValidateUtil() {
        super();
    }

    /**
     * 引数の文字列が数値に変換可能か否かを検証します。
     * 変換可能な場合はtrueを、変換不可能な場合はfalseを返します。
     * @param str 文字列
     * @return 数値変換可能であれば<code>true</code>を、変換不可能であれば<code>false</code>を返す。
     */
    public static final boolean isNumber(String str) {
        return NumberUtils.isNumber(str);
    }

    /**
     * 引数の文字列が{@code Integer}型の変数に変換可能か否かを検証します。
     * @param str 文字列
     * @return {@code Integer}型の変数に変換可能であれば<code>true</code>を、変換不可能であれば<code>false</code>を返す。
     */
    public static final boolean isInteger(final String str) {
        // isNumber rejects null and empty input before parsing. A string it accepts can still fail
        // parseInt, for example "1.5" or "2147483648", and then yields false.
        if (!isNumber(str)) {
            return false;
        }
        try {
            Integer.parseInt(str);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 引数の文字列が{@code BigDecimal}型の変数に変換可能か否かを検証します。
     * @param str 文字列
     * @return {@code BigDecimal}型の変数に変換可能であれば<code>true</code>を、
     * 変換不可能であれば<code>false</code>を返す。
     */
    public static final boolean isBigDecimal(final String str) {
        if (!isNumber(str)) {
            return false;
        }
        try {
            // A string that isNumber accepts but BigDecimal cannot read, such as one with a type
            // suffix like "10L", is caught here and yields false.
            NumberUtils.createBigDecimal(str);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 引数の文字列が{@code Long}型の変数に変換可能か否かを検証します。
     * @param str 文字列
     * @return {@code Long}型の変数に変換可能であれば<code>true</code>を、
     * 変換不可能であれば<code>false</code>を返す。
     */
    public static final boolean isLong(final String str) {
        if (!isNumber(str)) {
            return false;
        }
        try {
            // Any string that isNumber accepts but createLong rejects, such as "1.5" or a value
            // beyond the long range, yields false instead of throwing.
            NumberUtils.createLong(str);
            return true;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 引数に指定した数値が指定した範囲内であるか否かを判定します。
     * @param minRange 下限値
     * @param maxRange 上限値
     * @param targetNumberStr 対象の数値文字列
     * @return 数値が指定した範囲内であれば<code>true</code>、そうでなければ<code>false</code>
     * @throws NumberFormatException 引数の文字列が{@code BigDecimal}に変換できない場合
     */
    public static final boolean isWithinRange(final BigDecimal minRange,
        final BigDecimal maxRange, final String targetNumberStr) {
        if (!isNumber(targetNumberStr)) {
            return false;
        }
        // Only the isNumber check guards this call. A string that passes it but is not a
        // BigDecimal literal, such as "10L", throws NumberFormatException instead of returning
        // false.
        return isWithinRange(minRange, maxRange, NumberUtils
            .createBigDecimal(targetNumberStr));
    }

    /**
     * 引数に指定した数値が指定した範囲内であるか否かを判定します。
     * @param minRange 下限値
     * @param maxRange 上限値
     * @param targetNumberStr 対象の数値文字列
     * @return 数値が指定した範囲内であれば<code>true</code>、そうでなければ<code>false</code>
     * @throws NumberFormatException 引数の文字列が{@code Double}に変換できない場合
     */
    public static final boolean isWithinRange(final double minRange,
        final double maxRange, final String targetNumberStr) {
        if (!isNumber(targetNumberStr)) {
            return false;
        }
        // As with the BigDecimal overload, a string that passes isNumber but that createDouble
        // cannot parse throws instead of returning false.
        return isWithinRange(minRange, maxRange, NumberUtils
            .createDouble(targetNumberStr).doubleValue());
    }

    /**
     * 引数に指定した数値が指定した範囲内であるか否かを判定します。
     * @param minRange 下限値
     * @param maxRange 上限値
     * @param target 対象の値
     * @return 値が指定した範囲内であれば<code>true</code>、そうでなければ<code>false</code>
     */
    public static final boolean isWithinRange(final double minRange,
        final double maxRange, final double target) {
        // DoubleRange orders its two bounds, so reversed limits still form a valid range here. The
        // BigDecimal and Long overloads instead return false when min exceeds max. Both ends are
        // inclusive, and a NaN target is never contained.
        DoubleRange range = new DoubleRange(minRange, maxRange);
        if (range.containsDouble(target)) {
            return true;
        }
        return false;
    }

    /**
     * 引数に指定した数値が指定した範囲内であるか否かを判定します。
     * @param minRange 下限値
     * @param maxRange 上限値
     * @param target 対象の値。{@code BigDecimal}型
     * @return 値が指定した範囲内の場合は<code>true</code>、そうでない場合は<code>false</code>
     */
    public static final boolean isWithinRange(final BigDecimal minRange,
        final BigDecimal maxRange, final BigDecimal target) {
        // compareTo ignores scale, so 1.0 and 1.00 compare equal. When minRange is greater than
        // maxRange, every target is out of range. A null argument throws.
        if (minRange.compareTo(maxRange) <= 0) {
            return target.compareTo(minRange) >= 0
                && target.compareTo(maxRange) <= 0;
        }
        return false;
    }

    /**
     * 引数に指定した数値が指定した範囲内であるか否かを判定します。
     * @param minRange 下限値
     * @param maxRange 上限値
     * @param target 対象の値。{@code Long}型
     * @return 値が指定した範囲内の場合は<code>true</code>、そうでない場合は<code>false</code>
     */
    public static final boolean isWithinRange(final Long minRange,
        final Long maxRange, final Long target) {
        // Bounds are inclusive. Reversed bounds reject every target, and a null Long throws.
        if (minRange.compareTo(maxRange) <= 0) {
            return target.compareTo(minRange) >= 0
                && target.compareTo(maxRange) <= 0;
        }
        return false;
    }

    /**
     * 引数に指定した数値が指定した範囲内であるか否かを判定します。
     * @param minRange 下限値
     * @param maxRange 上限値
     * @param targetNumberStr 対象の数値文字列
     * @return 数値が指定した範囲内であれば<code>true</code>、そうでなければ<code>false</code>
     * @throws NumberFormatException 引数の文字列が{@code Long}に変換できない場合
     */
    public static final boolean isWithinRange(final Long minRange,
        final Long maxRange, final String targetNumberStr) {
        if (!isNumber(targetNumberStr)) {
            return false;
        }
        // A string that isNumber accepts but that is not a long literal, such as "1.5", throws
        // NumberFormatException here.
        return isWithinRange(minRange, maxRange, NumberUtils
            .createLong(targetNumberStr));
    }

    /**
     * 小数点以下の桁数が合っているのか否かを判定します。
     * @param minRange 下限値
     * @param maxRange 上限値
     * @param target 対象
     * @return 小数点以下の桁数が下限値と上限値のうち大きい方の桁数以下であれば<code>true</code>、
     * そうでなければ<code>false</code>
     */
    public static final boolean isWithinScale(final BigDecimal minRange,
        final BigDecimal maxRange, final BigDecimal target) {
        // The allowed scale is the larger scale of the two bounds. With min 0.5 (scale 1) and max
        // 100.25 (scale 2), 3.14 passes and 3.141 fails. Trailing zeros count, so "1.50" has scale
        // 2.
        if (minRange.scale() <= maxRange.scale()) {
            return target.scale() <= maxRange.scale();
        }
        return target.scale() <= minRange.scale();
    }

    /**
     * 引数に指定した数値が指定した値以上であるか否かを判定します。
     * @param minRange 下限値
     * @param targetNumberStr 対象の数値文字列
     * @return 数値が下限値以上であれば<code>true</code>、そうでなければ<code>false</code>
     * @throws NumberFormatException 引数の文字列が{@code Double}に変換できない場合
     */
    public static final boolean isAbove(final double minRange,
        final String targetNumberStr) {
	    if (!isNumber(targetNumberStr)) {
	        return false;
	    }
        return isAbove(minRange, NumberUtils.createDouble(targetNumberStr)
            .doubleValue());
    }

    /**
     * 引数に指定した数値が指定した値以上であるか否かを判定します。
     * @param minRange 下限値
     * @param target 対象の値
     * @return 値が下限値以上であれば<code>true</code>、そうでなければ<code>false</code>
     */
    public static final boolean isAbove(final double minRange,
        final double target) {
        // The upper bound is positive infinity, so only minRange limits the value; an infinite
        // target also passes.
        return isWithinRange(minRange, Double.POSITIVE_INFINITY, target);
    }

    /**
     * 引数に指定した数値が指定した値以下であるか否かを判定します。
     * @param maxRange 上限値
     * @param targetNumberStr 対象の数値文字列
     * @return 数値が上限値以下であれば<code>true</code>、そうでなければ<code>false</code>
     * @throws NumberFormatException 引数の文字列が{@code Double}に変換できない場合
     */
    public static final boolean isBelow(final double maxRange,
        final String targetNumberStr) {
        if (!isNumber(targetNumberStr)) {
            return false;
        }
        return isBelow(maxRange,
            NumberUtils.createDouble(targetNumberStr).doubleValue());
    }

    /**
     * 引数に指定した数値が指定した値以下であるか否かを判定します。
     * @param maxRange 上限値
     * @param target 対象の値
     * @return 値が上限値以下であれば<code>true</code>、そうでなければ<code>false</code>
     */
    public static final boolean isBelow(final double maxRange,
        final double target) {
        // The lower bound is negative infinity, so only maxRange limits the value.
        return isWithinRange(Double.NEGATIVE_INFINITY, maxRange, target);
    }

    /**
     * 半角英数字のみの文字列で構成されているか否かを検証します。<br>
     * 空文字の場合はtrueを返します。
     * @param target 対象の文字列
     * @return 半角英数字のみであれば<code>true</code>、そうでなければ<code>false</code>
     */
    public static final boolean isHalfAlphanumericOnly(final String target) {
        // Pattern.matches must match the whole string. The pattern uses "*", so an empty string
        // passes and a null target throws NullPointerException. The same holds for the two methods
        // below.
        return Pattern.matches(HALF_ALPHANUMERIC_REGEX, target);
    }

    /**
     * 半角英字のみかを判断する。<br>
     * 空文字の場合はtrueを返します。
     * @param target 対象
     * @return 半角英字だけの場合は<code>true</code>、そうでない場合は<code>false</code>
     */
    public static final boolean isHalfAlphabet(final String target) {
        return Pattern.matches(HALF_ALPHABET_REGEX, target);
    }

    /**
     * 半角数字のみかを判断する。<br>
     * 空文字の場合はtrueを返します。
     * @param target 対象
     * @return 半角数字だけの場合は<code>true</code>、そうでない場合は<code>false</code>
     */
    public static final boolean isHalfNumeric(final String target) {
        return Pattern.matches(HALF_NUMERIC_REGEX, target);
    }

    /**
     * 全角カナの文字列のみ(" "、"　"同様扱い)であるか否かを検証します。<br>
     * null、空文字の場合はtrueを返します
     * @param target 対象の文字列
     * @return 文字列が全角カナ同様文字のみで構成されていれば<code>true</code>、
     * そうでなければ<code>false</code>
     */
    public static final boolean isFullKatakanaOnly(final String target) {
        // The permitted set also contains a half-width space, a full-width space and some
        // punctuation, so those characters do not break a katakana-only result.
        return StringUtil.isValid(target, HALF_BLANK + "　。「」、・"
            + "ヲァィゥェォャュョッーアイウエオカキクケコ" + "サシスセソタチツテトナニヌネノ"
            + "ハヒフヘホマミムメモヤユヨラリルレロワン" + "゛゜ヴガギグゲゴザジズゼゾダヂヅデドバビブベボ"
            + "パピプペポ");
    }

    /**
     * 半角カナ文字ではないか
     * @param target 対象
     * @return 半角カナ文字以外で構成されている文字列の場合は<code>true</code>、そうでない場合は<code>false</code>
     */
    public static final boolean isNotHalfKatakana(final String target) {
        // Half-width spaces are removed before the check, so they never affect the result.
        return StringUtil.isInvalid(StringUtils.remove(target, HALF_BLANK), //
            HALF_BLANK //
            + "｡｢｣､･" //
            + "ｦｧｨｩｪｫｬｭｮｯｰｱｲｳｴｵ" //
            + "ｶｷｸｹｺｻｼｽｾｿ" //
            + "ﾀﾁﾂﾃﾄﾅﾆﾇﾈﾉﾊﾋﾌﾍﾎ" //
            + "ﾏﾐﾑﾒﾓﾔﾕﾖ" //
            + "ﾗﾘﾙﾚﾛﾜﾝ" //
            + "ﾞﾟ");
    }

    /**
     * トリム後の文字列が空文字であるか否かを判定します。<br>
     * 例えば、半角スペースのみで構成された文字列の場合は<code>true</code>を返します。
     * 空文字で構成された文字列の場合は<code>false</code>を返します。
     * null文字の場合は<code>NullPointerException</code>をスローします。
     * @param target 対象
     * @return 半角スペースなどのホワイトスペースのみで構成されている文字列の場合は<code>true</code>、
     * 空文字の場合は<code>false</code>、
     * そうでない場合は<code>false</code>
     */
    public static final boolean isBlankOnly(final String target) {
        // The length check comes first, so "" returns false even though its trimmed form is also
        // empty. A null target throws here.
        return target.length() > 0 && StringUtil.trim(target).length() == 0;
    }

    /**
     * 文字列の前後に空白文字が存在しないか否かを判定します。<br>
     * null文字の場合は<code>NullPointerException</code>をスローします。
     * @param target 対象
     * @return 文字列の前後にホワイトスペースが存在しない場合はtrue、
     * 文字列の先頭か末尾に余分なホワイトスペースが存在する場合はfalse
     */
    public static final boolean isNotBlankFrontAndBehind(final String target) {
        return StringUtil.trim(target).equals(target);
    }

    /**
     * 郵便番号が正しいか検証します。null、空文字はtrueを返します。
     * @param zipCd 郵便番号
     * @return 郵便番号の長さが3，5，7かつ半角であれば<code>true</code>、
     * それ以外であれば<code>false</code>
     */
    public static final boolean isZipCdCheck(final String zipCd) {
        if (StringUtil.isEmpty(zipCd)) { // 空文字判定
            return true;
        }

        // Only the first hyphen is removed. A second hyphen stays in zipNum and fails the number
        // check below.
        String zipNum = zipCd.replaceFirst(HYPHEN, "");
        // A hyphen is only accepted at index 3. "12-34567" is rejected here, while "1234567" and
        // "123-4567" pass on. Strings of length 3 or less skip this position check and are caught
        // by the digit-count check.
        if (zipCd.length() > HYPHEN_INDEX
            && zipCd.indexOf(HYPHEN) != HYPHEN_INDEX && !zipCd.equals(zipNum)) { // 指定文字数より
            // 長く、ハイフンの位置が違うときエラー
            return false;
        }
        // The digit count is measured after the hyphen is removed: "123-4567" gives 7 and "123-45"
        // gives 5.
        if (!isNumber(zipNum)) { // 数字判定
            return false;
        }
        // 数字の場合は桁数が条件を満たしているか確認
        if (zipNum.length() != ZIPCD_LENGTH_7
            && zipNum.length() != ZIPCD_LENGTH_5
            && zipNum.length() != ZIPCD_LENGTH_3) { // 桁数が郵便番号の条件を満たしているか
            return false;
        }
        // 半角判定
        if (!StringUtil.isAscii(zipNum)) {
            // This check runs after the number and length checks, so any character that slipped
            // through them is still rejected unless it is ASCII.
            return false;
        }
        return true;
    }

    /**
     * 郵便番号が正規の形式（例:123-4567）であるか厳密に検証します。null、空文字はtrueを返します。
     * @param zipCd 郵便番号
     * @return 正規の形式に合致すれば<code>true</code>、そうでなければ<code>false</code>
     */
    public static final boolean isZipCdCheckStrict(final String zipCd)
    {
        if (StringUtil.isEmpty(zipCd)) { // 空文字判定
            return true;
        }

        // The pattern is compiled on each call. Exactly three digits, a hyphen and four digits are
        // required, so "1234567" without a hyphen fails.
        final Pattern pattern = Pattern.compile("^[0-9]{3}-[0-9]{4}$");
        final Matcher matcher = pattern.matcher(zipCd);

        return matcher.matches();
    }

    /**
     * 対象文字が0以上の整数値のみかどうか
     * @param target 対象文字
     * @return 0以上の整数値のみで構成された文字列の場合はtrue、そうでない場合はfalse
     */
    public static final boolean isPositiveInteger(final String target) {

        if (target == null) {
            return false;
        }
        try {
            // parseInt accepts a leading sign, so "+5" passes, and "-0" parses to 0 and passes.
            int value = Integer.parseInt(target);
            // Zero counts as valid.
            if (value >= 0) {
                return true;
            }
            return false;
        }
        catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 日付形式が正しいか検証します。
     * @param strDate 日付
     * @return true: 正しい日付、false: 不正な日付
     */
    public static boolean isDate(final String strDate) {
        Assert.notNull(strDate, "strDateにnullを指定することはできません");
        // Only these two exception types are turned into false. Any other exception from DateUtil
        // propagates to the caller.
        try {
            DateUtil.convertStringToDate(strDate);
            return true;
        }
        catch (ConvertFailedException e) {
            return false;
        }
        catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Y/M/Dに分けて入力されたデータが正しい日付フォーマットかどうかを判断する。
     * @param year 年を示す文字列
     * @param month 月を示す文字列
     * @param day 日を示す文字列
     * @return year,month,dayが正しい日付フォーマットの場合は<code>true</code>
     * 日付フォーマットを満たさない場合は<code>false</code>
     */
    public static boolean isDate(final String year, final String month,
        final String day) {
        // The parts are joined as year/month/day. A null part becomes the text "null" through
        // concatenation, so the null assertion in isDate never fires from this overload.
        String strDate = year + "/" + month
            + "/" + day;
        return isDate(strDate);
    }

    /**
     * 対象文字列から使用できない文字を判定し、該当する文字を戻します。<br>
     * 対象文字列が自由入力の個所の場合は注意して使用してください。
     * @param targetStr 対象文字列
     * @return UTF-8の場合はサロゲートペア文字、それ以外の場合はWindows-31J以外の文字を戻す。<br>
     */
    public static final Set<String> getDefaultInvalidCharacters(
        final String targetStr) {
        // The rule depends on the encoding setting: with UTF-8 only surrogate-pair characters are
        // reported, otherwise characters outside Windows-31J are reported.
        if (CharacterUtil.isUTF8Encoding()) {
            return StringUtil.getSurrogatePairCharacters(targetStr);
        }
        return StringUtil.getNotWindows31JCharacters(targetStr);
    }

    /**
     * 対象文字列からユニコード以外の文字を判定し、該当する文字を戻します。<br>
     * @param targetStr 対象文字列
     * @return ユニコード以外の文字
     * @see com.belnonex.campus.framework.util.StringUtil#getNotUnicodeCharacters(String)
     */
    public static final Set<String> getNotUnicodeCharacters(
        final String targetStr) {
        return StringUtil.getNotUnicodeCharacters(targetStr);
    }

    /**
     * 半角文字数が等しいか否かを判定します。
     * @param target 対象
     * @param lengthH 半角文字数
     * @return 半角文字数が等しい場合は<code>true</code>、そうでない場合は<code>false</code>
     */
    public static final boolean isEqualLengthH(final String target,
        final int lengthH) {
        if (target == null) {
            return false;
        }
        return StringUtil.getCharactersCount(target) == lengthH;
    }

    /**
     * 全角文字数が等しいか否かを判定します。<br>
     * UTF-8以外の場合は全角文字数の2倍のバイト数と比較します。<br>
     * UTF-8の場合は{@link #getAdmissibleCharCount(String, int)}で求めた許容文字数と比較します。
     * @param target 対象
     * @param lengthF 全角文字数
     * @return 文字数が等しい場合は<code>true</code>、そうでない場合は<code>false</code>
     */
    public static final boolean isEqualLengthF(final String target,
        final int lengthF) {
        if (target == null) {
            return false;
        }
        if (!CharacterUtil.isUTF8Encoding()) {
            // Outside UTF-8, one full-width character counts as two bytes, so lengthF 10 means
            // exactly 20 bytes.
            return isEqualLengthByBytes(target, lengthF * 2);
        }
        // With UTF-8, the length is compared as a character count against the allowance that
        // getAdmissibleCharCount computes for this same target.
        return isEqualLengthH(target, getAdmissibleCharCount(target, lengthF));
    }

    /**
     * 文字数が指定上限数以内であるか否かを判定します。<br>
     * 全角文字も半角文字も1文字とします。
     * @param target 対象
     * @param lengthH 上限数
     * @return 文字数が指定の上限数の範囲内であれば<code>true</code>、
     * そうでなければ<code>false</code>。
     */
    public static final boolean isWithinLimitsH(final String target,
        final int lengthH) {
        if (target == null) {
            return false;
        }
        return StringUtil.getCharactersCount(target) <= lengthH;
    }

    /**
     * 文字数が指定上限数以内であるか否かを判定します。<br>
     * UTF-8以外の場合は全角文字数の2倍のバイト数と比較します。<br>
     * UTF-8の場合は{@link #getAdmissibleCharCount(String, int)}で求めた許容文字数と比較します。
     * @param target 対象
     * @param lengthF 上限数
     * @return 上限数以内であれば<code>true</code>、そうでない場合は<code>false</code>
     */
    public static final boolean isWithinLimitsF(final String target,
        final int lengthF) {
        if (target == null) {
            return false;
        }
        if (!CharacterUtil.isUTF8Encoding()) {
            // With lengthF 10 and a non-UTF-8 encoding, up to 20 bytes are allowed.
            return isWithinLimitsByBytes(target, lengthF * 2);
        }
        return isWithinLimitsH(target, getAdmissibleCharCount(target, lengthF));
    }

    /**
     * 文字数が指定範囲内であるか否かを判定します。<br>
     * 全角文字も半角文字も1文字とします。
     * @param target 対象
     * @param fromLength 最低文字数(0も含む)
     * @param toLength 最大文字数(0も含む)
     * @return 範囲内であれば<code>true</code>、そうでなければ<code>false</code>
     * @throws IllegalArgumentException 最低文字数が最大文字数より大きい場合
     */
    public static final boolean isWithinLimitsH(final String target,
        final int fromLength, final int toLength)
        throws IllegalArgumentException {

        // The bounds are checked before the null check, so invalid bounds throw even when target
        // is null.
        if (fromLength > toLength) {
            throw new IllegalArgumentException("The fromLength is over the"
                + " toLength[" + ValidateUtil.class.getName()
                + "#isWithinLimitsH");
        }
        if (target == null) {
            return false;
        }
        final int length = StringUtil.getCharactersCount(target);
        if (fromLength <= length && length <= toLength) {
            return true;
        }
        return false;
    }

    /**
     * 全角文字数換算で文字数が指定範囲内であるか否かを判定します。<br>
     * UTF-8以外の場合は全角文字数の2倍のバイト数で判定します。
     * @param target 対象
     * @param fromLength 最低文字数(0も含む)
     * @param toLength 最大文字数(0も含む)
     * @return 範囲内であれば<code>true</code>、そうでなければ<code>false</code>
     * @throws IllegalArgumentException 最低文字数が最大文字数より大きい場合
     */
    public static final boolean isWithinLimitsF(final String target,
        final int fromLength, final int toLength)
        throws IllegalArgumentException {

        // The bounds are checked before the null check and before any encoding branch.
        if (fromLength > toLength) {
            throw new IllegalArgumentException("The fromLength is over the"
                + " toLength[" + ValidateUtil.class.getName()
                + "#isWithinLimitsF");
        }
        if (target == null) {
            return false;
        }
        if (!CharacterUtil.isUTF8Encoding()) {
            // Both limits are doubled into bytes. From 2 to 5 full-width characters becomes 4 to
            // 10 bytes.
            return isWithinLimitsByBytes(target, fromLength * 2, toLength * 2);
        }
        // The same ASCII allowance is added to both bounds, so their order is kept and the inner
        // call cannot throw. For example, bounds 2 to 5 with 4 ASCII characters and onehalf on
        // become 4 to 7.
        return isWithinLimitsH(target, getAdmissibleCharCount(target, fromLength),
            getAdmissibleCharCount(target, toLength));
    }

    /**
     * 入力文字列のバイト数が文字数に対して等しいか否かを判定します。 汎用使用は非推奨です。
     * @param target 対象となる文字列
     * @param bytesLength 文字数
     * @return 等しい場合はtrueを、等しくない場合はfalseを返す。
     */
    public static final boolean isEqualLengthByBytes(final String target,
        final int bytesLength) {
        if (target == null) {
            return false;
        }
        if (StringUtil.getBytes(target).length == bytesLength) {
            return true;
        }
        return false;
    }

    /**
     * 入力文字列のバイト数が文字数の範囲内に収まっているか否かを判定します。 汎用使用は非推奨です。
     * @param target 対象となる文字列
     * @param maxLength 最大文字数
     * @return 範囲内であればtrueを、範囲外であればfalseを返す。
     */
    public static final boolean isWithinLimitsByBytes(final String target,
        final int maxLength) {
        if (target == null) {
            return false;
        }
        if (StringUtil.getBytes(target).length <= maxLength) {
            return true;
        }
        return false;
    }

    /**
     * 入力文字列のバイト数が引数の数値の範囲内に収まっているか否かを判定します。 汎用使用は非推奨です。
     * @param target 対象となる文字列
     * @param fromLength 最低文字数(0も含む)
     * @param toLength 最大文字数(0も含む)
     * @return 範囲内であればtrueを、範囲外であればfalseを返す。
     * @throws IllegalArgumentException 最低文字数が最大文字数より大きい場合
     */
    public static final boolean isWithinLimitsByBytes(final String target,
        final int fromLength, final int toLength)
        throws IllegalArgumentException {

        if (fromLength > toLength) {
            throw new IllegalArgumentException("The fromLength is over the"
                + " toLength[" + ValidateUtil.class.getName()
                + "#isWithinLimitsByBytes");
        }
        if (target == null) {
            return false;
        }
        final int length = StringUtil.getBytes(target).length;
        if (fromLength <= length && length <= toLength) {
            return true;
        }
        return false;
    }

    /**
     * URLの書式になっているか否かを検証します。
     * @param url URL
     * @return URLとして正しい場合は<code>true</code>、そうでなければ<code>false</code>
     */
    public static boolean isUrl(final String url) {
        if (StringUtil.notEmpty(url)) {
            return url.startsWith(URL_PREFIX)
                || url.startsWith(URL_PREFIX_SECURE);
        }

        return true;
    }

    /**
     * 時分形式の時刻文字列として有効か否かを検証します。
     * @param targetString 検証対象となる文字列
     * @return 指定された文字列が有効な時間文字列であれば <code>true</code>、そうでなければ <code>false</code>
     */
    public static final boolean isHmTime(final String targetString) {
        return TimeUtil.isHmTime(targetString);
    }

    /**
     * 対象文字列から{@link MessageManager#getMessage(String)}メソッドを利用して取得できる「asciichar.count.onehalf」が
     * trueのとき、ASCII文字数の半分を文字許容数に加算するように計算されたint値を取得します。
     * @param targetStr 対象文字列
     * @param fullkakuCount 全角文字のカウント数
     * @return 許可される文字列数
     */
    public final static int getAdmissibleCharCount(
        final String targetStr, final int fullkakuCount) {
        // Boolean.valueOf is true only for "true" in any letter case. Any other message value,
        // including null, disables the ASCII allowance.
        return getAdmissibleCharCount(targetStr, fullkakuCount,
            Boolean.valueOf(MessageManager.getMessage("asciichar.count.onehalf")).booleanValue());
    }

    /**
     * 対象文字列から両方の文字種が必要になったときに、ASCII文字数と全角文字数をお互いが保証するようにint値を取得します。
     * @param targetStr 対象文字列
     * @param fullkakuCount 全角文字のカウント数
     * @param onehalf 文字数カウント観点
     * @return 許可される文字列数
     */
    protected final static int getAdmissibleCharCount(
        final String targetStr, final int fullkakuCount, final boolean onehalf) {
        if (onehalf) {
            // Integer division rounds down. A limit of 10 with 5 ASCII characters allows 10 + 2 =
            // 12 characters, and a single ASCII character adds nothing.
            return fullkakuCount + (StringUtil.getAsciiCharCount(targetStr) / 2);
        }
        return fullkakuCount;
    }
}
