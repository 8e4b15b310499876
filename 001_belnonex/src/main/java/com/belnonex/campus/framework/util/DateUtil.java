/*
 * Converts between Date values and date strings in Western and Japanese-era forms, and supplies
 * calendar arithmetic, fiscal-year (April to March) helpers, comparisons and value lists for
 * on-screen pickers. Parsing starts at convertStringToDate, which normalises the text and then
 * tries year, year-month and full-date pattern sets in that order. Each set hands a match to a
 * slash/marker, compact-digit or era parser, and era dates are turned into a Western yyyy/MM/dd
 * string that is parsed again. Formatting methods read year, month and day through a default-zone
 * Calendar and pass them through JCCWestCalendar and, for era output, JCCJapaneseCalendar. They
 * then rebuild the text from the slash-split pieces. All members are static; the only shared state
 * is the logger and two boundary Dates, which the getters hand out as clones.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.jcc.util.JCCCalendarException;
import com.belnonex.jcc.util.JCCJapaneseCalendar;
import com.belnonex.jcc.util.JCCWestCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * DateUtil
 * <P>
 * 任意のフォーマットの&quot;/&quot;区切り文字列と日時型オブジェクトとの相互変換および指定年月に対応した末日の取得などの処理を提供します。<br>
 * 本クラスは、以下の年号法に従います。<br>
 * <DL>
 * <DT>1989年01月08日から年号は「平成」を使用します。</DT>
 * <DT>1926年12月25日から1989年01月07日までは年号は「昭和」を使用します。</DT>
 * <DT>1912年07月30日から1926年12月24日までは年号は「大正」を使用します。</DT>
 * <DT>1868年01月01日から1912年07月29日までは年号は「明治」を使用します。</DT>
 * <DT>1868年01月01日よりも前は西暦を使用します。</DT>
 * </DL>
 * </P>
 *
 */
public final class DateUtil {

    /**
     * SEPARATOR セパレータ書式
     */
    public static final String SEPARATOR = "/";

    /**
     * SUNDAY 日曜日
     */
    public static final int SUNDAY = 0;

    /**
     * MONDAY 月曜日
     */
    public static final int MONDAY = 1;

    /**
     * TUESDAY 火曜日
     */
    public static final int TUESDAY = 2;

    /**
     * WEDNESDAY 水曜日
     */
    public static final int WEDNESDAY = 3;

    /**
     * THURSDAY 木曜日
     */
    public static final int THURSDAY = 4;

    /**
     * FRIDAY 金曜日
     */
    public static final int FRIDAY = 5;

    /**
     * SATURDAY 土曜日
     */
    public static final int SATURDAY = 6;

    /**
     * SIGN_ORIGIN 元年を表す文字列
     */
    protected static final String SIGN_ORIGIN = "元";

    /**
     * First fiscal year accepted. MINIMUM_DATE, 1900/04/01, is its first day under the
     * April-to-March rule that getNendo applies.
     */
    private static final Integer MINIMUM_NENDO = 1900;

    /**
     * Last fiscal year accepted. MAXIMUM_DATE, 9999/12/31, lies inside it, since fiscal 9999 would
     * run until the following March.
     */
    private static final Integer MAXIMUM_NENDO = 9999;

    /**
     * MINIMUM_DATE 最小日付（1900/04/01）
     */
    private static final Date MINIMUM_DATE = convertStringToDate("1900/04/01");

    /**
     * MAXIMUM_DATE 最大日付（9999/12/31）
     */
    private static final Date MAXIMUM_DATE = convertStringToDate("9999/12/31");

    /**
     * ONE_DATE_TIME 24時間を示す数
     */
    private static final long ONE_DATE_TIME = 1000 * 60 * 60 * 24;

    /**
     * Assigned after MINIMUM_DATE and MAXIMUM_DATE, which are parsed during class initialization
     * through convertStringToDate. Their literals must parse without reaching a warn call, because
     * this field is still null at that point.
     */
    private static final Logger logger = Logger.getLogger(DateUtil.class);

    /**
     * 日付文字列を和暦・西暦形式で取得する時に使う列挙型
     */
    public enum EraType {
        /**
         * JAPANESE_ERA 和暦形式<br>
         * 和暦形式:{部分空白;とりうる値(システムで使う表現)}で変換します。<br>
         * 記号:[M;M] 和暦年号:[;ラベル(数詞)] 間区切:[/;/] 日付:[;ラベル(数詞)]<br><br>
         * (例) 平成20年03月01日<br>
         * H20/03/01
         */
        JAPANESE_ERA,

        /**
         * CHRISTIAN_ERA 西層形式<br>
         * 西暦形式:{部分空白;とりうる値(システムで使う表現)}で変換します。<br>
         * 年号:[;ラベル(数詞)] 間区切:[/;/] 日付:[;ラベル(数詞)]<br><br>
         * (例) 2008年03月01日<br>
         * 2008/03/01
         */
        CHRISTIAN_ERA,

        /**
         * CHRISTIAN_ERA_ENGLISH 西暦英語表現
         */
        CHRISTIAN_ERA_ENGLISH
    }

    /**
     * 日付表示形式を選択
     */
    public enum FormatType {
        // スラッシュ区切りの文字(/)
        SLASH,

        // 日本語の年月日記号
        NENGAPPI
    }

    /**
     * 日付表示編集区分
     */
    public enum DisplayType {
        // 年月日表示
        YEAR_MONTH_DAY,
        // 年月表示
        YEAR_MONTH,

        // 月表示
        MONTH,

        // 月日表示
        MONTH_DAY,
    }

    /**
     * コンストラクタ<br>
     * インスタンス化することはできません。
     */
    private DateUtil() {
    }

    /**
     * 最大年度を取得します。
     *
     * @return {@link #MAXIMUM_NENDO}
     */
    public static final Integer getMaximumNend() {
        return MAXIMUM_NENDO;
    }

    /**
     * 最小年度を取得します。
     *
     * @return {@link #MINIMUM_NENDO}
     */
    public static final Integer getMinimumNend() {
        return MINIMUM_NENDO;
    }

    /**
     * 文字列を日付に変換します。
     * <P>
     * 以下のいずれかのフォーマットの文字列に対応します。<br>
     * <br>
     * 【英数】<br>
     * 20080122<br>
     * <br>
     * 【西暦(セパレータ区切り)】<br>
     * 2012/1/1<br>
     * 2012/01/01<br>
     * <br>
     * 【西暦(日本語記号)】<br>
     * 2012年01月01日<br>
     * 2012年1月1日<br>
     * <br>
     * 【和暦(セパレータ区切り)】<br>
     * H24/1/1<br>
     * 平成24/01/01<br>
     * <br>
     * 【和暦(日本語記号)】<br>
     * 平成24年01月01日<br>
     * <br>
     * </P>
     *
     * @param strDate
     *            日付文字列
     * @return 日付
     * @throws IllegalArgumentException
     *             strDateに指定された文字列が日付変換可能でない場合
     */
    public static Date convertStringToDate(String strDate) {
        Assert.notNull(strDate, "strDateにnullを指定することはできません");

        Date date = null;

        // Normalisation happens once, so all three pattern sets see the same text. The map passed
        // to StringUtil.replace pairs 元 with 1, so a first-year era date such as 平成元年 is matched
        // in its digit form.
        String formatStrDate = formatDateString(strDate);
        // The narrowest form is tried first. A bare year such as 2013 becomes 2013/01/01, a
        // year-month such as 2013/5 becomes 2013/05/01, and only text matching neither reaches the
        // full-date patterns. A helper returns null only when none of its patterns match; a match
        // whose parse fails throws, so later sets are not tried after a failed parse.
        date = convertYStringToDate(formatStrDate);

        if (date == null) {
            date = convertYMStringToDate(formatStrDate);
        }
        if (date == null) {
            date = convertYMDStringToDate(formatStrDate);
        }
        // Reaching this point means no pattern in any set matched. The exception message carries
        // the original text, not the normalised one.
        if (date == null) {
            logger.warn("指定された文字列[%s]を日付に変換できませんでした。（FW-00037）", strDate);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", strDate));
        }
        return date;
    }

    /**
     * 日付文字列をフォーマットします。
     *
     * @param strDate
     *            文字列日付
     * @return フォーマットされた文字列日付
     */
    protected static String formatDateString(String strDate) {
        // A fresh map is built per call with two pairs: HALF_SPACE to an empty string and 元 to the
        // Integer 1. Both pairs are applied by StringUtil.replace to the input.
        Map<String, Object> replacements = new HashMap<String, Object>();
        replacements.put(StringUtil.HALF_SPACE, "");
        replacements.put("元", 1);
        return StringUtil.replace(strDate, replacements);
    }

    /**
     * 文字列日付を日付に変換します。<br>
     *
     * @param strDate
     *            文字列日付（年）
     * @return
     * <pre>
     *          日付（nullの場合あり）
     *          ＃年（4桁以下）の場合、1月1日に変換される
     * </pre>
     */
    protected static final Date convertYStringToDate(String strDate) {

        Date date = null;

        // matches() requires the whole string to fit, so each pattern describes the entire input.
        // The Western four-digit form is tested before the era forms.
        final Pattern cEraFormattedPatternY = Pattern.compile("[0-9]{4}+$");
        // An era prefix of one or more non-digits followed by a year and 年. For example 平成26年 is
        // completed to 平成26年01月01日, which convertJapaneseFormattedToDate reads through its marker
        // layout.
        final Pattern jEraFormattedPatternY = Pattern.compile("[^0-9]+[0-9]+年$");
        final Pattern cEraUnformattedPatternY = Pattern.compile("[0-9]{4}");
        // An era letter in either case followed by exactly two digits. For example, H26 is
        // completed to H260101 for the fixed-position parser convertJapaneseUnformattedToDate.
        final Pattern jEraUnformattedPatternY = Pattern.compile("[mMtTsShH][0-9]{2}");

        // A bare Western year is completed to January 1 and handed back to convertStringToDate.
        // That call then takes the full-date slash path, for example 2013 → 2013/01/01.
        if (cEraFormattedPatternY.matcher(strDate).matches()) {
            // 2013
            date = convertStringToDate(strDate + "/01/01");
        } else if (jEraFormattedPatternY.matcher(strDate).matches()) {
            // 平26年
            date = convertJapaneseFormattedToDate(strDate + "01月01日");
        } else if (cEraUnformattedPatternY.matcher(strDate).matches()) {
            // 2013
            date = convertNonDelimitationStringToDate(strDate + "0101");
        } else if (jEraUnformattedPatternY.matcher(strDate).matches()) {
            // H26
            date = convertJapaneseUnformattedToDate(strDate + "0101");
        }
        // Null means no year-only pattern matched, and tells convertStringToDate to try the
        // year-month set next.
        return date;
    }

    /**
     * 文字列日付を日付に変換します。<br>
     *
     * @param strDate
     *            文字列日付（年月）
     * @return
     * <pre>
     *          日付（nullの場合あり）
     *          ＃文字列エラーの場合、nullを返却する
     * </pre>
     */
    protected static final Date convertYMStringToDate(String strDate) {
        Date date = null;

        // 2013/5 is completed to 2013/5/01. The slash parser accepts a single-digit month because
        // SimpleDateFormat ignores the letter count of MM when a delimiter follows the number.
        final Pattern cEraSFormattedPatternYm = Pattern.compile("[0-9]{4}/[0-9]+$");
        // 2013年6月 becomes 2013年6月01日. The marker parser uses yyyy年MM月dd, so the final 日 is simply
        // left unconsumed by parse.
        final Pattern cEraCFormattedPatternYm = Pattern.compile("[0-9]{4}年[0-9]+月$");
        // Era prefix, year and month separated by a slash, for example H25/6 → H25/6/01. The era
        // parser then takes the slash layout with a one-character era.
        final Pattern jEraSFormattedPatternYm = Pattern.compile("[^0-9]+[0-9]+/[0-9]+$");
        // Era prefix with 年 and 月 markers, for example 平成25年6月 → 平成25年6月01日. The era parser then
        // takes the marker layout with a two-character era name.
        final Pattern jEraCFormattedPatternYm = Pattern.compile("[^0-9]+[0-9]+年[0-9]+月$");
        // Exactly six digits are read as yyyyMM. For example, 201411 becomes 20141101 for the
        // fixed-width yyyyMMdd parser.
        final Pattern cEraUnformattedPatternYm = Pattern.compile("[0-9]{6}");
        // An era letter plus a two-digit year and a two-digit month. For example, H2611 becomes
        // H261101.
        final Pattern jEraUnformattedPatternYm = Pattern.compile("[mMtTsShH][0-9]{4}");

        if (cEraSFormattedPatternYm.matcher(strDate).matches()) {
            // 2013/5
            date = convertChristianFormattedToDate(strDate + "/01");
        } else if (cEraCFormattedPatternYm.matcher(strDate).matches()) {
            // 2013年6月
            date = convertChristianFormattedToDate(strDate + "01日");
        } else if (jEraSFormattedPatternYm.matcher(strDate).matches()) {
            // 平25/6
            date = convertJapaneseFormattedToDate(strDate + "/01");
        } else if (jEraCFormattedPatternYm.matcher(strDate).matches()) {
            // 平25年6月
            date = convertJapaneseFormattedToDate(strDate + "01日");
        } else if (cEraUnformattedPatternYm.matcher(strDate).matches()) {
            // 201411
            date = convertNonDelimitationStringToDate(strDate + "01");
        } else if (jEraUnformattedPatternYm.matcher(strDate).matches()) {
            // H2611
            date = convertJapaneseUnformattedToDate(strDate + "01");
        }
        // Null means no year-month pattern matched, so convertStringToDate moves on to the
        // full-date set.
        return date;
    }

