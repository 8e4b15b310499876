/*
 * Formats dates, years and fiscal years for display and computes ages in years and months. The era
 * and layout come from the current user's environment settings. getEraType and getFormatType read
 * one key, trying the UNYOU_KINOU scope first, then UNYOU_JINKYU, then UNYOU_ALL, and fall back to
 * the western era and slash layout when there is no user or no key. Overloads that take no era or
 * format argument call these lookups on every invocation and hand the actual formatting to
 * DateUtil. The age helpers compare calendar fields rather than elapsed milliseconds, and the
 * class keeps no state besides constants.
 */
package com.belnonex.campus.system.jkcmn.common;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.DisplayType;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.DateUtil.FormatType;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *
 * 名称 JKDateUtil
 */
public final class JKDateUtil {

    /** ユーザ環境変数 年号区分 */
    public static final String ERATYPEKN_UNPRP = "eratypekn";

    /** ユーザ環境変数 日付表示形式 */
    public static final String FORMAT_UNPRP = "datehkskkn";

    /**
     * 表示形式タイプ - スラッシュ
     * <p>
     * "年/月/日"　の形式で表示
     */
    private static final String FORMAT_TYPE_SLASH = "slash";

    /**
    * 表示形式タイプ - 年月日
    * <p>
    * "年月日"　の形式で表示
    */
    private static final String FORMAT_TYPE_NENGAPPI = "nengappi";

    /**
     * 西暦タイプ
     */
    private static final String DEFAULT_ERATYPE = "christian";

    /**
     * デフォルトフォーマット表示.
     */
    private static final String FORMAT_DEFAULT_TYPE = "slash";

    /**
     * 1日のミリ秒数
     */
    private static final int MILLISECOND_A_DAY = 24 * 60 * 60 * 1000;

    /**
     * このユーティリティからのインスタンス生成を許可しない
     */
    private JKDateUtil() {
    };

