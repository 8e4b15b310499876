/*
 * Static helpers that format dates and four-digit HHmm times as display strings and numeric keys.
 * Weekday short names come from the YOBI kubun category, found through convYobiIndexToYobiKn.
 */
package com.belnonex.campus.system.jikan.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ユーティリティクラスの<code>DateUtil</code>拡張ユーティリティクラス
 */
@SuppressWarnings("deprecation")
@Deprecated
public final class DateUtilXXX {

    /**
     * privateコンストラクタ
     */
    private DateUtilXXX() {
        // Do Nothing
    }

    /**
     * Date→String変換(XXXX/XX/XX(曜))
     *
     * @param date Date
     * @return XXXX/XX/XX(曜)
     */
    public static String convertDateToString(Date date) {
        // Returning an empty string for null lets the range formatter below accept a missing end.
        if (date == null) {
            return "";
        }

        String dt = DateUtil.convertDateToString(date);
        String yobi = getYobiKnR(date);
        // The base date text from DateUtil is followed by the weekday short name in parentheses.
        String result = String.format("%s(%s)", dt, yobi);
        return result;
    }

    /**
     * Date→String変換(XXXX/XX/XX(曜)\uff5eXXXX/XX/XX(曜))
     *
     * @param from Date
     * @param to Date
     * @return XXXX/XX/XX(曜)\uff5eXXXX/XX/XX(曜)
     */
    public static String convertDateToString(Date from, Date to) {
        // Each end tolerates null, so two null dates give just the wave-dash separator.
        String dtFrom = convertDateToString(from);
        String dtTo = convertDateToString(to);
        String result = String.format("%s\uff5e%s", dtFrom, dtTo);
        return result;
    }

    /**
     * Date→String変換(書式を引数にとる)
     *
     * @param date Date
     * @param format 書式
     * @return 書式設定した日付文字列
     */
    public static String convertDateToString(Date date, String format) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between callers.
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    /**
     * Date→String変換(yyyyMMdd形式)
     *
     * @param date Date
     * @return yyyyMMdd
     */
    public static String convertDateToStringByYyyyMMdd(Date date) {
        // Relies on the timestamp text starting with the slash-separated date. Once the slashes
        // are removed, its first 8 characters are taken as yyyyMMdd.
        String dt = DateUtil.convertTimeStampToString(date);
        dt = dt.replace("/", "");
        return dt.substring(0, 8);
    }

    /**
     * Date→Long変換(yyyyMMdd形式)
     *
     * @param date Date
     * @return yyyyMMdd
     */
    public static Long convertDateToStringByYyyyMMddLong(Date date) {
        return Long.parseLong(convertDateToStringByYyyyMMdd(date));
    }

    public static String convertTimeFromTo(Integer from, Integer to) {
        // Each time is zero-padded to four digits first, so 930 becomes "0930" and then "09:30".
        String f = convertTimeToString(from);
        String t = convertTimeToString(to);

        return convertTimeFromTo(f, t);
    }

    public static String convertTimeFromTo(String from, String to) {
        // Each input must hold at least four characters; positions 0-1 become the hours and 2-3
        // the minutes.
        String retF = from.substring(0, 2) + ":" + from.substring(2, 4);
        String retT = to.substring(0, 2) + ":" + to.substring(2, 4);
        return String.format("%s\uff5e%s", retF, retT);
    }

    public static String convertTimeToString(Integer time) {
        return String.format("%04d", time);
    }

    public static Long getDateTime(final Date date, final String time) {
        final String dt = convertDateToStringByYyyyMMdd(date);
        // The time text is appended to the eight date digits, so a time of "1030" gives a 12-digit
        // number.
        return Long.parseLong(dt + time);
    }

    /**
     * Dateオブジェクトより、該当日の曜日区分を取得
     *
     * @param date Date
     * @return 曜日区分
     */
    public static String getYobiKn(Date date) {
        // DateUtil's week index is mapped to a weekday code. A null date gives an empty string.
        return date == null ? "" : convYobiIndexToYobiKn(DateUtil.getWeekIndex(date));
    }

    /**
     * Dateオブジェクトより、該当日の曜日名を取得
     *
     * @param date Date
     * @return 曜日名を取得
     */
    public static String getYobiKnR(Date date) {
        // The weekday code is looked up in the YOBI category and its short name is returned.
        return date == null ? "" : KubunCommonCategory.YOBI.getKubun(getYobiKn(date)).getShortName();
    }

    /**
     * 日付から空判定
     *
     * @param dt Date
     * @return 空かどうか
     */
    public static boolean isEmpty(final Date dt) {
        return (dt == null);
    }

    /**
     * 日付から非空判定
     *
     * @param dt Date
     * @return 空でないかどうか
     */
    public static boolean isNotEmpty(final Date dt) {
        return !isEmpty(dt);
    }

    /**
     * 日付から非空判定
     *
     * @param dt Date
     * @return 空でないかどうか
     */
    public static boolean notEmpty(final Date dt) {
        return !isEmpty(dt);
    }

    /**
     * 曜日順から曜日区分に変換
     *
     * @param yobiIdx 曜日順 0～6（0は日曜）
     * @return 曜日区分
     */
    public static String convYobiIndexToYobiKn(int yobiIdx) {
        // Index 0, Sunday, maps to the value of YOBI_SUN. Indexes 1 to 6 become the strings "1" to
        // "6".
        return (yobiIdx == 0) ? KubunCommon.YOBI_SUN.getValue() : Integer.valueOf(yobiIdx).toString();
    }

}