    /**
     * 文字列日付を日付に変換します。
     *
     * @param strDate
     *            文字列日付（年月日）
     * @return
     * <pre>
     *          日付（nullの場合あり）
     *          ＃文字列エラーの場合、nullを返却する
     * </pre>
     */
    protected static final Date convertYMDStringToDate(String strDate) {
        Date date = null;

        // The year must be four digits while month and day may have one or more. Both 2013/5/5 and
        // 2013/05/05 therefore match; the strict parser later rejects values such as 2013/2/30.
        final Pattern cEraSFormattedPattern = Pattern.compile("[0-9]{4}/[0-9]+/[0-9]+");
        final Pattern cEraCFormattedPattern = Pattern.compile("[0-9]{4}年[0-9]+月[0-9]+日");
        // [^0-9]+ accepts any non-digit era prefix before the year. The era parser then uses the
        // presence of a slash to decide how many leading characters form the era.
        final Pattern jEraSFormattedPattern = Pattern.compile("[^0-9]+[0-9]+/[0-9]+/[0-9]+");
        final Pattern jEraCFormattedPattern = Pattern.compile("[^0-9]+[0-9]+年[0-9]+月[0-9]+日");
        // Exactly eight digits, read as yyyyMMdd: 20141105 is 2014-11-05.
        final Pattern cEraUnformattedPattern = Pattern.compile("[0-9]{8}");
        // An era letter plus six digits: H261105 is read as era H, year 26, month 11, day 05.
        final Pattern jEraUnformattedPattern = Pattern.compile("[mMtTsShH][0-9]{6}");

        if (cEraSFormattedPattern.matcher(strDate).matches()) {
            // 2013/5/5
            date = convertChristianFormattedToDate(strDate);

        } else if (cEraCFormattedPattern.matcher(strDate).matches()) {
            // 2013年6月5日
            date = convertChristianFormattedToDate(strDate);

        } else if (jEraSFormattedPattern.matcher(strDate).matches()) {
            // 平25/6/5
            date = convertJapaneseFormattedToDate(strDate);

        } else if (jEraCFormattedPattern.matcher(strDate).matches()) {
            // 平25年6月5日
            date = convertJapaneseFormattedToDate(strDate);

        } else if (cEraUnformattedPattern.matcher(strDate).matches()) {
            // 20141105
            date = convertNonDelimitationStringToDate(strDate);

        } else if (jEraUnformattedPattern.matcher(strDate).matches()) {
            // H261105
            date = convertJapaneseUnformattedToDate(strDate);
        }
        // Null here lets convertStringToDate raise ConvertFailedException for the whole input.
        return date;
    }

    /**
     * 和暦文字列を日付に変換します。<br>
     * <P>
     * 以下のフォーマットに対応します。<br>
     * H240601<br>
     * ＃字列エラーの場合、ConvertFailedExceptionを投げる
     * </P>
     *
     * @param unformatted
     *            和暦文字列
     * @return 変換した文字列の日付
     * @throws ConvertFailedException
     *             指定文字列を日付に変換できない場合
     */
    public static Date convertJapaneseUnformattedToDate(String unformatted)
            throws ConvertFailedException {
        String era;
        int year;
        int month;
        int day;
        // A string shorter than seven characters, or with non-digits in the numeric slots, throws
        // inside this block. Every such failure is logged and rethrown as ConvertFailedException
        // with the cause attached.
        try {
            // Fixed positions: character 0 is the era, 1-2 the year, 3-4 the month and 5-6 the
            // day. So H240601 gives H, 24, 6, 1, and any characters after the seventh are ignored.
            era = unformatted.substring(0, 1);
            year = Integer.parseInt(unformatted.substring(1, 3));
            month = Integer.parseInt(unformatted.substring(3, 5));
            day = Integer.parseInt(unformatted.substring(5, 7));
        } catch (Exception e) {
            logger.warn(e, "指定された文字列[%s]を日付に変換できませんでした。（FW-00037）",
                    unformatted);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", unformatted), e);
        }
        // Lowercase letters and the digits 1 to 4 are mapped to the uppercase era letters. An
        // uppercase letter or any other character is passed on unchanged to
        // convertJapaneseEraYearStringToDate.
        if (era.equals("m") || era.equals("1")) {
            era = "M";
        } else if (era.equals("t") || era.equals("2")) {
            era = "T";
        } else if (era.equals("s") || era.equals("3")) {
            era = "S";
        } else if (era.equals("h") || era.equals("4")) {
            era = "H";
        }
        // Month and day ranges are checked there before the era calendar converts the values, and
        // the result is re-parsed strictly.
        return convertJapaneseEraYearStringToDate(era, year, month, day);
    }

    /**
     * 和暦文字列を日付に変換します。
     * <nl>
     * 以下のフォーマットに対応します。<br>
     * <li><code>/</code> 区切り文字付き</li> <pre>
     * 例） M24/04/01
     * </pre><li><code>/</code> 区切り文字なし</li>
     * <pre>
     * 例） 平成24年01月01日
     * </pre>
     *
     * @param formatted
     *            和暦文字列
     * @return 変換した文字列の日付
     * @throws ConvertFailedException
     *             指定文字列を日付に変換できない場合
     */
    public static Date convertJapaneseFormattedToDate(String formatted)
            throws ConvertFailedException {
        String era;
        int year;
        int month;
        int day;
        try {
            // A slash selects the layout. Without one, the text is read as a two-character era
            // name followed by 年, 月 and 日 markers; with one, as a one-character era symbol
            // followed by slash-separated numbers.
            if (formatted.indexOf(SEPARATOR) < 0) {
                int nenPoint = formatted.indexOf("年");
                int gatsuPoint = formatted.indexOf("月");
                int nichiPoint = formatted.indexOf("日");
                // For example, in 平成24年01月01日 the era is 平成, 年 is at index 4, 月 at 7 and 日 at 10.
                // That gives year 24, month 1, day 1.
                era = formatted.substring(0, 2);
                year = Integer.parseInt(formatted.substring(2, nenPoint));
                month = Integer.parseInt(formatted.substring(nenPoint + 1,
                        gatsuPoint));
                day = Integer.parseInt(formatted.substring(gatsuPoint + 1,
                        nichiPoint));
            } else {
                // For example, in H24/04/01 the first slash is at index 3 and the second at 6.
                // That gives era H, year 24, month 4, and the day taken from the remainder, 1.
                int nenPoint = formatted.indexOf(SEPARATOR, 0);
                int gatsuPoint = formatted.indexOf(SEPARATOR, nenPoint + 1);
                era = formatted.substring(0, 1);
                year = Integer.parseInt(formatted.substring(1, nenPoint));
                month = Integer.parseInt(formatted.substring(nenPoint + 1,
                        gatsuPoint));
                day = Integer.parseInt(formatted.substring(gatsuPoint + 1));
            }
        } catch (Exception e) {
            // Missing markers make indexOf return -1 and substring throw, so malformed text of
            // either layout ends here and becomes ConvertFailedException.
            logger.warn(e, "指定された文字列[%s]を日付に変換できませんでした。（FW-00037）",
                    formatted);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", formatted), e);
        }
        // Kanji era names and lowercase letters are mapped to the uppercase letter. Anything else,
        // including an uppercase letter, is kept, and only its first character is used downstream.
        if (era.equals("明治") || era.equals("m")) {
            era = "M";
        } else if (era.equals("大正") || era.equals("t")) {
            era = "T";
        } else if (era.equals("昭和") || era.equals("s")) {
            era = "S";
        } else if (era.equals("平成") || era.equals("h")) {
            era = "H";
        }

        return convertJapaneseEraYearStringToDate(era, year, month, day);
    }

    /**
     * 西暦文字列を日付に変換します。以下のフォーマットに対応します。
     * <nl>
     * <li><code>/</code> 区切り文字付き</li> <pre>
     * 例） 2008/05/01
     * </pre><li><code>/</code> 区切り文字なし</li> <pre>
     * 例） 2012年01月01日
     * ＃文字列エラーの場合、ConvertFailedExceptionを投げる
     * </pre>
     */
    public static final Date convertChristianFormattedToDate(String strDate) {
        Assert.notNull(strDate, "strDateにnullを指定することはできません");

        SimpleDateFormat format;
        // The layout is chosen by the slash: 2008/05/01 uses yyyy/MM/dd, and 2012年01月01日 uses
        // yyyy年MM月dd. The marker parse stops before the trailing 日, because parse(String) need not
        // consume the whole text.
        if (strDate.indexOf(SEPARATOR) < 0) {
            format = new SimpleDateFormat("yyyy年MM月dd");
        } else {
            format = new SimpleDateFormat("yyyy/MM/dd");
        }
        // Non-lenient parsing rejects out-of-range fields such as 2013/02/30 or month 13, instead
        // of rolling them into a later month.
        format.setLenient(false);
        Date date = null;
        try {
            // The result is local midnight in the default time zone. A ParseException or any other
            // failure becomes ConvertFailedException.
            date = format.parse(strDate);
        } catch (Exception e) {
            logger.warn(e, "指定された文字列[%s]を日付に変換できませんでした。（FW-00037）", strDate);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", strDate), e);
        }
        return date;
    }