    /**
     * システム日を取得(時,分,秒無し)
     * @return システム日
     */
    public static final Date getThisDate() {
        Calendar calendar = null;
        Date currentDate = null;

        // Rebuilds the date from year, month and day only, so the time of day is dropped. Calendar
        // months are zero-based, so one is added before the month is passed to DateUtil.getDate.
        calendar = Calendar.getInstance();
        currentDate = DateUtil.getDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));

        return currentDate;
    }

    /**
     * 今日時点でそのpersonの年齢を返す
     *
     * @param bthdy 誕生日
     * @param nowdy 現在日
     * @return 年齢
     */
    public static int getAge(String bthdy, String nowdy) {
        // Both strings are parsed with DateUtil.convertStringToDate, and the Date overload then
        // computes the age.
        return getAge(DateUtil.convertStringToDate(bthdy),
                DateUtil.convertStringToDate(nowdy));
    }

    /**
     * 今日時点でそのpersonの年齢を返す
     *
     * @param bthdy 誕生日
     * @param nowdy 現在日
     * @return 年齢
     */
    public static int getAge(Date bthdy, Date nowdy) {
        Calendar now = Calendar.getInstance();
        Calendar bth = Calendar.getInstance();
        now.setTime(nowdy);
        bth.setTime(bthdy);
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowDay = now.get(Calendar.DAY_OF_MONTH);

        int bthYear = bth.get(Calendar.YEAR);
        int bthMonth = bth.get(Calendar.MONTH) + 1;
        int bthDay = bth.get(Calendar.DAY_OF_MONTH);

        // Starts from the difference in years and subtracts one when the birthday has not yet come
        // in the current year. For example, with birth month 5 day 10, a current month 5 day 9
        // gives the year gap minus one, and day 10 gives the full gap.
        int getAge = nowYear - bthYear;
        if (nowMonth > bthMonth) {
            return getAge;
        } else if (nowMonth == bthMonth) {
            if (nowDay >= bthDay) {
                return getAge;
            } else {
                return getAge - 1;
            }
        } else {
            return getAge - 1;
        }
    }

    /**
     * 今日時点でそのpersonの月齢を返す
     *
     * @param bthdy 誕生日
     * @param nowdy 現在日
     * @return 月齢(０～１１ヶ月)
     */
    public static int getAgeMonth(Date bthdy, Date nowdy) {
        Calendar now = Calendar.getInstance();
        Calendar bth = Calendar.getInstance();

        now.setTime(nowdy);
        bth.setTime(bthdy);

        int nowYear = now.get(Calendar.YEAR); // 今日の年
        int nowMonth = now.get(Calendar.MONTH) + 1; // 今日の月
        int nowDay = now.get(Calendar.DAY_OF_MONTH); // 今日の日

        int bthYear = bth.get(Calendar.YEAR); // 誕生日の年
        int bthMonth = bth.get(Calendar.MONTH) + 1; // 誕生日の月
        int bthDay = bth.get(Calendar.DAY_OF_MONTH); // 誕生日の日

        // Counts months since the most recent monthly anniversary, in the range 0 to 11.
        // Calendar.DECEMBER is 11, so DECEMBER + 1 is 12. When the current day of month has
        // reached the birth day, the month gap is used and wraps by 12 if needed: birth month 10
        // and now month 3 give 12 - 7 = 5.
        if (nowDay >= bthDay) { // 今日の日と誕生日の日を比べる
            if (nowMonth >= bthMonth) {
                return nowMonth - bthMonth;
            } else {
                int rtn = (Calendar.DECEMBER + 1)
                        - (bthMonth - nowMonth);

                return rtn;
            }
        } else {
            // The anniversary day has not come yet this month, so one fewer month has passed. For
            // example, birth month 10 day 20 and now month 3 day 5 give 12 - 7 - 1 = 4.
            if (nowMonth > bthMonth) {
                return (nowMonth - bthMonth) - 1;
            } else if (nowMonth == bthMonth) {
                // In the same month with an earlier day, the last anniversary was 11 months ago,
                // which is DECEMBER - JANUARY = 11 - 0. The result is 0 only when the current year
                // is before the birth year.
                if (nowYear < bthYear) {
                    return 0;
                } else {
                    return Calendar.DECEMBER - Calendar.JANUARY;
                }
            } else {
                int rtn = (Calendar.DECEMBER + 1) - (bthMonth - nowMonth) - 1;

                return rtn;
            }
        }
    }

    /**
     * 日付を表記に合わせて整形する。
     *
     * @param date 整形対象の日付(<code>null</code>の場合は<code>null</code>を返す)
     * @param eType 元年/西暦
     * @return 整形された日付
     */
    public static final String convertDateToFormattedString(
            Date date,
            EraType eType) {
        return convertDateToFormattedString(
                date,
                eType,
                DisplayType.YEAR_MONTH_DAY);
    }

    /**
     * 日付を表記に合わせて整形する。
     *
     * @param date 整形対象の日付(<code>null</code>の場合は<code>null</code>を返す)
     * @param eType 元年/西暦
     * @param dispType 日付表示形式（年月日/年月日時分）
     * @return 整形された日付
     */
    public static final String convertDateToFormattedString(
            Date date,
            EraType eType,
            DisplayType dispType) {
        // The layout (slash or nengappi) always comes from the user's settings through
        // getFormatType. Only the era and display type are taken from the caller.
        return DateUtil.convertDateToFormattedString(
                date,
                eType,
                getFormatType(),
                dispType);
    }

    /**
     * 日付を表記に合わせて整形する。
     *
     * @param date 整形対象の日付(<code>null</code>の場合は<code>null</code>を返す)
     * @return 整形された日付
     */
    public static final String convertDateToFormattedString(Date date) {
        // The era comes from the user's settings, and the two-argument overload adds the
        // YEAR_MONTH_DAY display.
        return convertDateToFormattedString(date, getEraType());
    }

    /**
     * 日時を表記に合わせて整形する。<br>
     * 日付部分の後に空白と"HH:mm:ss"形式の時刻を付ける。
     *
     * @param date 整形対象の日時
     * @param type 元年/西暦
     * @return 整形された日時
     */
    public static final String convertDateTimeToFormattedString(
            Date date,
            EraType type) {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe. The
        // time part uses the JVM default time zone and is appended after a single space.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        StringBuffer sb = new StringBuffer();
        sb.append(convertDateToFormattedString(date, type));
        sb.append(" ");
        sb.append(formatter.format(date));

        return sb.toString();
    }

    /**
     * 日時を表記に合わせて整形する。<br>
     * 日付部分の後に空白と"HH:mm:ss"形式の時刻を付ける。
     *
     * @param date 整形対象の日時
     * @return 整形された日時
     */
    public static final String convertDateTimeToFormattedString(Date date) {
        // Same as the overload above, but the era comes from the user's settings.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        StringBuffer sb = new StringBuffer();
        sb.append(convertDateToFormattedString(date, getEraType()));
        sb.append(" ");
        sb.append(formatter.format(date));

        return sb.toString();
    }

    /**
     * 日付を表記に合わせて整形する。
     *
     * @param date 整形対象の日付(<code>null</code>の場合は<code>null</code>を返す)
     * @param dispType 日付表示形式（年月日/年月日時分）
    * @return 整形された日付
     */
    public static final String convertDateToFormattedString(
            Date date,
            DisplayType dispType) {
        // Both the era and the layout come from the user's settings, through getEraType and then
        // the three-argument overload.
        return convertDateToFormattedString(date, getEraType(), dispType);
    }

    /**
     * 日付を表記に合わせて整形する。
     *
     * @param date 整形対象の日付(<code>null</code>の場合は<code>null</code>を返す)
     * @return 整形された日付(半角)
     */
    public static final String convertDateToFormattedHankakuString(Date date) {
        // Only the era is looked up here. DateUtil receives no format type for the half-width
        // output.
        return DateUtil.convertDateToFormattedHankakuString(date, getEraType());
    }

    /**
     * 日付をBOXに表示する<tt>String</tt>文字列に変換する。
     *
     * @param date 変換対象の日付
     * @param eType 元年/西暦
     * @return 整形された元年/西暦の日付
     */
    public static final String convertDateSpaceToString(
            Date date,
            EraType eType) {
        return DateUtil.convertDateSpaceToString(date, eType);
    }

    /**
     * 日付をBOXに表示する<tt>String</tt>文字列に変換する。
     *
     * @param date 変換対象の日付
     * @return 整形された元年/西暦の日付
     */
    public static final String convertDateSpaceToString(Date date) {
        // The BOX string uses the era from the user's settings.
        return convertDateSpaceToString(date, getEraType());
    }

    /**
     * <tt>String</tt>を受けたときに<code>convertStringToDate</code>で変換できるかを評価します。
     *
     * @param strDate 日付表記の文字列
     * @return 日付変換可能な場合はtrue
     */
    public static boolean isConvertStringToDate(String strDate) {
        // Only the three listed exception types turn into false. Any other runtime exception from
        // the parse propagates to the caller.
        try {
            DateUtil.convertStringToDate(strDate);
        } catch (ConvertFailedException e) {
            return false;
        } catch (StringIndexOutOfBoundsException e) {
            return false;
        } catch (IllegalStateException e) {
            return false;
        }

        return true;
    }

    /**
     * 年度を年号に従って整形した表現を返す。
     * @param nendo 年度
     * @return 年号に従って整形された年度の文字列
     */
    public static final String convertNendoToFormattedString(Integer nendo) {
        // Rejects null through Assert before the Integer reaches DateUtil.
        Assert.notNull(nendo, "nendoにnullを指定することはできません");

        return DateUtil.convertNendoToFormattedString(nendo, getEraType());
    }

    /**
     * 年を年号に従って整形した表現を返す。
     * @param nen 年
     * @return 年号に従って整形された年の文字列
     */
    public static final String convertNenToFormattedString(Integer nen) {
        // Same null check as convertNendoToFormattedString before the Integer reaches DateUtil.
        Assert.notNull(nen, "nenにnullを指定することはできません");

        return DateUtil.convertNenToFormattedString(nen, getEraType());
    }

    /**
     * 引数の date が 最大日付(9999/12/31)かどうかを返す
     * @param date 日付
     * @return boolean 最大日付ならtrue
     */
    public static boolean isMaximumDate(Date date) {

        // Always formats in the western era, so the check does not depend on the user's era
        // setting. The literal comparison relies on the exact string DateUtil produces for
        // CHRISTIAN_ERA.
        String tekendstr = DateUtil.convertDateToString(
                date,
                EraType.CHRISTIAN_ERA);

        return "9999/12/31".equals(tekendstr);
    }

    /**
     * date1がdate2の翌日かどうかを判定する
     *
     * @param date1 日付1
     * @param date2 日付2
     * @throws NullPointerException date1もしくはdate2のどちらかがnullの場合
     * @return date1とdate2の差が1日の場合はtrue
     *         それ以外の場合はfalse
     */
    public static boolean isOneDayDifference(Date date1, Date date2) {
        // Compares raw instants, not calendar days. Integer division truncates toward zero, so the
        // result is true when date1 is at least 24 and under 48 hours after date2. A 30-hour gap
        // gives 1 and true, a 23-hour gap gives 0 and false, and date1 before date2 never gives 1.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        long cal1mills = cal1.getTimeInMillis();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        long cal2mills = cal2.getTimeInMillis();

        // ミリ秒の差を日数に変換した結果が１の場合とする。
        long day = (cal1mills - cal2mills) / MILLISECOND_A_DAY;

        // date1とdate2の差が1日の場合
        if (day == 1) {
            return true;
        }
        return false;
    }

    /**
     * ユーザ環境変数(ERATYPE/FORMAT)に従い日付を機能別に表記に合わせて整形する。
     *
     * @param date 整形対象の日付(<code>null</code>の場合は<code>null</code>を返す)
     * @return 整形された日付
     */
    public static final String convertDateToFormattedStringByKinou(Date date) {
        // Calls DateUtil directly with the user's era, the user's layout and the year-month-day
        // display. The result matches the one-argument convertDateToFormattedString.
        return DateUtil.convertDateToFormattedString(
                date,
                getEraType(),
                getFormatType(),
                DisplayType.YEAR_MONTH_DAY);
    }

    /**
     * EraTypeを取得する。
     *
     * @return EraType ユーザ環境変数を元にEraTypeを取得する
     */
    public static EraType getEraType() {

        String prpValue = null;

        // A null user means there is no user context, and the western default is used. Otherwise
        // the first scope that holds the key wins, so a UNYOU_KINOU value overrides UNYOU_JINKYU
        // and UNYOU_ALL.
        User user = UserManager.get();
        if (user == null) {
            prpValue = DEFAULT_ERATYPE;
        } else if (user.getEnv()
                .hasKey(KubunCommon.UNYOU_KINOU, ERATYPEKN_UNPRP)) {
            prpValue = user.getEnv().getString(
                    KubunCommon.UNYOU_KINOU,
                    ERATYPEKN_UNPRP);

        } else if (user.getEnv()
                .hasKey(KubunCommon.UNYOU_JINKYU, ERATYPEKN_UNPRP)) {
            prpValue = user.getEnv().getString(
                    KubunCommon.UNYOU_JINKYU,
                    ERATYPEKN_UNPRP);

        } else if (user.getEnv()
                .hasKey(KubunCommon.UNYOU_ALL, ERATYPEKN_UNPRP)) {
            prpValue = user.getEnv().getString(
                    KubunCommon.UNYOU_ALL,
                    ERATYPEKN_UNPRP);

        } else {
            prpValue = DEFAULT_ERATYPE;
        }

        // A value matching none of the three kubun values falls through to CHRISTIAN_ERA, so the
        // method never returns null.
        if (KubunCommon.ERATYPE_CHRISTIAN.valueEquals(prpValue)) {
            return EraType.CHRISTIAN_ERA;

        } else if (KubunCommon.ERATYPE_CHRISTIAN_ENG.valueEquals(prpValue)) {
            return EraType.CHRISTIAN_ERA_ENGLISH;

        } else if (KubunCommon.ERATYPE_JAPANESE.valueEquals(prpValue)) {
            return EraType.JAPANESE_ERA;

        } else {
            return EraType.CHRISTIAN_ERA;
        }
    }

    /**
     * FormatTypeを取得する。
     *
     * @return FormatType ユーザ環境変数を元にFormatTypeを取得する
     */
    public static FormatType getFormatType() {

        String formatTypeStr = null;

        User user = UserManager.get();
        // Resolves scopes in the same order as getEraType, but for the date-layout key.
        if (user == null) {
            formatTypeStr = FORMAT_DEFAULT_TYPE;
        } else if (user.getEnv()
                .hasKey(KubunCommon.UNYOU_KINOU, FORMAT_UNPRP)) {
            formatTypeStr = user.getEnv().getString(
                    KubunCommon.UNYOU_KINOU,
                    FORMAT_UNPRP);
        } else if (user.getEnv()
                .hasKey(KubunCommon.UNYOU_JINKYU, FORMAT_UNPRP)) {
            formatTypeStr = user.getEnv().getString(
                    KubunCommon.UNYOU_JINKYU,
                    FORMAT_UNPRP);
        } else if (user.getEnv().hasKey(KubunCommon.UNYOU_ALL, FORMAT_UNPRP)) {
            formatTypeStr = user.getEnv()
                    .getString(KubunCommon.UNYOU_ALL, FORMAT_UNPRP);
        } else {
            formatTypeStr = FORMAT_DEFAULT_TYPE;
        }

        // Compared as plain strings. Any other value, including a stored null, gives SLASH.
        if (FORMAT_TYPE_NENGAPPI.equals(formatTypeStr)) {
            return FormatType.NENGAPPI;
        } else if (FORMAT_TYPE_SLASH.equals(formatTypeStr)) {
            return FormatType.SLASH;
        } else {
            return FormatType.SLASH;
        }
    }

    /**
     * 最大日付の場合は空文字を、それ以外は整形した日付を返す。
     *
     * @param date 日付
     * @return 空文字または整形された日付
     */
    public static String maximumDateToEmpty(Date date) {
        // The maximum date is detected with DateUtil.isMaximumDate, not this class's
        // isMaximumDate. Other dates are formatted with the user's era and layout.
        if (DateUtil.isMaximumDate(date)) {
            return "";
        }
        return convertDateToFormattedString(date);
    }
}
