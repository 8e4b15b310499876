/*
 * Formats dates as Western or Japanese-era strings and maps dates to month category codes. The two
 * convert methods read year, month and day through DateUtil and build a JCCWestCalendar. They then
 * either re-pad its slash-joined text or convert it to a Japanese calendar whose text starts with
 * an era part. The ByUnprpErType variants look up the era type from an operational parameter and
 * delegate. Two maps, filled once at class load, translate between month category codes and month
 * numbers.
 */
package com.belnonex.campus.system.ysnsk.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.jcc.util.JCCCalendarException;
import com.belnonex.jcc.util.JCCJapaneseCalendar;
import com.belnonex.jcc.util.JCCWestCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * テキスト整形ユーティリティクラス
 *
 */
public final class YSDateUtil {

    /** このクラスを出力ログとするロガー*/
    private static final Logger logger = Logger.getLogger(YSDateUtil.class);

    /** コンバートマップ 開始月のマップ*/
    private static final Map<String, Integer> SKMNTHKN_MONTH_CONVERTMAP = new HashMap<String, Integer>();

    /** コンバートマップ 開始月のマップ（逆）*/
    private static final Map<Integer, String> MONTH_SKMNTHKN_CONVERTMAP = new HashMap<Integer, String>();

    static {
        // Fourteen codes map to months: SKMNTHKN_KSZAN shares month 4 with SKMNTHKN_APL, and
        // SKMNTHKN_KESAN shares month 3 with SKMNTHKN_MAR, so this direction is many-to-one.
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_KSZAN.getValue(), 4);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_APL.getValue(), 4);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_MAY.getValue(), 5);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_JUN.getValue(), 6);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_JLY.getValue(), 7);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_AUG.getValue(), 8);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_SEP.getValue(), 9);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_OCT.getValue(), 10);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_NOV.getValue(), 11);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_DEC.getValue(), 12);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_JAN.getValue(), 1);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_FEB.getValue(), 2);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_MAR.getValue(), 3);
        SKMNTHKN_MONTH_CONVERTMAP.put(KubunHojin.SKMNTHKN_KESAN.getValue(), 3);

        // The reverse map has only keys 1 to 12, each pointing at the plain month code, so a month
        // number never maps back to SKMNTHKN_KSZAN or SKMNTHKN_KESAN.
        MONTH_SKMNTHKN_CONVERTMAP.put(4, KubunHojin.SKMNTHKN_APL.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(5, KubunHojin.SKMNTHKN_MAY.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(6, KubunHojin.SKMNTHKN_JUN.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(7, KubunHojin.SKMNTHKN_JLY.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(8, KubunHojin.SKMNTHKN_AUG.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(9, KubunHojin.SKMNTHKN_SEP.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(10, KubunHojin.SKMNTHKN_OCT.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(11, KubunHojin.SKMNTHKN_NOV.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(12, KubunHojin.SKMNTHKN_DEC.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(1, KubunHojin.SKMNTHKN_JAN.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(2, KubunHojin.SKMNTHKN_FEB.getValue());
        MONTH_SKMNTHKN_CONVERTMAP.put(3, KubunHojin.SKMNTHKN_MAR.getValue());

    }

    /**
    * デフォルトコンストラクタ
    */
    private YSDateUtil() {
    }

    /**
     * TIMESTAMP型の日付・時刻を、
     * 「日付」と「時刻」とが「/」で連結された文字列に変換します。たとえば、以下のように変換されます<br>
     * 入力=2007-01-23 23:45:59.997 出力=2007/01/23 23:45<br>
     *
     * @param date 日付
     * @return 文字列
     */
    public static final String convertTimeStampToString(Date date) {
        // Always uses the Western era, giving e.g. 2007/01/23 23:45.
        return convertTimeStampToString(date, DateUtil.EraType.CHRISTIAN_ERA);
    }

    /**
     * TIMESTAMP型の日付・時刻を、
     * 「日付」と「時刻」とが「/」で連結された文字列に変換します。たとえば、以下のように変換されます<br>
     * 入力=2007-01-23 23:45:59.997 出力=2007/01/23 23:45<br>
     *
     * @param date 日付
     * @return 文字列YYYY/MM/DD(HH24:MI)
     * @throws IllegalArgumentException typeにnullが設定された場合
     */
    public static final String convertTimeStampToString(Date date, DateUtil.EraType type) throws IllegalArgumentException {
        // type is checked before date, so a null type fails even when date is null, while a null
        // date alone returns an empty string.
        Assert.notNull(type, "type\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        if (date == null) {
            return "";
        }

        int year = DateUtil.getYear(date);
        int month = DateUtil.getMonth(date);
        int day = DateUtil.getDayOfMonth(date);
        // Hour and minute are read apart because the JCC calendars below carry only the date.
        // Seconds are dropped, not rounded, so 23:45:59.997 becomes 23:45.
        int hour = DateUtil.getHourOfDay(date);
        int min = DateUtil.getMinute(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, day);
        String dateStr = "";

        if (type.equals(DateUtil.EraType.CHRISTIAN_ERA)) {
            // The text is split on slashes and each part re-parsed as an int so String.format can
            // zero-pad it: 2007, 1, 23 gives 2007/01/23.
            String calStr = westCal.toString("/", "/", "");
            String[] str = calStr.split("/");
            // YYYY/MM/DD(HH24:MI)型で編集する
            dateStr = String.format("%04d/%02d/%02d %02d:%02d", Integer.valueOf(str[0]), Integer.valueOf(str[1]),
                    Integer.valueOf(str[2]), hour, min, 0);
        } else {
            try {
                // 和暦を取得する
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(westCal.toJapaneseCalendar());
                // With three separators the text splits into four parts: era, year, month and day.
                // The era stays text and the rest are padded to two digits, so the era is directly
                // followed by the year.
                String calStr = jpnCal.toString("/", "/", "/", "");
                String[] str = calStr.split("/");
                // YYYY/MM/DD(HH24:MI)型で編集する
                dateStr = String.format("%s%02d/%02d/%02d %02d:%02d", str[0], Integer.valueOf(str[1]),
                        Integer.valueOf(str[2]), Integer.valueOf(str[3]), hour, min, 0);
            } catch (JCCCalendarException e) {
            }
        }

        // Still empty when the Japanese conversion throws, because that exception is caught above
        // without logging or rethrowing.
        return dateStr;
    }

    /**
     * 運用パラメータの年号区分で日時を文字列に変換します。
     *
     * @param date 変換する日付
     * @return 変換後の日付
     */
    public static final String convertTimeStampToStrnigByUnprpErType(Date date) {

        // The era type is looked up on each call rather than held in this class.
        DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
        return convertTimeStampToString(date, eratype);
    }

    /**
     * Date型の年月日からJCCCalendarを生成し、
     * 文字列に変換します。<br>
     *
     * @param date 日付
     * @return 文字列YYYY/MM/DD
     * @throws IllegalArgumentException typeにnullが設定された場合
     * @throws ConvertFailedException JCCJapaneseCalendarから文字列に変換できなかった場合に発生
     */
    public static final String convertDateToString(Date date, DateUtil.EraType type) throws IllegalArgumentException,
            ConvertFailedException {
        // As in the timestamp version, a null type fails here before a null date can return an
        // empty string.
        Assert.notNull(type, "type\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        if (date == null) {
            return "";
        }

        int year = DateUtil.getYear(date);
        int month = DateUtil.getMonth(date);
        int day = DateUtil.getDayOfMonth(date);

        JCCWestCalendar westCal = new JCCWestCalendar(year, month, day);
        String dateStr = "";

        if (type.equals(DateUtil.EraType.CHRISTIAN_ERA)) {
            String calStr = westCal.toString("/", "/", "");
            String[] str = calStr.split("/");
            // YYYY/MM/DD型で編集する
            dateStr = String.format("%04d/%02d/%02d", Integer.valueOf(str[0]), Integer.valueOf(str[1]),
                    Integer.valueOf(str[2]));
        } else if (type.equals(DateUtil.EraType.CHRISTIAN_ERA_ENGLISH)) {
            // This branch formats the date with SimpleDateFormat and does not use westCal, so
            // January 23, 2007 comes out as "January 23, 2007", with the day unpadded.
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTime(date);
            SimpleDateFormat format = new SimpleDateFormat(
                    "MMMM d, yyyy", Locale.ENGLISH);
            dateStr = format.format(cal.getTime());
        } else {
            try {
                // 和暦を取得する
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(westCal.toJapaneseCalendar());
                // Four parts again: era text, then year, month and day, each padded to two digits.
                String calStr = jpnCal.toString("/", "/", "/", "");
                String[] str = calStr.split("/");
                // YYYY/MM/DD
                dateStr = String.format("%s%02d/%02d/%02d", str[0], Integer.valueOf(str[1]), Integer.valueOf(str[2]),
                        Integer.valueOf(str[3]));
            } catch (JCCCalendarException e) {
                // Unlike the timestamp version, a failed Japanese conversion is logged and
                // rethrown as ConvertFailedException with code FW-00037, so callers get an
                // exception instead of an empty string.
                logger.warn(e, "指定された文字列[%s]を変換できませんでした。（FW-00037）", dateStr);
                throw new ConvertFailedException("FW-00037", String.format("文字列:%s", dateStr), e);
            }
        }

        return dateStr;
    }

    /**
     * 運用パラメータの年号区分で日付を文字列に変換します。
     *
     * @param date 変換する日付
     * @return 変換後の日付
     */
    public static final String convertDateToStrnigByUnprpErType(Date date) {

        // Uses the same operational parameter as convertTimeStampToStrnigByUnprpErType, so dates
        // and timestamps follow one era setting.
        DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
        return convertDateToString(date, eratype);
    }

    /**
     * kaikenenとdateから月区分値を算出する。
     *
     * @param kaikenen 年度
     * @param date 日付
     * @return 月区分値
     * @throws IllegalArgumentException dateにnullを指定した場合
     */
    public static final Integer convertDateToSkmnthkn(Integer kaikenen, Date date) throws IllegalArgumentException {
        // kaikenen must also be non-null, since it is unboxed for the comparison with the date's
        // fiscal year below.
        Assert.notNull(date, "date\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // 年度が日付の年度より前の場合、3月の区分値を返す
        if (kaikenen < DateUtil.getNendo(date)) {
            // When the given year is earlier than the date's fiscal year, March's code is returned
            // whatever the month: kaikenen 2006 with a date in fiscal 2007 gives March.
            // Integer.valueOf parses the code string, so the codes must be numeric.
            return Integer.valueOf(MONTH_SKMNTHKN_CONVERTMAP.get(3));
        }

        int month = DateUtil.getMonth(date);

        // Otherwise the date's own month picks the code, e.g. a date in May gives SKMNTHKN_MAY's
        // value as an Integer, even when kaikenen is later than the date's fiscal year.
        return Integer.valueOf(MONTH_SKMNTHKN_CONVERTMAP.get(month));
    }

    /**
     * 指定日時の曜日を返却します。
     *
     * @return String 曜日
     */
    public static final String getDayOfWeek(final Date date) {
        if (date != null) {
            // A formatter is built per call, so no SimpleDateFormat instance, which is not
            // thread-safe, is shared. Pattern E gives the short weekday name in Japanese.
            SimpleDateFormat formatter = new SimpleDateFormat("E", Locale.JAPANESE);
            return formatter.format(date);
        }
        return "";
    }

}