    /**
     * 西暦文字列を日付に変換します。以下のフォーマットに対応します。
     * <nl>
     * <li><code>/</code> 区切り文字なし</li> <pre>
     * 例） 20080501（2008/05/01と同じ）
     * </pre>
     */
    public static final Date convertNonDelimitationStringToDate(String strDate)
            throws ConvertFailedException {
        Assert.notNull(strDate, "strDateにnullを指定することはできません");
        // With adjacent numeric fields the pattern letter counts fix the widths, so 20080501
        // splits as 2008, 05, 01. Strict mode rejects 20080231.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (Exception e) {
            logger.warn(e, "指定された文字列[%s]を日付に変換できませんでした。（FW-00037）", strDate);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", strDate), e);
        }
        return date;
    }

    /**
     * 日付を文字列に変換します。以下のフォーマットに変換します。
     * <li><code>/</code> 区切り文字付き</li>
     * <pre>
     * 例） 2012/01/01
     * ＃dateがnullの場合、空文字を返却する
     * </pre>
     *
     * @param date
     *            日付
     * @return 変換した文字列の日付
     */
    public static final String convertDateToString(Date date) {
        // Delegates with CHRISTIAN_ERA, so the result is the zero-padded slash form. A null date
        // yields the empty string from the two-argument form.
        return convertDateToString(date, EraType.CHRISTIAN_ERA);
    }

    /**
     * 日付を英語表記の文字列に変換します。
     * <pre>
     * 例） September 6, 2013
     * ＃dateがnullの場合、空文字を返却する
     * </pre>
     *
     * @param date
     *            日付
     * @return 変換した文字列の日付
     */
    public static final String convertDateToStringEnglish(Date date) {
        return convertDateToString(date, EraType.CHRISTIAN_ERA_ENGLISH);
    }

    /**
     * 日付を文字列に変換します。以下の期間ごとのフォーマットに変換します。
     *
     * <pre>
     * EraType.JAPANESE_ERA区分場合：
     *   例） M23/07/24（明治23年07月24日）：1868/01/01～1912/07/29
     *   　　 T23/07/24（大正23年07月24日）：1912/07/30～1926/12/24
     *   　　 S23/07/24（昭和23年07月24日）：1926/12/25～1989/01/07
     *       H23/07/24（平成23年07月24日）：1989/01/08～以降
     *
     * EraType.CHRISTIAN_ERA区分場合：
     *   例） 1875/05/01（1875年05月01日）
     *   　　 2012/01/30（2012年01月30日）
     *
     * EraType.CHRISTIAN_ERA_ENGLISH区分場合：
     *   例） September 6, 2013（すべて西暦、月は英語表記、2013年9月6日）
     * ＃dateがnullの場合、空文字を返却する
     * ＃typeがnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     *            日付
     * @return 変換した文字列の日付
     * @throws IllegalArgumentException
     *             typeがnullの場合
     */
    public static final String convertDateToString(Date date, EraType type)
            throws IllegalArgumentException {
        Assert.notNull(type, "typeにnullを指定することはできません");

        // The type assertion comes first, so a null type fails even when the date is null.
        if (date == null) {
            return "";
        }

        // Fields are read through a default-zone Calendar, so the day shown is the one in the
        // JVM's default time zone.
        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        if (type.equals(EraType.CHRISTIAN_ERA)) {

            // The Western calendar's text, joined with slashes, is split back into year, month and
            // day and re-padded. Each part then has at least its fixed width, for example 2012/1/1
            // → 2012/01/01.
            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            dateStr = String.format("%04d/%02d/%02d", Integer.valueOf(str[0]),
                    Integer.valueOf(str[1]), Integer.valueOf(str[2]));

        } else if (type.equals(EraType.CHRISTIAN_ERA_ENGLISH)) {

            // The English form bypasses the JCC calendars and formats the same instant with full
            // English month names and an unpadded day, for example September 6, 2013.
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat("MMMM d, yyyy",
                    Locale.ENGLISH);
            dateStr = format.format(cal.getTime());

        } else {

            // Any other type is treated as Japanese era. The Western date becomes an era calendar
            // whose slash-joined text splits into era symbol, year, month and day, for example
            // H25/09/06.
            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR,
                        SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                dateStr = String.format("%s%02d/%02d/%02d", str[0],
                        Integer.valueOf(str[1]), Integer.valueOf(str[2]),
                        Integer.valueOf(str[3]));

            } catch (JCCCalendarException e) {
                // On a calendar error the stack trace is printed and dateStr keeps its initial
                // empty value. The caller therefore receives an empty string rather than an
                // exception.
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * タイムスタンプを文字列に変換します。
     *
     * <pre>
     * 例）
     * ・2012/11/22 10:30:24（西暦）
     * ＃dateがnullの場合、空文字を返却する
     * ＃typeがnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     * @return 日付時刻文字列
     */
    public static final String convertTimeStampToString(Date date) {
        return convertTimeStampToString(date, EraType.CHRISTIAN_ERA);
    }

    /**
     * タイムスタンプを和暦・西暦表記の文字列に変換します。<br>
     * <pre>
     * ・2012/11/22 10:30:24（西暦）
     * ・S62/11/22 10:30:24（和暦）
     * ＃dateがnullの場合、空文字を返却する
     * ＃typeがnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     * @return 日付（時分秒）文字列
     */
    public static final String convertTimeStampToString(Date date, EraType type)
            throws IllegalArgumentException {
        // The type assertion precedes the null-date check, so a null type fails even for a null
        // date.
        Assert.notNull(type, "typeにnullを指定することはできません");

        if (date == null) {
            return "";
        }

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        // The time fields come from separate Calendar instances on the same instant and default
        // zone, so they agree with the date fields.
        int hourOfDay = getHourOfDay(date);
        int minute = getMinute(date);
        int second = getSecond(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        // Only CHRISTIAN_ERA takes the Western branch here. CHRISTIAN_ERA_ENGLISH, like
        // JAPANESE_ERA, falls into the era branch.
        if (type.equals(EraType.CHRISTIAN_ERA)) {

            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // For example 2012/11/22 10:30:24. Hours are 24-hour because they come from
            // HOUR_OF_DAY.
            dateStr = String.format("%04d/%02d/%02d %02d:%02d:%02d",
                    Integer.valueOf(str[0]), Integer.valueOf(str[1]),
                    Integer.valueOf(str[2]), hourOfDay, minute, second);

        } else {

            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR,
                        SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // The era symbol is followed by the padded era year, month and day and then the
                // time, for example H24/11/22 10:30:24 for the same instant.
                dateStr = String.format("%s%02d/%02d/%02d %02d:%02d:%02d",
                        str[0], Integer.valueOf(str[1]), Integer.valueOf(str[2]),
                        Integer.valueOf(str[3]), hourOfDay, minute, second);

            } catch (JCCCalendarException e) {
                // A calendar error leaves the empty string as the result, as in
                // convertDateToString.
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * タイムスタンプを文字列に変換します。
     * <pre>
     * ＃dateがnullの場合、空文字を返却する
     * ＃typeがnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     * @return 日付（時分秒）文字列（時刻つき）
     */
    public static final String convertTimeStampToUnFormattedString(Date date,
            EraType type) throws IllegalArgumentException {
        Assert.notNull(type, "typeにnullを指定することはできません");

        if (date == null) {
            return "";
        }

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        int hourOfDay = getHourOfDay(date);
        int minute = getMinute(date);
        int second = getSecond(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        // As in convertTimeStampToString, any type other than CHRISTIAN_ERA takes the era branch.
        if (type.equals(EraType.CHRISTIAN_ERA)) {

            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // All six fields are concatenated without separators: 2012/11/22 10:30:24 →
            // 20121122103024.
            dateStr = String.format("%04d%02d%02d%02d%02d%02d",
                    Integer.valueOf(str[0]), Integer.valueOf(str[1]),
                    Integer.valueOf(str[2]), hourOfDay, minute, second);

        } else {

            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR,
                        SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // The era text is kept exactly as the calendar returns it.
                // convertDateToUnFormattedString, by contrast, lowercases it.
                dateStr = String.format("%s%02d%02d%02d%02d%02d%02d", str[0],
                        Integer.valueOf(str[1]), Integer.valueOf(str[2]),
                        Integer.valueOf(str[3]), hourOfDay, minute, second);

            } catch (JCCCalendarException e) {
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * 日付の年を和暦・西暦形式の文字列に変換します。<br>
     *
     * <pre>
     * 例）
     * ・CHRISTIAN_ERAの場合－2018
     * ・CHRISTIAN_ERA以外の場合－H30
     * </pre>
     *
     * @param date
     *            日付
     * @param type
     *            和暦・西暦の区分
     * @return 年文字列
     * @throws IllegalArgumentException
     *             date,typeがnullの場合
     */
    public static final String convertDateToYearString(Date date, EraType type)
            throws IllegalArgumentException {
        // Unlike convertDateToString, a null date is rejected rather than turned into an empty
        // string.
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(type, "typeにnullを指定することはできません");

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        String yearStr = "";
        if (type.equals(EraType.CHRISTIAN_ERA)) {
            dateStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = dateStr.split(SEPARATOR);
            // %04d pads short years, so year 800 gives 0800. Month and day are read but dropped.
            yearStr = String.format("%04d", Integer.valueOf(str[0]));
        } else {
            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                dateStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] str = dateStr.split(SEPARATOR);
                // The era symbol plus a two-digit era year, for example H30. The month and day
                // pieces are discarded.
                yearStr = String.format("%s%02d", str[0], Integer.valueOf(str[1]));
            } catch (JCCCalendarException e) {
                // A calendar error leaves yearStr empty, and that empty string is returned.
                e.printStackTrace();
            }
        }
        return yearStr;
    }

    /**
     * 指定された和暦年号(eraStr)にある年、月、日({@code year},{@code month},{@code dayOfMonth})から
     * 日付を取得します。
     * <pre>
     * ＃eraStrがnullの場合、IllegalArgumentExceptionを投げる
     * ＃以下の場合、IllegalStateExceptionを投げる
     *     ・月が1-12の期間ではない場合
     *     ・日が1-31の期間ではない場合
     * ＃Xdateに変換できない場合,ConvertFailedExceptionを投げる
     * </pre>
     *
     * @param eraStr
     *            和暦
     * @param year
     *            年
     * @param month
     *            月
     * @param dayOfMonth
     *            日
     * @return 日付
     * @throws ConvertFailedException
     *             指定文字列を日付に変換できない場合
     */
    public static final Date convertJapaneseEraYearStringToDate(String eraStr,
            int year, int month, int dayOfMonth) throws ConvertFailedException {

        Assert.notNull(eraStr, "eraStrにnullを指定することはできません");
        // Only coarse ranges are checked here. Whether the day exists in that month is decided by
        // the strict parse at the end.
        Assert.state(month >= 1 && month <= 12, "月の指定が不正です。");
        Assert.state(dayOfMonth >= 1 && dayOfMonth <= 31, "日の指定が不正です。");

        String strDate = null;
        try {
            // Only the first character of eraStr reaches the calendar, so a longer string is
            // identified by its first character alone.
            JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                    eraStr.charAt(0), year, month, dayOfMonth);
            // The Western result is cut at positions 4, 6 and 8, so it must start with an
            // eight-digit yyyyMMdd form. For example, 20120101 becomes 2012/01/01.
            strDate = jpnCal.toWestCalendar();
            strDate = strDate.substring(0, 4) + SEPARATOR
                    + strDate.substring(4, 6) + SEPARATOR
                    + strDate.substring(6, 8);
        } catch (JCCCalendarException e) {
            // Only JCCCalendarException is converted here. The assertion failures above propagate
            // as thrown by Assert.
            logger.warn(e, "指定された値[和暦年号:%s, 年:%d, 月:%d, 日:%d]で日付に変換できませんでした。（FW-00037）",
                            eraStr, Integer.valueOf(year), Integer.valueOf(month),
                            Integer.valueOf(dayOfMonth));
            throw new ConvertFailedException("FW-00037",
                    String.format("和暦年号:%s, 年:%d, 月:%d, 日:%d", eraStr,
                            Integer.valueOf(year), Integer.valueOf(month),
                            Integer.valueOf(dayOfMonth)), e);
        }
        // Re-parsing the slash form through convertStringToDate gives a strict local-midnight Date
        // and rejects impossible days such as February 30.
        return convertStringToDate(strDate);

    }

    /**
     * 日付から年を返却します。
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     *            日付
     * @return 年
     * @throws IllegalArgumentException
     */
    public static final int getYear(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");

        // A new Calendar per call in the default zone and locale. Nothing is cached, so results
        // follow the default zone at call time.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    /**
     * 日付から月の取得（1～12）を返却します。
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date 日付
     * @return 月
     * @throws IllegalArgumentException
     */
    public static final int getMonth(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH counts from 0, so January's 0 becomes 1 and December's 11 becomes 12.
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 日付から月の取得（スペースつき1～12）を文字列で返却します。
     * <pre>
     * ＃引数がnullの場合、空文字を返却する
     * </pre>
     *
     * @param date
     * @return 月
     */
    public static String getSpaceStringMonth(Date date) {
        if (date == null){
            return "";
        }
        // Width 2 pads with a space, so May gives " 5" and December "12".
        return String.format("%2d",Integer.valueOf(getMonth(date)));
    }

    /**
     * 日付から月内の日（1 から 31）を返却します。
     *
     * @param date
     * @return 日
     */
    public static final int getDateNumber(Date date) {
        // Same value as getDayOfMonth, including its assertion on null.
        return getDayOfMonth(date);
    }

    /**
     * 日付から月内の日（1 から 31）を返却します。
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     * @return 日
     * @throws IllegalArgumentException
     */
    public static final int getDayOfMonth(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_MONTH is 1-based, so no adjustment is needed, unlike the month.
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 日付から月内の日（スペースつき1 から 31）を文字列で返却します。
     * <pre>
     * ＃引数がnullの場合、空文字を返却する
     * </pre>
     *
     * @param date
     * @return 日
     */
    public static String getSpaceStringDayOfMonth(Date date) {
        if (date == null){
            return "";
        }
        // Space-padded like getSpaceStringMonth: the 5th gives " 5", the 25th "25".
        return String.format("%2d",Integer.valueOf(getDayOfMonth(date)));
    }

    /**
     * 日付の時間部分の時（0～23）を返却します。<br>
     *
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date 日付
     * @return 時（0～23）
     * @throws IllegalArgumentException
     */
    public static final int getHourOfDay(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // HOUR_OF_DAY gives 0-23, so 3 p.m. is 15 and midnight is 0.
        return cal.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 日付の時間部分の分を返却します。<br>
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date 日付
     * @return 分
     * @throws IllegalArgumentException
     */
    public static final int getMinute(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.MINUTE);
    }

    /**
     * 日付の時間部分の秒を返却します。<br>
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     *            日付
     * @return 秒
     * @throws IllegalArgumentException
     */
    public static final int getSecond(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.SECOND);
    }

    /**
     * 日付の時間部分の時に指定値({@code hours})を設定した日付を返却します。<br>
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date 日付
     * @param hours 設定したい値
     * @return date日付
     * @throws IllegalArgumentException
     */
    public static final Date setHourOfDay(Date date, int hours) {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(Integer.valueOf(hours),
                "hoursにnullを指定することはできません");

        // remakeDate uses a lenient Calendar, so hours outside 0-23 roll into adjacent days. For
        // example, 25 on 2013/05/16 gives 2013/05/17 01:00.
        return remakeDate(date, Calendar.HOUR_OF_DAY, hours);
    }

    /**
     * 日付の時間部分の分に指定値({@code minutes})を設定した日付を返却します。<br>
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date 日付
     * @param minutes 設定したい値
     * @return date日付
     * @throws IllegalArgumentException
     */
    public static final Date setMinute(Date date, int minutes) {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(Integer.valueOf(minutes),
                "minutesにnullを指定することはできません");

        // Minutes roll over the same way: 75 gives the next hour at :15.
        return remakeDate(date, Calendar.MINUTE, minutes);
    }

    /**
     * 日付の時間部分の秒に指定値({@code seconds})を設定した日付を返却します。<br>
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date 日付
     * @param seconds 設定したい値
     * @return date日付
     * @throws IllegalArgumentException
     */
    public static final Date setSecond(Date date, int seconds) {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(Integer.valueOf(seconds),
                "secondsにnullを指定することはできません");

        // Seconds roll over too: 60 gives the next minute at :00.
        return remakeDate(date, Calendar.SECOND, seconds);
    }

    /**
     * 日付の指定フィールド(Calendar.フィールド名)に設定値({@code amount})を設定した日付を返却します。<br>
     *
     * <pre>
     * 以下の場合、IllegalArgumentExceptionを投げる
     *  ＃引数dateがnullの場合
     * </pre>
     *
     * @param date
     *            日付
     * @param field
     *            カレンダーのフィールド
     * @param amount
     *            設定したい値
     * @return 日付
     * @throws IllegalArgumentException
     */
    protected static final Date remakeDate(Date date, int field, int amount)
            throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.set leaves the other fields as they were. Out-of-range values roll over when
        // getTime recomputes the instant.
        cal.set(field, amount);
        return cal.getTime();
    }

    /**
     * 日付の年部分に指定値({@code year})を設定します。<br>
     *
     * <pre>
     * 以下の場合、IllegalArgumentExceptionを投げる
     *  ＃引数dateがnullの場合
     * </pre>
     *
     * @param date
     *            日付
     * @param year
     *            変更したい年
     * @return 変更後の日付
     */
    public static final Date getDateByDesignatedYear(Date date, int year) {
        // set does not clamp the day the way add does. So 2012/02/29 with year 2013 gives
        // 2013/03/01, not 2013/02/28.
        return remakeDate(date, Calendar.YEAR, year);
    }

    /**
     * 日付の月部分に指定値({@code month})を設定します。
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     *            日付
     * @param month
     *            変更したい月
     * @return 変更後の日付
     */
    public static final Date getDateByDesignatedMonth(Date date, int month) {
        // Converts the 1-12 month to Calendar's 0-11. A day past the new month's end rolls
        // forward, so 2013/01/31 with month 2 gives 2013/03/03.
        return remakeDate(date, Calendar.MONTH, month - 1);
    }


    /**
     * 日付の日部分に指定値({@code dayOfMonth})を設定します。<br>
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     * @param dayOfMonth
     *            変更したい日
     * @return 変更後の日付
     * @throws IllegalArgumentException
     */
    public static final Date getDateByDesignatedDayOfMonth(Date date, int dayOfMonth) {
        // Calendar.DATE is the day of the month. Leniency makes 0 the previous month's last day,
        // and 32 in January becomes February 1.
        return remakeDate(date, Calendar.DATE, dayOfMonth);
    }

    /**
     * 指定された年月({@code year}、{@code month})の月末日を取得します。<br>
     * 月末日とはその月の最後日のことです。
     * <pre>
     * ＃指定月が1-12の期間ではない場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param year
     *            年
     * @param month
     *            月
     * @return 月末日
     * @throws IllegalArgumentException
     */
    public static final int getMonthEndDay(int year, int month) throws IllegalStateException {
        // Months outside 1-12 fail here before the table is indexed, so the array lookup cannot go
        // out of bounds.
        Assert.state(month >= 1 && month <= 12, "月の指定が不正です。");

        // Index 0 is a placeholder, so month numbers index the table directly.
        int[] monthEnd = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
        // && binds tighter than ||, giving the Gregorian rule. 1900 (divisible by 100, not by 400)
        // keeps 28, while 2000 and 2012 get 29.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) { // 閏年
            monthEnd[2] = 29;
        }
        return monthEnd[month];
    }

    /**
     * 日付の曜日（日曜～土曜）を数値(0～6)で返却します。
     * <pre>
     * 曜日の数字の対応は、以下のとおり
     *   日 … 0
     *   月 … 1
     *   火 … 2
     *   水 … 3
     *   木 … 4
     *   金 … 5
     *   土 … 6
     *   ＃指定された年月日が年の範囲外の場合、IllegalArgumentExceptionを投げる
     *   </pre>
     * @param year
     *            年
     * @param month
     *            月
     * @param dayOfMonth
     *            日
     * @return 曜日(日曜0～土曜6)の数値
     * @throws IllegalArgumentException
     */
    public static final int getWeekIndex(int year, int month, int dayOfMonth)
            throws IllegalStateException {
        Assert.state(month >= 1 && month <= 12, "月の指定が不正です。");
        Assert.state(dayOfMonth >= 1 && dayOfMonth <= 31, "日の指定が不正です。");
        // getDate builds local midnight on a lenient Calendar. A day the month lacks, such as
        // April 31, is taken as May 1.
        Date date = getDate(year, month, dayOfMonth);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and the chain shifts it down by one.
        // 2013/09/06, a Friday, has 6 and maps to FRIDAY, which is 5.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == 1) {
            return SUNDAY;
        } else if (dayOfWeek == 2) {
            return MONDAY;
        } else if (dayOfWeek == 3) {
            return TUESDAY;
        } else if (dayOfWeek == 4) {
            return WEDNESDAY;
        } else if (dayOfWeek == 5) {
            return THURSDAY;
        } else if (dayOfWeek == 6) {
            return FRIDAY;
        } else if (dayOfWeek == 7) {
            return SATURDAY;
        }
        // Every value Calendar returns is handled above. These lines only give the method a result
        // on the remaining path.
        Assert.fail(String.format("ありえない曜日が返されています[%s]",
                Integer.valueOf(dayOfWeek)));
        return 0;
    }

    /**
     * 日付の曜日（日曜～土曜）を数値(0～6)で返却します。
     * <pre>
     * 曜日の数字の対応は、以下のとおり
     *  日 … 0
     *  月 … 1
     *  ・
     *  ・
     *  ・
     *  土 … 6
     *  </pre>
     *
     * @param date 日付
     * @return 曜日(日曜0～土曜6)の数値
     * @throws IllegalArgumentException
     */
    public static final int getWeekIndex(Date date) {
        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);
        // Splitting the date and building it again drops the time of day, so any instant on the
        // same local day gives the same index.
        return getWeekIndex(year, month, dayOfMonth);
    }

    /**
     * 年度算出 <br>
     * 引数の年月日が所属する年度を算出します。(4/1～翌年3/31を所属年度として表す)
     * <pre>
     * ＃引数がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date もとになる日付
     * @return 年度
     * @throws IllegalArgumentException
     */
    public static final int getNendo(Date date) throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        // 入力された日付を時間を0クリアした状態に
        date = adjustDate(date);
        // 入力された日付の年を取得
        int year = getYear(date);
        // 開始日によっては上記で取得した年の本来の年度が上記で取得した年の前の年かもしれないので
        if (date.compareTo(adjustDate(getStartDate(year))) >= 0) {
            return year;
        } else {
            return year - 1;
        }

    }

    /**
     * "時、分、秒ミリ秒"情報を削除した日付を取得します。
     *
     * @param date
     *            もとになる日付
     * @return 時、分、秒情報を削除した日付
     * @throws IllegalArgumentException
     */
    public static final Date adjustDate(Date date)
            throws IllegalArgumentException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // All time fields, milliseconds included, are cleared in the default zone. Two adjusted
        // dates on the same local day are then equal under Date.equals.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();

    }

    /**
     * "秒ミリ秒"情報を削除した日付を取得します。<br>
     *
     * @param date
     *            もとになる日付
     * @return 秒情報を削除した日付
     * @throws IllegalArgumentException
     */
    public static final Date adjustDateSecond(Date date)
            throws IllegalArgumentException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Hours and minutes are kept and only seconds and milliseconds are cleared, so
        // 16:42:37.512 becomes 16:42:00.000.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();

    }

    /**
     * "秒ミリ秒"情報を最大にした日付を取得します。ミリ秒 -> 999、秒 -> 59<br>
     * つまり 2013/05/16 16:00:00:000 -> 2013/05/16 16:00:59:999 の値にします。<br>
     *
     * @param date
     *            もとになる日付
     * @return 秒情報を最大にした日付
     * @throws IllegalArgumentException
     */
    public static final Date adjustDateMaximumSecond(Date date)
            throws IllegalArgumentException {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Together with adjustDateSecond this brackets one minute: 16:42:00.000 to 16:42:59.999.
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();

    }

    /**
     * システム現在日時を取得し返却します。<br>
     * タイムゾーンがGMTまたはUTCの場合は9時間加算します。
     *
     * @return システム現在日時
     */
    public static final Date getNowSystemDate() {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();
        // The short, non-daylight display name of the default zone is compared with GMT and UTC.
        // On a match the instant moves forward nine hours, so its fields read in that zone appear
        // nine hours later: 00:30 reads as 09:30.
        if ("GMT".equals(timeZone.getDisplayName(false, TimeZone.SHORT))
                || "UTC".equals(timeZone.getDisplayName(false, TimeZone.SHORT))) {
            logger.info("TimeZone is %s",
                    timeZone.getDisplayName(false, TimeZone.SHORT));
            // addTimeToDate returns null only for null arguments, and all three arguments here are
            // non-null.
            return addTimeToDate(cal.getTime(), Integer.valueOf(9),
                    Integer.valueOf(0));
        }
        // The zone name is logged at info level on every call, on both paths.
        logger.info("TimeZone is %s",
                timeZone.getDisplayName(false, TimeZone.SHORT));
        return cal.getTime();
    }

    /**
     * システム現在日時を指定された型({@code type})で取得します。
     *
     * @param type
     *            和暦・西暦の区分
     * @return String型の現在日時
     * @throws IllegalArgumentException
     *             typeがnullの場合
     */
    public static final String getNowSystemDate(EraType type) throws IllegalArgumentException {
        Assert.notNull(type, "typeにnullは指定できません。");

        // The current instant, already shifted on a GMT or UTC host, is formatted by
        // convertDateToString. The result uses the same formats and the same empty-string fallback
        // on calendar errors.
        return convertDateToString(getNowSystemDate(), type);
    }

    /**
     * 指定年度の開始日（4月1日）を取得します。
     *
     * @param year 年度
     * @return 年度開始日
     */
    public static Date getStartDate(int year) {
        // Fiscal year n starts on April 1 of calendar year n, at local midnight.
        return getDate(year, 4, 1);
    }

    /**
     * 指定年度の末日（翌年3月31日）を取得します。
     *
     * @param year 年度
     * @return 年度末日
     */
    public static Date getEndDate(int year) {
        // Fiscal year n ends on March 31 of calendar year n + 1, so 2013 gives 2014/03/31. The
        // time is midnight at the start of that day, not its end.
        return getDate(year + 1, 3, 31);
    }

    /**
     * 年月日を指定して日付を取得します。<br>
     * 時、分、秒は開始時間とする
     * <pre>
     * ＃月が1-12の期間ではない場合、IllegalArgumentExceptionを投げる
     * ＃日が1-31の期間ではない場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param year
     *            年
     * @param month
     *            月
     * @param dayOfMonth
     *            日
     *
     * @return 日付
     * @throws IllegalArgumentException
     */
    public static Date getDate(int year, int month, int dayOfMonth) {
        // Hour and minute are zero, so the result is local midnight with milliseconds cleared.
        return getDate(year, month, dayOfMonth, 0, 0);
    }

    /**
     * 年月日、時、分を指定して日付を取得します。<br>
     * 秒を0にして取得します。
     * <pre>
     * ＃月が1-12の期間ではない場合、IllegalArgumentExceptionを投げる
     * ＃日が1-31の期間ではない場合、IllegalArgumentExceptionを投げる
     * ＃時が0-23の期間ではない場合、IllegalArgumentExceptionを投げる
     * ＃分が0-59の期間ではない場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param year
     *            年
     * @param month
     *            月
     * @param dayOfMonth
     *            日
     * @param hour
     *            時
     * @param minute
     *            分
     * @return 日付
     * @throws IllegalArgumentException
     */
    public static Date getDate(int year, int month, int dayOfMonth, int hour,
            int minute) throws IllegalStateException {
        // The day check is 1-31 for every month. A day the month lacks still passes and the
        // lenient Calendar rolls it over, so (2013, 2, 30) gives 2013/03/02.
        Assert.state(month >= 1 && month <= 12, "月の指定が不正です。");
        Assert.state(dayOfMonth >= 1 && dayOfMonth <= 31, "日の指定が不正です。");
        Assert.state(hour >= 0 && hour <= 23, "時の指定が不正です。");
        Assert.state(minute >= 0 && minute <= 59, "分の指定が不正です。");
        Calendar cal = Calendar.getInstance();
        // getInstance starts from the current time, and the six-argument set leaves milliseconds
        // untouched, so they are cleared separately. Otherwise two calls with the same values
        // would differ by the current milliseconds.
        cal.set(Calendar.MILLISECOND, 0);
        // month - 1 converts to Calendar's zero-based months, and seconds are fixed at 0.
        cal.set(year, month - 1, dayOfMonth, hour, minute, 0);
        return cal.getTime();
    }

    /**
     * 日付の年部分に指定値({@code amount})をプラスした日付を返します。<br>
     *
     * <pre>
     * 以下の場合、IllegalArgumentExceptionを投げる
     *  ＃引数dateがnullの場合
     * </pre>
     *
     * @param date
     *            もとになる日付
     * @param amount
     *            年
     * @return yearYears 年プラス後の日付
     */
    public static final Date getDateByAddYear(Date date, int amount) {
        return addDate(date, amount, 0, 0);
    }

    /**
     * 日付の月部分に指定値({@code amount})だけプラスした日付を返します。<br>
     * 例）<br>
     *      変更前月：10、指定値：2の場合、
     *      変更後月：12
     *      <br>
     *      変更前月：10、指定値：3の場合、
     *      変更後月：1
     * <pre>
     * ＃日付がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     *            もとになる日付
     * @param amount
     *            月
     * @return 月プラス後の日付
     */
    public static final Date getDateByAddMonth(Date date, int amount) {
        // Month addition clamps the day rather than rolling over, so 2013/03/31 plus one month
        // gives 2013/04/30.
        return addDate(date, 0, amount, 0);
    }

    /**
     * 日付の日部分に指定値({@code amount})をプラスした日付を返します。<br>
     *
     * <pre>
     * 以下の場合、IllegalArgumentExceptionを投げる
     *  ＃引数dateがnullの場合
     * </pre>
     *
     * @param date
     *            もとになる日付
     * @param amount
     *            日
     * @return 日プラス後の日付
     */
    public static final Date getDateByAddDayOfMonth(Date date, int amount) {
        return addDate(date, 0, 0, amount);
    }

    /**
     * 指定された日付に、年月日（引数：{@code year},{@code month},{@code dayOfMonth}）を
     * 加減算した結果の日付を返します。
     * <pre>
     * ＃日付（date）がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * <p>
     * 月の大小は、月数の少ない月に繰り上がります。
     * <ul>
     * <li>1/31 プラス 0ヶ月 ⇒ 1/31
     * <li>1/31 プラス 1ヶ月 ⇒ 2/29（閏年の場合。閏年じゃない場合は2/28）
     * <li>1/31 プラス 2ヶ月 ⇒ 3/31
     * </ul>
     * </p>
     *
     * <p>
     * 2月29日を年単位で加減算した場合も、月数の少ない月に繰り上がります。
     * <ul>
     * <li>2/29（閏年の日） プラス 1年 ⇒ 2/28（次年度は閏年じゃないので）
     * </ul>
     * </p>
     *
     * @param date
     *            日付
     * @param year
     *            加算年数
     * @param month
     *            加算月数
     * @param dayOfMonth
     *            加算日数
     * @return 加減算後の日付
     * @throws IllegalArgumentException
     *             日付（date）がnullの場合
     */
    public static final Date addDate(Date date, int year, int month, int dayOfMonth)
            throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Fields are added in the order year, month, day, and each add clamps or carries on its
        // own, so the order affects the result. 2013/01/30 plus 1 month and 1 day gives 2013/02/28
        // and then 2013/03/01; adding the day first would give 2013/01/31 and then 2013/02/28.
        cal.add(Calendar.YEAR, year);
        cal.add(Calendar.MONTH, month);
        cal.add(Calendar.DATE, dayOfMonth);
        return cal.getTime();
    }

    /**
     * 年齢の算出をします。<br>
     * もとになる日付と現在の日付の年の差で算出します。<br>
     * 現在の日付が誕生日より小さい場合（まだ誕生日が来ていない場合）は1年マイナスします。
     * Calendarのパラメータが不正な場合（比較した結果-1となった場合）は「-1」を返します。
     * <pre>
     * ＃「-1」が返却され場合、数値の引数に0未満の値が含まれている
     * </pre>
     * @param year
     *            年
     * @param month
     *            月
     * @param day
     *            日
     * @return 現在の日付での年齢
     */
    public static final int getAge(int year, int month, int day) {
        // The base is the current moment in the default zone.
        return getAge(year, month, day, Calendar.getInstance());
    }

    /**
     * 年齢の算出をします。<br>
     * もとになる日付とパラメータの日付の年の差で算出します。<br>
     * パラメータの日付の方が大きい場合は1年マイナスします。
     * Calendarのパラメータが不正な場合（比較した結果-1となった場合）は「-1」を返します。
     * <pre>
     * ＃「-1」が返却され場合、数値の引数に0未満の値が含まれている
     * </pre>
     * @param year
     *            年
     * @param month
     *            月
     * @param day
     *            日
     * @param baseDate
     *            基準日
     * @return パラメータの日付での年齢
     */
    public static final int getAge(int year, int month, int day, Calendar baseDate) {
        // Zero passes this check. A month of 0 becomes Calendar month -1, which the lenient
        // Calendar reads as December of the previous year.
        if (year < 0 || month < 0 || day < 0) {
            return -1;
        }
        Calendar cal = Calendar.getInstance();
        // Only year, month and day are set. The time fields keep the current time but are never
        // compared.
        cal.set(year, month - 1, day);
        // Years are subtracted, then one is taken off if the base falls before the birthday in its
        // year. Birth 2000/05/10 with base 2013/05/09 gives 13 - 1 = 12; with base 2013/05/10 it
        // gives 13.
        int age = baseDate.get(Calendar.YEAR) - cal.get(Calendar.YEAR);
        if (baseDate.get(Calendar.MONTH) < cal.get(Calendar.MONTH)) {
            age--;
        } else if (baseDate.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
            if (baseDate.get(Calendar.DATE) < cal.get(Calendar.DATE)) {
                age--;
            }
        }

        // A birth date after the base date yields a negative age, which is reported as -1 like
        // invalid arguments.
        if (age < 0){
            return -1;
        }
        return age;
    }

   /**
    * 日付を指定したフォーマットの文字列に変換します。<br>
    * <pre>
    * date、formatがnullの場合、IllegalArgumentExceptionを投げる
    * </pre>
    *
    * @param date 日付
    * @param format フォーマット（yyyy/MM/dd HH:mm:ssなど）
    * @return format フォーマットの文字列の日付
    * @throws IllegalArgumentException dateやformatがnullの場合
    */
    public static final String getCustomFormatDate(Date date, String format) throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(format, "formatにnullを指定することはできません");

        // A new formatter is built per call, so no SimpleDateFormat instance is shared. Output
        // uses the default zone and locale, and an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 引数date1、date2が等しいかチェックします。（時・分・秒は初期化する）<br>
     * いずれかの引数がnullの場合、falseを返しす。
     * @param date1 date1
     * @param date2 date2
     * @return 引数date1とdate2が等しい場合はtrue、等しくない場合、またはnullの場合falseを返します。
     */
    public static final boolean equals(Date date1, Date date2) {
        // Day-level comparison: the time of day is cut off before comparing.
        return equals(date1, date2, true);
    }

    /**
     * 引数date1、date2が等しいかチェックします。<br>
     * いずれかの引数がnullの場合、falseを返しす。
     * @param date1 date1
     * @param date2 date2
     * @param adjustflg 日付を初期化するかのフラグ（初期化する場合：true、初期化しない場合：false）
     * @return 引数date1とdate2が等しい場合はtrue、等しくない場合、またはnullの場合falseを返します。
     */
    public static final boolean equals(Date date1, Date date2, boolean adjustflg) {
    	// With adjustflg true both sides are cut to local midnight, so 10:00 and 23:59 on the same
    	// day are equal; false compares exact millisecond instants. A null on either side gives
    	// false, even when both are null.
    	if (date1 != null && date2 != null) {
    		if (adjustflg) {
    			return adjustDate(date2).equals(adjustDate(date1));
    		} else {
    		    return date2.equals(date1);
    		}
    	} else {
    		return false;
    	}
    }

    /**
     * 引数date1、date2が同じ年度にあたるかチェックします。<br>
     * いずれかの引数がnullの場合、falseを返しす。
     * @param date1 date1
     * @param date2 date2
     * @return 引数date1とdate2が同じ年度の場合はtrue、等しくない場合はfalseを返します。
     */
    public static final boolean nendoEquals(Date date1, Date date2) {
    	if (date1 != null && date2 != null) {
    		// Dates on either side of April 1 differ: 2013/03/31 (fiscal 2012) and 2013/04/01
    		// (fiscal 2013) give false.
    		return (getNendo(date1) == getNendo(date2));
    	} else {
    		return false;
    	}
    }

    /**
     * 引数dateFromが引数dateTo以前（同じ日付を含む）かチェックします。<br>
     * いずれかの引数がnullの場合、trueを返しす。
     * @param dateFrom From日付
     * @param dateTo To日付
     * @return 引数dateFromが引数dateTo以前の場合、またはいずれかがnullの場合はtrue、それ以外の場合はfalseを返します。
     */
    public static final boolean compareTo(Date dateFrom, Date dateTo) {
        return compareTo(dateFrom, dateTo, true);
    }

    /**
     * 引数dateFromが引数dateTo以前（同じ日付を含む）かチェックします。<br>
     * いずれかの引数がnullの場合、trueを返しす。
     * @param dateFrom From日付
     * @param dateTo To日付
     * @param adjustflg 時刻を切り捨てて比較するかのフラグ
     * @return 引数dateFromが引数dateTo以前の場合、またはいずれかがnullの場合はtrue、それ以外の場合はfalseを返します。
     */
    public static final boolean compareTo(Date dateFrom, Date dateTo, boolean adjustflg) {
        // A missing bound counts as satisfied, so a null on either side returns true, the opposite
        // of equals.
        if (dateFrom != null && dateTo != null) {
        	//「FromDate」が「ToDate」以前か、同じかチェックする
        	if (adjustflg) {
        		// Reads as dateTo >= dateFrom after truncation. A from of 2013/05/01 18:00 and a
        		// to of 2013/05/01 09:00 still give true; without truncation they give false.
        		return (adjustDate(dateTo).compareTo(adjustDate(dateFrom)) >= 0);
        	} else {
        	    return (dateTo.compareTo(dateFrom) >= 0);
        	}
        } else {
        	return true;
        }
    }

    /**
     * 対象日が含まれる月の開始日を取得します。
     * @param date
     * @return 月の開始日
     */
    public static final Date getStartDay(Date date)
    		throws IllegalStateException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        int year = getYear(date);
        int month = getMonth(date);
        // Midnight on the 1st of the same month, so 2012/02/10 15:00 gives 2012/02/01 00:00.
        return getDate(year, month, 1);
    }

    /**
     * 対象日が含まれる月の終了日を取得します。
     * @param date
     * @return 月の終了日
     */
    public static final Date getEndDay(Date date) throws IllegalStateException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        int year = getYear(date);
        int month = getMonth(date);
        // The month length comes from the leap-year table, so February 2012 ends on the 29th. The
        // result is midnight at the start of that last day.
        int endday = getMonthEndDay(year, month);
        return getDate(year, month, endday);
    }

    /**
     * 日付（時分秒つき）文字列を日付オブジェクトに変換します。
     * <nl>
     * 以下のフォーマットに対応します。 <li><code>/</code> 区切り文字付きの日時情報のみ対応</li> <pre>
     * 例） 2008/05/01 01:22:03
     * </pre><li><code>/</code> 区切り文字が無い場合はエラーとする</li>
     * <pre>
     * ＃例） 20080501
     * ＃文字列エラーの場合、ConvertFailedExceptionを投げる
     * </pre>
     */
    public static Date convertStringToDateAndTime(String strDate)
            throws ConvertFailedException {
        Assert.notNull(strDate, "strDateにnullを指定することはできません");

        SimpleDateFormat format;
        // Strict yyyy/MM/dd HH:mm:ss, so a date-only string or hour 24 fails. Single-digit fields
        // such as 2008/5/1 1:22:03 are still accepted because each is delimited.
        format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        format.setLenient(false);
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (Exception e) {
            logger.warn(e, "指定された文字列[%s]を日付に変換できませんでした。（FW-00037）", strDate);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", strDate), e);
        }
        return date;
    }

    /**
     * 日付が属する年度の開始日を取得します。
     * @param date 対象日付
     * @return {@code date}が属する年度の開始日
     */
    public static Date getNendoStartdy(Date date) {
        int year = getYear(date);
        int month = getMonth(date);
        // January to March belong to the fiscal year that began the previous April. So 2013/02/10
        // gives 2012/04/01 and 2013/04/10 gives 2013/04/01, the same value as
        // getStartDate(getNendo(date)).
        if (month >= 1 && month <= 3) {
            // 1月～3月のときは、前年を返却する。
            year = year - 1;
        }
        return getDate(year, 4, 1);
    }

    /**
     * 日付が属する年度の終了日を取得します。
     * @param date 対象日付
     * @return {@code date}が属する年度の終了日
     */
    public static Date getNendoEnddy(Date date) {
        int year = getYear(date);
        int month = getMonth(date);
        // April to December end in the next March: 2013/04/10 gives 2014/03/31 and 2013/02/10
        // gives 2013/03/31, both at local midnight.
        if (month >= 4 && month <= 12) {
            // 4月～12月のときは、次年を返却する。
            year = year + 1;
        }
        return getDate(year, 3, 31);
    }

    /**
     * 日付が最大日付かを判定します。
     *
     * @param date 対象日付
     * @return true：最大日付の場合、false：最大日付でない場合
     */
    public static boolean isMaximumDate(Date date) {
        // Date.equals compares exact instants, so only 9999/12/31 at local midnight, as parsed
        // during class setup, gives true. Any time of day on that date, or null, gives false.
        return MAXIMUM_DATE.equals(date);
    }

    /**
     * 最小日付を取得します。
     * @return 最小日付
     */
    public static Date getMinimumDate() {
        // A clone is returned because Date is mutable. Handing out the shared field would let a
        // caller's setTime change the bound seen by every other caller.
        return (Date) MINIMUM_DATE.clone();
    }

    /**
     * 最大日付を取得します。
     * @return 最大日付
     */
    public static Date getMaximumDate() {
        // Cloned for the same reason as getMinimumDate; isMaximumDate compares against the
        // unshared original.
        return (Date) MAXIMUM_DATE.clone();
    }

    /**
     * 年度を日本語の文字列に変換します。以下の期間ごとのフォーマットに変換します。
     *
     * <pre>
     * EraType.JAPANESE_ERA区分場合：
     *   例） 明治23年度：1868/01/01～1912/07/29
     *   　　 大正23年度：1912/07/30～1926/12/24
     *         昭和23年度：1926/12/25～1989/01/07
     *       平成23年度：1989/01/08～以降
     *
     * EraType.CHRISTIAN_ERA区分場合：
     *   例） 2012年度（month:4 day:1）
     *   　　 2013年度（month:4 day:1）
     *
     * ＃nullの場合は未対応
     * </pre>
     *
     * @param nendo
     *            年度
     * @param type
     *            和暦・西暦の区分
     * @return format フォーマットの文字列の日付
     */
    public static final String convertNendoToFormattedString(Integer nendo, EraType type) {

        // nendo is unboxed here. April 1 of that year decides the era, so a fiscal year is named
        // by the era in force on its first day.
        JCCWestCalendar westCal = new JCCWestCalendar(nendo, 4, 1);
        String dateStr = "";
        if (type.equals(EraType.CHRISTIAN_ERA)) {

            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // Western form, for example 2013 → 2013年度.
            dateStr = String.format("%04d年度", Integer.valueOf(str[0]));

        } else {

            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // The era symbol becomes its kanji name, era year 1 becomes 元 and other years are
                // zero-padded. Fiscal 2013 gives 平成25年度, and fiscal 1989, whose April 1 the class
                // comment places in 平成, gives 平成元年度.
                dateStr = String.format("%s%s年度", convertEra(str[0]), convertOriginByYearZeroOn(Integer.valueOf(str[1])));

            } catch (JCCCalendarException e) {
                // A calendar error leaves dateStr empty, so the caller receives an empty string.
                e.printStackTrace();
            }
        }
        return dateStr;
    }


    /**
     * 年を日本語の文字列に変換します。以下の期間ごとのフォーマットに変換します。
     *
     * <pre>
     * EraType.JAPANESE_ERA区分場合：
     *   例） 明治23年：1868/01/01～1912/07/29
     *   　　 大正23年：1912/07/30～1926/12/24
     *         昭和23年：1926/12/25～1989/01/07
     *       平成23年：1989/01/08～以降
     *
     * EraType.CHRISTIAN_ERA区分場合：
     *   例） 2012年（月、日指定なし）
     *   　　 2013年
     *
     * ＃nullの場合は未対応
     * </pre>
     *
     * @param nen
     *            年
     * @param type
     *            和暦・西暦の区分
     * @return format フォーマットの文字列の日付
     */
    public static final String convertNenToFormattedString(Integer nen, EraType type) {

        // As in the fiscal-year form, the era is taken at April 1 of the given year. A year whose
        // first days fall in an earlier era is therefore still shown in the era in force that
        // April.
        JCCWestCalendar westCal = new JCCWestCalendar(nen, 4, 1);
        String dateStr = "";
        if (type.equals(EraType.CHRISTIAN_ERA)) {

            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // Western form, for example 2013 → 2013年.
            dateStr = String.format("%04d年", Integer.valueOf(str[0]));

        } else {

            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // Same naming rules as the fiscal-year form, without 度: 2013 → 平成25年.
                dateStr = String.format("%s%s年", convertEra(str[0]), convertOriginByYearZeroOn(Integer.valueOf(str[1])));

            } catch (JCCCalendarException e) {
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * 年度文字列を年度に変換します。
     * @param strNendo 年度文字列（例：2012年度、平成24年度）
     * @return 年度(西暦4桁の整数)
     * @throws IllegalArgumentException 年度文字列に変換できない文字列の場合
     */
    public static Integer convertStringToNendo(String strNendo) {
        Assert.notNull(strNendo, "strNendoにnullを指定することはできません");

        Date date = null;

        // The input is not passed through formatDateString, so spaces stay and 元 is not turned
        // into a digit. 平成元年度 therefore matches no pattern and ends in ConvertFailedException.
        final Pattern cEraFormattedPatternY = Pattern.compile("[0-9]{4}+年度$");
        // .+ also matches digits, so 2013年度 would fit this pattern as well. The Western pattern is
        // tested first and takes such input.
        final Pattern jEraFormattedPatternY = Pattern.compile(".+[0-9]+年度$");
        final Pattern cEraUnformattedPatternY = Pattern.compile("[0-9]{4}");
        final Pattern jEraUnformattedPatternY = Pattern.compile("[mMtTsShH][0-9]{2}");

        // Each form is pinned to April 1, the first day of its fiscal year, so getNendo returns
        // that year: 2013年度 → 2013/04/01 → 2013, and 平成26年度 → 平成26年04月01日 → 2014.
        if (cEraFormattedPatternY.matcher(strNendo).matches()) {
            // 2013年度
            date = convertStringToDate(strNendo.replace("年度", "") + "/04/01");
        } else if (jEraFormattedPatternY.matcher(strNendo).matches()) {
            // 平成26年度
            date = convertJapaneseFormattedToDate(strNendo.replace("年度", "年") + "04月01日");
        } else if (cEraUnformattedPatternY.matcher(strNendo).matches()) {
            // 2013
            date = convertStringToDate(strNendo + "/04/01");
        } else if (jEraUnformattedPatternY.matcher(strNendo).matches()) {
            // H26
            date = convertJapaneseUnformattedToDate(strNendo + "0401");
        }
        // date stays null only when no pattern matched, because every converter above either
        // returns a Date or throws.
        if (date == null) {
            logger.warn("指定された文字列[%s]を年度に変換できませんでした。（FW-00037）", strNendo);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", strNendo));
        }
        // April 1 always lies in the fiscal year of its own calendar year, so this returns the
        // Western year of the parsed date.
        return getNendo(date);
    }

    /**
     * 年文字列を年に変換します。
     * @param strNen 年文字列（例：2012年、平成24年）
     * @return 年(西暦4桁の整数)
     * @throws IllegalArgumentException 年文字列に変換できない文字列の場合
     */
    public static Integer convertStringToNen(String strNen) {
        Assert.notNull(strNen, "strNenにnullを指定することはできません");

        Date date = null;

        final Pattern cEraFormattedPatternY = Pattern.compile("[0-9]{4}+年$");
        final Pattern jEraFormattedPatternY = Pattern.compile("[^0-9]+[0-9]+年$");
        final Pattern cEraUnformattedPatternY = Pattern.compile("[0-9]{4}");
        final Pattern jEraUnformattedPatternY = Pattern.compile("[mMtTsShH][0-9]{2}");

        // April 1 is used here too, but getYear reads only the calendar year: 平成26年 gives 2014 and
        // 2013年 gives 2013.
        if (cEraFormattedPatternY.matcher(strNen).matches()) {
            // 2013年
            date = convertStringToDate(strNen.replace("年", "") + "/04/01");
        } else if (jEraFormattedPatternY.matcher(strNen).matches()) {
            // 平成26年
            date = convertJapaneseFormattedToDate(strNen + "04月01日");
        } else if (cEraUnformattedPatternY.matcher(strNen).matches()) {
            // 2013
            date = convertStringToDate(strNen + "/04/01");
        } else if (jEraUnformattedPatternY.matcher(strNen).matches()) {
            // H26
            date = convertJapaneseUnformattedToDate(strNen + "0401");
        }
        // As with the fiscal-year parser, null remains only when no pattern matched.
        if (date == null) {
            logger.warn("指定された文字列[%s]を年に変換できませんでした。（FW-00037）", strNen);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s", strNen));
        }
        return getYear(date);
    }

    /**
     * 2つの日付間の年の期間を取得します。
     * @param date1 日付
     * @param date2 日付
     * @return 期間（年）
     */
    public static int getTermYear(Date date1, Date date2) {
        Calendar cal1 = java.util.Calendar.getInstance();
        Calendar cal2 = java.util.Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // Adding a day to the end makes the span inclusive of both ends, so 2010/04/01 to
        // 2013/03/31 counts as three whole years.
        cal2.add(Calendar.DATE, 1);
        // 年月日の情報抽出
        int cal1Month = cal1.get(Calendar.MONTH);
        // The start's month and day are read before the loop moves cal1; the end's are read after
        // the extra day has been added.
        int cal1Day = cal1.get(Calendar.DATE);
        int cal2Month = cal2.get(Calendar.MONTH);
        int cal2Day = cal2.get(Calendar.DATE);
        int count = 0;
        // The start steps forward a year at a time until it is no longer before the adjusted end.
        // It overshoots by one year unless it lands exactly on the end.
        while (cal1.before(cal2)) {
            cal1.add(Calendar.YEAR, 1);
            count++;
        }

        int year = count;
        // １年経過していない場合は、年-1とする。
        if (!(cal1Month == cal2Month && cal1Day == cal2Day)) {
            year = count - 1;
        }
        return year;
    }

    /**
     * 2つの日付間の月の期間を取得します。
     *
     * @param date1 日付
     * @param date2 日付
     * @param totalFlg true：総月数、false：1年未満の月数
     * @return 期間（月）
     */
    public static int getTermMonth(Date date1, Date date2, boolean totalFlg) {
        Calendar cal1 = java.util.Calendar.getInstance();
        Calendar cal2 = java.util.Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // The same inclusive-end adjustment as getTermYear, counted in months.
        cal2.add(Calendar.DATE, 1);
        // 月日の情報抽出
        int cal1Day = cal1.get(Calendar.DATE);
        int cal2Day = cal2.get(Calendar.DATE);
        int count = 0;
        // From 2013/01/15 to 2013/03/14, the end becomes 03/15 and the start steps to 02/15 and
        // then 03/15, count 2. The days match, so 2 is kept; with an end of 2013/03/13 the count
        // is still 2 but drops to 1.
        while (cal1.before(cal2)) {
            cal1.add(Calendar.MONTH, 1);
            count++;
        }
        // １ヶ月経過していない場合は、月-1とする。
        if (cal1Day != cal2Day) {
            count = count - 1;
        }
        int month = count;
        // totalFlg=trueの場合は総計を、totalFlg=falseの場合は1年間以内の月を返却する。
        if (totalFlg) {
            return month;
        } else {
            // Without totalFlg, whole years are removed: 26 months gives 2, 12 gives 0, and 11
            // stays 11.
            if (count >= 12) {
                month = (count % 12);
            }
            return month;
        }
    }

    /**
     * 日付を文字列に変換します。以下のフォーマットに変換します。
     *
     * <pre>
     * 西層形式：EraType.CHRISTIAN_ERA
     *   例） 年月　（年月を指定する場合）
     *   　　 月日　（月日を指定する場合）
     *   　　 年月日　（上記以外の場合）
     *
     * 和暦形式：EraType.JAPANESE_ERA
     *   例）   年月　（年月を指定する場合）
     *   　　 月日　（月日を指定する場合）
     *   　　 年月日　（上記以外の場合）
     * ＃dateがnullの場合、IllegalArgumentExceptionを投げる
     * ＃dispTypeにそれ以外の値を指定した場合は、年月日とする
     * </pre>
     *
     * @param date 日付
     * @param eType 和暦・西暦の区分
     * @param hizukehyojikeishikikn 日付表示形式を選択(スラッシュ区切り形式/和暦形式)
     * @param dispType 日付表示編集区分(年月日/年月/月/月日)
     * @return format フォーマットの文字列の日付
     */
    public static final String convertDateToFormattedString(Date date, EraType eType,
            FormatType hizukehyojikeishikikn, DisplayType dispType) {

        // dispType is not asserted. A null dispType, like YEAR_MONTH_DAY, falls to the full-date
        // branches because every test uses ==.
        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(eType, "typeにnullを指定することはできません");
        Assert.notNull(hizukehyojikeishikikn, "hizukehyojikeishikikn"
                + "にnullを指定することはできません");

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        if (eType.equals(EraType.CHRISTIAN_ERA)) {
            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // Western SLASH output for 2013/06/05: YEAR_MONTH gives 2013/06, MONTH_DAY gives
            // 06/05, and the default gives 2013/06/05.
            if (hizukehyojikeishikikn.equals(FormatType.SLASH)) {
                if (dispType == DisplayType.YEAR_MONTH) {
                    dateStr = String.format(
                            "%04d/%02d",
                            Integer.valueOf(str[0]),
                            Integer.valueOf(str[1]));
                } else if (dispType == DisplayType.MONTH) {
                    // MONTH formats the local month number directly, so it is the same two digits
                    // in every era and format branch.
                    dateStr = String.format("%02d", Integer.valueOf(month));
                } else if (dispType == DisplayType.MONTH_DAY) {
                    dateStr = String.format(
                            "%02d/%02d",
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]));
                } else {
                    dateStr = String.format(
                            "%04d/%02d/%02d",
                            Integer.valueOf(str[0]),
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]));
                }
            } else {
                // Any FormatType other than SLASH uses 年, 月 and 日 markers: 2013年06月, 06月05日,
                // 2013年06月05日.
                if (dispType == DisplayType.YEAR_MONTH) {
                    dateStr = String.format(
                            "%04d年%02d月",
                            Integer.valueOf(str[0]),
                            Integer.valueOf(str[1]));
                } else if (dispType == DisplayType.MONTH) {
                    dateStr = String.format("%02d", Integer.valueOf(month));
                } else if (dispType == DisplayType.MONTH_DAY) {
                    dateStr = String.format(
                            "%02d月%02d日",
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]));
                } else {
                    dateStr = String.format(
                            "%04d年%02d月%02d日",
                            Integer.valueOf(str[0]),
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]));
                }
            }
        } else {
            // Era pieces are indexed one higher than the Western ones, because the era symbol
            // occupies index 0.
            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // Era SLASH forms keep the symbol rather than the kanji name: H25/06, 06/05,
                // H25/06/05.
                if (hizukehyojikeishikikn.equals(FormatType.SLASH)) {
                    if (dispType == DisplayType.YEAR_MONTH) {
                        dateStr = String.format(
                                "%s%02d/%02d",
                                str[0],
                                Integer.valueOf(str[1]),
                                Integer.valueOf(str[2]));
                    } else if (dispType == DisplayType.MONTH) {
                        dateStr = String.format("%02d", Integer.valueOf(month));
                    } else if (dispType == DisplayType.MONTH_DAY) {
                        dateStr = String.format(
                                "%02d/%02d",
                                Integer.valueOf(str[2]),
                                Integer.valueOf(str[3]));
                    } else {
                        dateStr = String.format(
                            "%s%02d/%02d/%02d",
                            str[0],
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]),
                            Integer.valueOf(str[3]));
                    }
                } else {
                    // Marker forms use the kanji era name and write era year 1 as 元. This gives
                    // 平成25年06月05日, or 平成元年01月08日 for the first 平成 day listed in the class comment.
                    if (dispType == DisplayType.YEAR_MONTH) {
                        dateStr = String.format(
                                "%s%s年%02d月",
                                convertEra(str[0]),
                                convertOriginByYearZeroOn(Integer.valueOf(str[1])),
                                Integer.valueOf(str[2]));
                    } else if (dispType == DisplayType.MONTH) {
                        dateStr = String.format("%02d", Integer.valueOf(month));
                    } else if (dispType == DisplayType.MONTH_DAY) {
                        dateStr = String.format(
                                "%02d月%02d日",
                                Integer.valueOf(str[2]),
                                Integer.valueOf(str[3]));
                    } else {
                        dateStr = String.format(
                                "%s%s年%02d月%02d日",
                                convertEra(str[0]),
                                convertOriginByYearZeroOn(Integer.valueOf(str[1])),
                                Integer.valueOf(str[2]),
                                Integer.valueOf(str[3]));
                    }
                }

            } catch (JCCCalendarException e) {
                // A calendar error leaves dateStr empty, and the empty string is returned.
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * 帳票用の日付を文字列に変換します。以下のフォーマットに変換します。
     * 区切り形式の場合、ゼロは無視
     *
     * <pre>
     * 西層形式：EraType.CHRISTIAN_ERA
     *   例） 年月　（年月を指定する場合）
     *   　　 月日　（月日を指定する場合）
     *   　　 年月日　（上記以外の場合）
     *
     * 和暦形式：EraType.JAPANESE_ERA
     *   例）   年月　（年月を指定する場合）
     *   　　 月日　（月日を指定する場合）
     *   　　 年月日　（上記以外の場合）
     * ＃dateがnullの場合、IllegalArgumentExceptionを投げる
     * ＃dispTypeにそれ以外の値を指定した場合は、年月日とする
     * </pre>
     *
     * @param date 日付
     * @param eType 和暦・西暦の区分
     * @param hizukehyojikeishikikn 日付表示形式を選択(スラッシュ区切り形式/和暦形式)
     * @param dispType 日付表示編集区分(年月日/年月/月/月日)
     * @return format フォーマットの文字列の日付
     */
    public static final String convertPrintDateToFormattedString(Date date, EraType eType,
            FormatType hizukehyojikeishikikn, DisplayType dispType) {

        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(eType, "typeにnullを指定することはできません");
        Assert.notNull(hizukehyojikeishikikn, "hizukehyojikeishikikn"
                + "にnullを指定することはできません");

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        if (eType.equals(EraType.CHRISTIAN_ERA)) {
            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // %d drops leading zeros: 2013/6/5, 2013/6, 6/5. MONTH alone still pads to two digits.
            if (hizukehyojikeishikikn.equals(FormatType.SLASH)) {
                if (dispType == DisplayType.YEAR_MONTH) {
                    dateStr = String.format(
                            "%d/%d",
                            Integer.valueOf(str[0]),
                            Integer.valueOf(str[1]));
                } else if (dispType == DisplayType.MONTH) {
                    dateStr = String.format("%02d", Integer.valueOf(month));
                } else if (dispType == DisplayType.MONTH_DAY) {
                    dateStr = String.format(
                            "%d/%d",
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]));
                } else {
                    dateStr = String.format(
                            "%d/%d/%d",
                            Integer.valueOf(str[0]),
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]));
                }
            } else {
                // The Western year also goes through convertOriginByYearNoKeta, which writes only
                // year 1 as 元 and every other year as plain digits, for example 2013年6月5日.
                if (dispType == DisplayType.YEAR_MONTH) {
                    dateStr = String.format(
                            "%s年%d月",
                            convertOriginByYearNoKeta(Integer.valueOf(str[0])),
                            Integer.valueOf(str[1]));
                } else if (dispType == DisplayType.MONTH) {
                    dateStr = String.format("%02d", Integer.valueOf(month));
                } else if (dispType == DisplayType.MONTH_DAY) {
                    dateStr = String.format(
                            "%d月%d日",
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]));
                } else {
                    dateStr = String.format(
                            "%s年%d月%d日",
                            convertOriginByYearNoKeta(Integer.valueOf(str[0])),
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]));
                }
            }
        } else {
            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // Era SLASH forms keep the symbol with unpadded numbers: H25/6/5 and H25/6.
                if (hizukehyojikeishikikn.equals(FormatType.SLASH)) {
                    if (dispType == DisplayType.YEAR_MONTH) {
                        dateStr = String.format(
                                "%s%d/%d",
                                str[0],
                                Integer.valueOf(str[1]),
                                Integer.valueOf(str[2]));
                    } else if (dispType == DisplayType.MONTH) {
                        dateStr = String.format("%02d", Integer.valueOf(month));
                    } else if (dispType == DisplayType.MONTH_DAY) {
                        dateStr = String.format(
                                "%d/%d",
                                Integer.valueOf(str[2]),
                                Integer.valueOf(str[3]));
                    } else {
                        dateStr = String.format(
                            "%s%d/%d/%d",
                            str[0],
                            Integer.valueOf(str[1]),
                            Integer.valueOf(str[2]),
                            Integer.valueOf(str[3]));
                    }
                } else {
                    // Era marker forms: 平成25年6月5日, or 平成元年1月8日 for a first era year.
                    if (dispType == DisplayType.YEAR_MONTH) {
                        dateStr = String.format(
                                "%s%s年%d月",
                                convertEra(str[0]),
                                convertOriginByYearNoKeta(Integer.valueOf(str[1])),
                                Integer.valueOf(str[2]));
                    } else if (dispType == DisplayType.MONTH) {
                        dateStr = String.format("%02d", Integer.valueOf(month));
                    } else if (dispType == DisplayType.MONTH_DAY) {
                        dateStr = String.format(
                                "%d月%d日",
                                Integer.valueOf(str[2]),
                                Integer.valueOf(str[3]));
                    } else {
                        dateStr = String.format(
                                "%s%s年%d月%d日",
                                convertEra(str[0]),
                                convertOriginByYearNoKeta(Integer.valueOf(str[1])),
                                Integer.valueOf(str[2]),
                                Integer.valueOf(str[3]));
                    }
                }

            } catch (JCCCalendarException e) {
                // A calendar error leaves dateStr empty, as in the other formatters.
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * 日付をスペースつきの文字列に変換します。以下のフォーマットに変換します。
     *
     * <pre>
     * EraType.JAPANESE_ERA区分場合：
     *   例） 明治23年 4月25日：1868/01/01～1912/07/29
     *   　　 大正23年10月23日：1912/07/30～1926/12/24
     *         昭和23年 1月13日：1926/12/25～1989/01/07
     *       平成23年12月31日：1989/01/08～以降
     *
     * EraType.CHRISTIAN_ERA区分場合：
     *   例） 2012年 4月 5日
     *   　　 2013年11月14日
     *
     * ＃nullの場合は空文字を返却する
     * </pre>
     *
     * @param date
     *            日付
     * @param type
     *            和暦・西暦の区分
     * @return format フォーマットの文字列の日付(スペースつき)
     */
    public static String convertDateSpaceToString(Date date, EraType type)
            throws IllegalArgumentException {
        // Full year-month-day output, space-padded.
        return convertDateSpaceToString(date, type, DisplayType.YEAR_MONTH_DAY);
    }

    /**
     * 日付をスペースつきの文字列に変換します。
     *
     * @param date
     *            日付
     * @param type
     *            和暦・西暦の区分
     * @param dispType
     *            表示形式
     * @return format フォーマットの文字列の日付(スペースつき)
     */
    public static String convertDateSpaceToString(Date date, EraType type, DisplayType dispType)
            throws IllegalArgumentException {
        Assert.notNull(type, "typeにnullを指定することはできません");

        // The type is asserted before this check, so a null type fails even when the date is null.
        if (date == null) {
            return "";
        }

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        if (type.equals(EraType.CHRISTIAN_ERA)) {

            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // Space padding keeps columns aligned: 2012年 4月 5日 and 2013年11月14日. YEAR_MONTH gives
            // 2012年 4月 and MONTH gives " 4月".
            if (dispType == DisplayType.YEAR_MONTH) {
                dateStr = String.format("%4d年%2d月", Integer.valueOf(str[0]),
                        Integer.valueOf(str[1]));
            } else if (dispType == DisplayType.MONTH) {
                dateStr = String.format("%2d月", Integer.valueOf(str[1]));
            } else if (dispType == DisplayType.MONTH_DAY) {
                dateStr = String.format("%2d月%2d日", Integer.valueOf(str[1]),
                        Integer.valueOf(str[2]));
            } else {
                dateStr = String.format("%4d年%2d月%2d日",
                        Integer.valueOf(str[0]), Integer.valueOf(str[1]),
                        Integer.valueOf(str[2]));
            }
        } else if (type.equals(EraType.CHRISTIAN_ERA_ENGLISH)) {
            // The English form ignores dispType and always gives the full date, for example
            // September 6, 2013.
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
            dateStr = format.format(cal.getTime());
        } else {
            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // Era output pads the year with a space through convertOriginByYearZeroOff, for
                // example 平成 5年 4月 1日, with 元 for year 1.
                if (dispType == DisplayType.YEAR_MONTH) {
                    dateStr = String.format("%s%s年%2d月", convertEra(str[0]),
                                    convertOriginByYearZeroOff(Integer.valueOf(str[1])),
                                    Integer.valueOf(str[2]));
                } else if (dispType == DisplayType.MONTH) {
                    dateStr = String.format("%2d月", Integer.valueOf(str[2]));
                } else if (dispType == DisplayType.MONTH_DAY) {
                    dateStr = String.format("%2d月%2d日", Integer.valueOf(str[2]), Integer.valueOf(str[3]));
                } else {
                    dateStr = String.format("%s%s年%2d月%2d日",
                            convertEra(str[0]),
                            convertOriginByYearZeroOff(Integer.valueOf(str[1])),
                            Integer.valueOf(str[2]), Integer.valueOf(str[3]));
                }
            } catch (JCCCalendarException e) {
                // A calendar error leaves the empty initial value as the result.
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * 元年を年ごとの頭ゼロを利用して表記します。
     *
     * @param year 年
     * @return 元年を置き換えた文字列を含む年
     */
    public static String convertOriginByYearZeroOn(Integer year) {
        // Zero-padded variant: 3 → 03, 1 → 元.
        return convertOriginByYear(year, true);
    }

    /**
     * 元年を年ごとの頭スペースを利用して表記します。
     *
     * @param year 年
     * @return 元年を置き換えた文字列を含む年
     */
    public static String convertOriginByYearZeroOff(Integer year) {
        // Space-padded variant: 3 → " 3", 1 → 元.
        return convertOriginByYear(year, false);
    }

    /**
     * 元年を年ごとの頭ゼロまたは頭スペースを利用して表記します。
     *
     * @param year 年
     * @return 元年を置き換えた文字列を含む年
     */
    public static String convertOriginByYear(Integer year, boolean zeroSuppress) {
        if (year != null) {
            // Year 1 becomes 元 whatever the flag. Integer.equals against the boxed 1 compares
            // values, not references.
            if (year.equals(1)) {
                return SIGN_ORIGIN;
            } else {
                // true gives zero padding (3 → 03) and false gives space padding (3 → " 3"). Years
                // of two or more digits print unchanged.
                if (zeroSuppress) {
                    return String.format("%02d", year);
                } else {
                    return String.format("%2d", year);
                }
            }
        } else {
            // null maps to an empty string, so callers can format a missing year without a check
            // of their own.
            return "";
        }
    }

    /**
     * 元年を年ごとに表記します。01の頭ゼロは表記しない。
     *
     * @param year 年
     * @return 元年を置き換えた文字列を含む年
     */
    public static String convertOriginByYearNoKeta(Integer year) {
        if (year != null) {
            if (year.equals(1)) {
                return SIGN_ORIGIN;
            } else {
                // Plain digits with no padding: 3 → 3, 25 → 25.
                return String.format("%d", year);
            }
        } else {
            return "";
        }
    }


    /**
     * 日付を半角のフォーマット文字列に変換します。以下のフォーマットに変換します。
     *
     * <pre>
     * EraType.JAPANESE_ERA区分場合：
     *   例） m23. 4.25：1868/01/01～1912/07/29
     *   　　 t23.10.23：1912/07/30～1926/12/24
     *       s23. 1.13：1926/12/25～1989/01/07
     *       h23.12.31：1989/01/08～以降
     *
     * EraType.CHRISTIAN_ERA区分場合：
     *   例） 12. 4. 5
     *   　　 13.11.14
     *
     * ＃dateがnull,typeがnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     *            日付(Date)
     * @param type
     *            和暦・西暦の区分(EraType)
     * @return format フォーマットの文字列の日付(半角文字)
     */
    public static final String convertDateToFormattedHankakuString(Date date, EraType type) {

        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(type, "typeにnullを指定することはできません");

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        if (type.equals(EraType.CHRISTIAN_ERA)) {

            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // The Western year keeps its last two digits, zero-padded, while month and day are
            // space-padded. So 2012/04/05 gives 12. 4. 5 and 2013/11/14 gives 13.11.14.
            dateStr = String.format("%02d.%2d.%2d",
                    Integer.valueOf(Integer.valueOf(str[0]) % 100),
                    Integer.valueOf(str[1]), Integer.valueOf(str[2]));

        } else {

            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // The era symbol is lowercased: H23/12/31 becomes h23.12.31.
                dateStr = String.format("%s%02d.%2d.%2d", str[0].toLowerCase(),
                        Integer.valueOf(str[1]), Integer.valueOf(str[2]),
                        Integer.valueOf(str[3]));

            } catch (JCCCalendarException e) {
                // A calendar error leaves dateStr empty, so an empty string is returned.
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * 日付を区切りなしの文字列に変換します。
     *
     * <pre>
     * EraType.JAPANESE_ERA区分場合：
     *   例） m230724（明治23年07月24日）：1868/01/01～1912/07/29
     *   　　 t230724（大正23年07月24日）：1912/07/30～1926/12/24
     *         s230724（昭和23年07月24日）：1926/12/25～1989/01/07
     *       h230724（平成23年07月24日）：1989/01/08～以降
     *
     * EraType.CHRISTIAN_ERA区分場合：
     *   例） 18750501（1875年05月01日）
     *       20120130（2012年01月30日）
     *
     * ＃dateがnullの場合、IllegalArgumentExceptionを投げる
     * ＃typeがnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     *
     * @param date
     *            日付
     * @param type
     *            和暦・西暦の区分
     * @return format フォーマットの文字列の日付
     * @throws IllegalArgumentException dateがnull,typeがnullの場合
     */
    public static final String convertDateToUnFormattedString(Date date, EraType type) {

        Assert.notNull(date, "dateにnullを指定することはできません");
        Assert.notNull(type, "typeにnullを指定することはできません");

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);
        String dateStr = "";
        if (type.equals(EraType.CHRISTIAN_ERA)) {

            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // For example, 2012/01/30 gives 20120130, the form that
            // convertNonDelimitationStringToDate reads back.
            dateStr = String.format("%04d%02d%02d", Integer.valueOf(str[0]),
                    Integer.valueOf(str[1]), Integer.valueOf(str[2]));

        } else {

            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                        westCal.toJapaneseCalendar());
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] str = calStr.split(SEPARATOR);
                // The lowercase era letter plus six digits, for example h230724, fits the era
                // pattern of convertYMDStringToDate when the symbol is one of M, T, S or H.
                // convertJapaneseUnformattedToDate maps it back to uppercase, so the text
                // round-trips through convertStringToDate.
                dateStr = String.format("%s%02d%02d%02d", str[0].toLowerCase(),
                        Integer.valueOf(str[1]), Integer.valueOf(str[2]),
                        Integer.valueOf(str[3]));

            } catch (JCCCalendarException e) {
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    /**
     * 日付から和暦名を返却します。
     *
     * <pre>
     *   例） 明治
     *         大正
     *         昭和
     *         平成
     *
     * ＃dateがnullの場合、空文字列を返却する
     * </pre>
     *
     * @param date
     *            日付
     * @return 和暦名
     */
    public static final String getImperialEraName(Date date) {

        if (date == null) {
            return "";
        }

        int year = getYear(date);
        int month = getMonth(date);
        int dayOfMonth = getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, dayOfMonth);

        try {
            JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(
                    westCal.toJapaneseCalendar());
            String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
            String[] str = calStr.split(SEPARATOR);
            // Only the era symbol is used. convertEra names the four symbols it knows and returns
            // an empty string for any other.
            return convertEra(str[0]);

        } catch (JCCCalendarException e) {
            // After a calendar error the method falls through to the empty string, the same value
            // as for a null date.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 元号記号から和暦名を返却します。
     *
     * @param era
     *            元号記号（M,T,S,H）
     * @return 変換した和暦名（明治,大正,昭和,平成）
     */
    private static String convertEra(String era) {
        // Matches are exact and case-sensitive, so lowercase symbols also give the empty string.
        if (era.equals("M")) {
            return "明治";
        } else if (era.equals("T")) {
            return "大正";
        } else if (era.equals("S")) {
            return "昭和";
        } else if (era.equals("H")) {
            return "平成";
        } else {
            return "";
        }
    }

    /**
     * 日付に引数の日数を加えた日付を返します。
     * <pre>
     * ＃引数の値が負の場合、指定値の昔を返す
     * ＃引数の値が正の場合、指定値の未来を返す
     * </pre>
     * @param day 日
     * @return 加算後の日付
     */
    public static Date getChangedDate(Date date, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A negative count goes back in time: -1 on 2013/03/01 gives 2013/02/28.
        cal.add(Calendar.DATE, day);
        return cal.getTime();
    }

    /**
     * 日付に引数の月数を加えた日付を返します。
     * <pre>
     * ＃引数の値が負の場合、指定値の昔を返す
     * ＃引数の値が正の場合、指定値の未来を返す
     * </pre>
     * @param month 月
     * @return 加算後の日付
     */
    public static Date getChangedDateMonth(Date date, int month) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Month arithmetic clamps the day: 2013/03/31 with -1 gives 2013/02/28.
        cal.add(Calendar.MONTH, month);
        return cal.getTime();
    }

    /**
     * 日付に引数の年数を加えた日付を返します。
     * <pre>
     * ＃引数の値が負の場合、指定値の昔を返す
     * ＃引数の値が正の場合、指定値の未来を返す
     * </pre>
     * @param year 年
     * @return 加算後の日付
     */
    public static Date getChangedDateYear(Date date, int year) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Year arithmetic also clamps: 2012/02/29 with +1 gives 2013/02/28.
        cal.add(Calendar.YEAR, year);
        return cal.getTime();
    }

    /**
     * 日付がnullの場合の挙動を制御したい場合使います。
     * <pre>
     * ＃dateがnullの場合、空文字を返却する
     * </pre>
     *
     * @param date
     *            日付
     * @param type
     *            和暦・西暦の区分
     * @return nullの場合、空文字列、値がある場合、日付を返却
     */
    public static final String nullDateToConvertDateString(Date date, EraType type) {
        // The type is asserted before the null check. For a non-null date the output is exactly
        // that of convertDateToString.
        Assert.notNull(type, "typeにnullを指定することはできません");

        if (date == null) {
            return "";
        } else {
            return convertDateToString(date, type);
        }
    }

    /**
     * Integer型のhh、mmが時間的に前後比較をします。<br>
     * <p>
     * 引数の時間の比較で、時間(hh1:hh2)が同じ場合は分(mm1:mm2)の大小での比較になります.<br>
     * 比較値が同じ場合はtrueを返します。<br>
     * 内部にて「00」形式の文字列に編集しています。<br>
     * hhは24時間制です。
     * </p>
     *
     * @param hh1
     *            時間
     * @param mm1
     *            分
     * @param hh2
     *            時間
     * @param mm2
     *            分
     * @return 比較した結果、第一引数 >= 第二引数だったら true 、それ以外は false
     * @throws IllegalArgumentException
     *             引数の値の変換ができない場合
     */
    public static final boolean compareToTime(Integer hh1, Integer mm1,
            Integer hh2, Integer mm2) {
        // Each value is padded to two digits and the pairs are joined, so 9 and 5 give 0905. A
        // null Integer prints as the text null, which the strict HHmm parse rejects with
        // ConvertFailedException.
        return compareToTime(
                String.format("%02d", hh1), String.format("%02d", mm1),
                String.format("%02d", hh2), String.format("%02d", mm2));
    }

    /**
     * Integer型のhh、mmが時間的に前後比較をします。<br>
     * <p>
     * 引数の時間の比較で、時間(hh1:hh2)が同じ場合は分(mm1:mm2)の大小での比較になります.<br>
     * 比較値が同じ場合はtrueを返します。<br>
     * 内部にて「00」形式の文字列に編集しています。<br>
     * hhは24時間制で、nullの場合、型が合わないと未対応。
     * </p>
     *
     * @param hh1
     *            時間
     * @param mm1
     *            分
     * @param hh2
     *            時間
     * @param mm2
     *            分
     * @param lenient
     *            SimpleDateFormatのlenientの値
     * @return 比較した結果、第一引数 >= 第二引数だったら true 、それ以外は false
     * @throws IllegalArgumentException
     *             引数の値の変換ができない場合
     */
    public static final boolean compareToTime(Integer hh1, Integer mm1,
            Integer hh2, Integer mm2, boolean lenient) {
        // Same padding as the four-argument form; lenient is passed through to the HHmm parser.
        return compareToTime(
                String.format("%02d", hh1), String.format("%02d", mm1),
                String.format("%02d", hh2), String.format("%02d", mm2), lenient);
    }

    /**
     * String型のhh、mmが時間的に前後比較をします。引数は全てString型です。<br>
     * <p>
     * 引数の時間の比較で、時間(hh1:hh2)が同じ場合は分(mm1:mm2)の大小での比較になります.<br>
     * 比較値が同じ場合はtrueを返します。<br>
     * hhは24時間制で、nullの場合、型が合わないと未対応。<br>
     * </p>
     *
     * @param hh1
     *            時間
     * @param mm1
     *            分
     * @param hh2
     *            時間
     * @param mm2
     *            分
     * @return 比較した結果、第一引数 >= 第二引数だったら true 、それ以外は false
     * @throws IllegalArgumentException
     *             引数の値の変換ができない場合
     */
    public static final boolean compareToTime(String hh1, String mm1,
            String hh2, String mm2) {
        // Hours and minutes are joined as given. Each part must already have two digits for HHmm
        // to split the joined text at the right place.
        return compareToTime(hh1 + mm1, hh2 + mm2);
    }

    /**
     * String型のhh、mmが時間的に前後比較をします。引数は全てString型です。<br>
     * <p>
     * 引数の時間の比較で、時間(hh1:hh2)が同じ場合は分(mm1:mm2)の大小での比較になります.<br>
     * 比較値が同じ場合はtrueを返します。<br>
     * hhは24時間制で、nullの場合、型が合わないと未対応。<br>
     * </p>
     *
     * @param hh1
     *            時間
     * @param mm1
     *            分
     * @param hh2
     *            時間
     * @param mm2
     *            分
     * @param lenient
     *            SimpleDateFormatのlenientの値
     * @return 比較した結果、第一引数 >= 第二引数だったら true 、それ以外は false
     * @throws IllegalArgumentException
     *             引数の値の変換ができない場合
     */
    public static final boolean compareToTime(String hh1, String mm1,
            String hh2, String mm2, boolean lenient) {
        return compareToTime(hh1 + mm1, hh2 + mm2, lenient);
    }

    /**
     * String型のhhmm1、hhmm2が時間的に前後比較をします。引数は全てString型です。<br>
     * <p>
     * 引数の時間の比較で、<br>
     * 比較値が同じ場合はtrueを返します。<br>
     * hhmm1、hhmm2はnullの場合、型が合わないと未対応。<br>
     * </p>
     *
     * @param hhmm1
     *            時間分
     * @param hhmm2
     *            時間分
     * @param lenient
     *            SimpleDateFormatのlenientの値
     * @return 比較した結果、第一引数 >= 第二引数だったら true 、それ以外は false
     * @throws IllegalArgumentException
     *             引数の値の変換ができない場合
     */
    public static final boolean compareToTime(String hhmm1, String hhmm2, boolean lenient) {
        // Both strings are parsed as times on the same epoch day in the default zone, so their
        // millisecond values order them. Equal times give true.
        SimpleDateFormat format = new SimpleDateFormat("HHmm");
        // Strict parsing rejects hours above 23 and minutes above 59. Lenient parsing lets 2400
        // roll to 00:00 of the next day, which compares later than 2359.
        format.setLenient(lenient);
        try {
            long time1 = format.parse(hhmm1).getTime();
            long time2 = format.parse(hhmm2).getTime();
            if (time1 < time2) {
                return false;
            }
            return true;
        } catch (Exception e) {
            // Any parse failure is logged with both inputs and rethrown as ConvertFailedException.
            logger.warn(e, "指定された文字列[%s,%s]を時間に変換できませんでした。（FW-00037）", hhmm1, hhmm2);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s,%s", hhmm1, hhmm2), e);
        }
    }

    /**
     * String型のhhmm1、hhmm2が時間的に前後比較をします。引数は全てString型です。<br>
     * <p>
     * 引数の時間の比較で、<br>
     * 比較値が同じ場合はtrueを返します。<br>
     * hhmm1、hhmm2はnullの場合、型が合わないと未対応。<br>
     * </p>
     * @param hhmm1
     *            時間分
     * @param hhmm2
     *            時間分
     * @return 比較した結果、第一引数 >= 第二引数だったら true 、それ以外は false
     * @throws IllegalArgumentException
     *             引数の値の変換ができない場合
     */
    public static final boolean compareToTime(String hhmm1, String hhmm2) {
        // Defaults to strict parsing.
        return compareToTime(hhmm1, hhmm2, false);
    }

    /**
     * String型のhhmmss1、hhmmss2が時間的に前後比較をします。引数は全てString型です。<br>
     * <p>
     * 引数の時間の比較で、時間が同じ場合は分、分が同じ場合は秒の大小での比較になります.<br>
     * 比較値が同じ場合はtrueを返します。<br>
     * hhは24時間制で、nullの場合、型が合わないと未対応。<br>
     * </p>
     * @param hhmmss1
     *            時間分秒
     * @param hhmmss2
     *            時間分秒
     * @param lenient
     *            SimpleDateFormatのlenientの値
     * @return 比較した結果、第一引数 >= 第二引数だったら true 、それ以外は false
     * @throws IllegalArgumentException
     *             引数の値の変換ができない場合
     */
    public static final boolean compareToTimeSecond(String hhmmss1, String hhmmss2, boolean lenient) {
        // Same approach with six digits: 093000 against 092959 gives true.
        SimpleDateFormat format = new SimpleDateFormat("HHmmss");
        format.setLenient(lenient);
        try {
            long time1 = format.parse(hhmmss1).getTime();
            long time2 = format.parse(hhmmss2).getTime();
            if (time1 < time2) {
                return false;
            }
            return true;
        } catch (Exception e) {
            logger.warn(e, "指定された文字列[%s,%s]を時間に変換できませんでした。（FW-00037）", hhmmss1, hhmmss2);
            throw new ConvertFailedException("FW-00037",
                    String.format("文字列:%s,%s", hhmmss1, hhmmss2), e);
        }
    }

    /**
     * String型のhhmmss1、hhmmss2が時間的に前後比較をします。引数は全てString型です。<br>
     * <p>
     * 引数の時間の比較で、時間が同じ場合は分、分が同じ場合は秒の大小での比較になります.<br>
     * 比較値が同じ場合はtrueを返します。<br>
     * hhは24時間制で、nullの場合、型が合わないと未対応。<br>
     * </p>
     * @param hhmmss1
     *            時間分秒
     * @param hhmmss2
     *            時間分秒
     * @return 比較した結果、第一引数 >= 第二引数だったら true 、それ以外は false
     * @throws IllegalArgumentException
     *             引数の値の変換ができない場合
     */
    public static final boolean compareToTimeSecond(String hhmmss1, String hhmmss2) {
        // Defaults to strict parsing.
        return compareToTimeSecond(hhmmss1, hhmmss2, false);
    }
    /**
     * 時、分、秒、ミリ秒情報を開始時間にした日付を取得します。<br>
     *
     * <pre>
     * 以下の場合、IllegalArgumentExceptionを投げる
     *  ＃引数dateがnullの場合
     * </pre>
     *
     * @param date
     *            もとになる日付
     * @return 時、分、秒情報を削除した日付
     * @throws IllegalArgumentException
     */
    public static final Date getDateMinimumTime(Date date)
            throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // For a non-null date this gives the same value as adjustDate, local midnight with
        // milliseconds cleared.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * 時、分、秒、ミリ秒情報を終了時間にした日付を取得します。<br>
     *
     * <pre>
     * 以下の場合、IllegalArgumentExceptionを投げる
     *  ＃引数dateがnullの場合
     * </pre>
     *
     * @param date
     *            もとになる日付
     * @return 時、分、秒情報を最大にした日付
     * @throws IllegalArgumentException
     */
    public static final Date getDateMaximumTime(Date date)
            throws IllegalArgumentException {
        Assert.notNull(date, "dateにnullを指定することはできません");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The last millisecond of the local day, 23:59:59.999, so a range ending here includes the
        // whole day.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTime();
    }

    /**
     * システム日付込みの数値を取得します。<br>
     * 該当日付の年を含めて画面表示した年を含め、前後範囲(引数：{@code backCount},{@code forthCount})まで年を取得します。
     *
     * <pre>
     * システムの日付：2010/10/22
     * 引数の値：backCount = -1,forthCount = 1
     * 返却値 = {2009,2010,2011}
     * </pre>
     *
     * @param backCount
     *            さかのぼって表示したい年数
     * @param forthCount
     *            進んで表示したい年数
     * @return 前後範囲までの年
     */
    public static final List<String> getDisplayYearList(int backCount,
            int forthCount) {

        // システム日付込みの数値を含む場合
        Integer systemYear = new Integer(convertDateToYearString(
                getNowSystemDate(), EraType.CHRISTIAN_ERA));
        // The year comes from getNowSystemDate, so on a GMT or UTC host it is read after the
        // nine-hour shift. From 15:00 on December 31 the next year is used.
        List<String> displayYearList = new ArrayList<String>();
        // backCount is the first offset and forthCount the last, both inclusive, so backCount is
        // zero or negative to reach back. With current year 2013, (-2, 0) gives 2011, 2012, 2013;
        // backCount greater than forthCount gives an empty list.
        for (int i = backCount; i < forthCount + 1; i++) {
            // Years are added as unpadded decimal text.
            displayYearList.add(new Integer(systemYear.intValue() + i).toString());

        }
        return displayYearList;
    }

    /**
     * 画面表示のための月のリスト(01-12)を取得します。
     *
     * @return 月のリスト
     */
    public static final List<String> getDisplayMonthList() {
        // Gives 01 to 12.
        return getDisplayNumberList(1, 12, 1);
    }

    /**
     * 画面表示のための日のリスト(01-31)を取得します。
     *
     * @return 日のリスト
     */
    public static final List<String> getDisplayDayList() {
        return getDisplayNumberList(1, 31, 1);
    }

    /**
     * 画面表示のための時のリスト(00-23)を取得します。
     *
     * @return 時のリスト
     */
    public static final List<String> getDisplayHourList() {
        // Gives 00 to 23, matching the HOUR_OF_DAY range.
        return getDisplayNumberList(0, 23, 1);
    }

    /**
     * 画面表示のための分のリスト(00-59)を取得します。幅({@code interval})を持っています。
     *
     * @return 分のリスト
     */
    public static final List<String> getDisplayMinuteList(int interval) {
        // A zero or negative interval would keep getDisplayNumberList's loop from ever passing 59,
        // so it is rejected here. An interval of 15 gives 00, 15, 30, 45.
        Assert.isTrue(interval > 0, "intervalに0以下の値を指定することはできません");
        return getDisplayNumberList(0, 59, interval);
    }

    /**
     * 画面表示用の番号リストです。
     * @param fromNum 開始番号
     * @param toNum 終了番号
     * @param interval 幅
     * @return リスト
     */
    protected static final List<String> getDisplayNumberList(int fromNum,
            int toNum, int interval) {
        List<String> displayNumberList = new ArrayList<String>();
        // The end is included only if the step reaches it: (0, 59, 7) gives 00, 07 and so on up to
        // 56. Values are zero-padded to at least two digits, and callers of this protected method
        // must pass a positive interval themselves.
        for (int i = fromNum; i <= toNum; i = i + interval) {
            displayNumberList.add(String.format("%02d", Integer.valueOf(i)));
        }
        return displayNumberList;
    }

    /**
     * 日付型の引数にHH,mmを加えて返す。
     * <pre>
     * 引数のいずれかがnullだったらそのままnullを返します。
     * </pre>
     * @param date 基準日時
     * @param hour 時
     * @param min 分
     * @return 時、分加えた日時
     */
    public static Date addTimeToDate(Date date, Integer hour, Integer min) {
        // Any null argument short-circuits to null instead of throwing.
        if  (date == null || hour == null || min == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Hours are added before minutes on a lenient Calendar, so carries cross day boundaries:
        // 23:30 plus 1 hour 45 minutes gives 01:15 the next day. Negative values subtract.
        cal.add(Calendar.HOUR_OF_DAY, hour);
        cal.add(Calendar.MINUTE, min);
        return cal.getTime();
    }

    /**
     * 日付型の引数にHH,mm,ssを加えて返す。
     * <pre>
     * 引数のいずれかがnullだったらそのままnullを返します。
     * </pre>
     * @param date 基準日時
     * @param hour 時
     * @param min 分
     * @param second 秒
     * @return 時、分、秒加えた日時
     */
    public static Date addTimeToDate(Date date, Integer hour, Integer min, Integer second) {
        if  (date == null || hour == null || min == null || second == null) {
            return null;
        }
        // Reuses the hour-minute addition and then adds seconds on a second Calendar. The null
        // check above guarantees the delegated call returns a Date.
        Date timeDate = addTimeToDate(date, hour, min);
        Calendar cal = Calendar.getInstance();
        cal.setTime(timeDate);
        cal.add(Calendar.SECOND, second);
        return cal.getTime();
    }

     /**
     * 開始日付から終了日付の間に指定日付があるかをチェックします。。<br>
     * いずれかの日付がnullの場合、未設定とみなします。<br>
     * 開始日付含む、それ以降の日付がtarget日付に来た場合true<br>
     * 終了日付より前のtarget日付の場合true<br>
     * それ以外の場合はfalseを返す
     * <pre>
     * target日付がnullの場合、IllegalArgumentExceptionを投げる
     * </pre>
     * @param from 開始日付
     * @param to 終了日付
     * @param target 対象日付
     * @return true：間の日付、false：日付外
     * @throws IllegalArgumentException target null
     */
    public static boolean isDateInBetween(Date from, Date to, Date target) {
        Assert.notNull(target, "targetにnullを指定することはできません");

        // Starts at true and narrows it. A null bound adds no condition, so with both bounds null
        // every target counts as inside.
        boolean result = true;
        if (from != null) {
        	// The start bound is inclusive: a target equal to from passes.
        	result &= target.compareTo(from) >= 0;
        }
        if (to != null) {
        	// The end bound is exclusive: a target equal to to gives false. Full instants are
        	// compared, so a to at midnight excludes that whole day.
        	result &= target.compareTo(to) < 0;
        }
        return result;
    }

    /**
     * 指定日付の開始時間を秒単位、ミリ秒単位を0とする。時間・分は引数にて指定します。
     * @param baseDate 基準日
     * @param hour 時
     * @param minute 分
     * @return その日付の指定した時刻にしたデータを取得します。
     */
    public static Date getDateWithHourAndMinute(Date baseDate, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(baseDate);
        // The date part is kept and hour and minute are set leniently, so 24:00 becomes 00:00 of
        // the next day.
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * 閏年判定。
     * @param year 年
     * @return true:閏年、false:閏年以外
     */
    public static boolean isLeapYear(int year) {
        // 2012 is true, 1900 false and 2000 true: the same rule getMonthEndDay applies inline.
        if (year % 4 == 0 && ((year % 100 != 0) || (year % 400 == 0))) {
            return true;
        }
        return false;
    }

    /**
     * 被減数日付から減数日付の差分日数を取得します。
     * <pre>
     * 被減数日付＝減数日付=0
     * 被減数日付＞減数日付=正数
     * 被減数日付＜減数日付=負数
     * </pre>
     * @param minuend 被減数日付
     * @param subtrahend 減数日付
     * @return 日数
     */
    public static int getDifferenceNumOfDays(Date minuend, Date subtrahend) {

        // Both dates are cut to local midnight before subtracting, so only calendar days count:
        // 2013/03/03 23:00 minus 2013/03/01 01:00 gives 2. Long division truncates toward zero.
        long diffDays = (DateUtil.adjustDate(minuend).getTime() - DateUtil
                .adjustDate(subtrahend).getTime())
                / ONE_DATE_TIME;
        // The cast keeps the sign, so an earlier minuend gives a negative day count.
        return (int) diffDays;
    }
}
