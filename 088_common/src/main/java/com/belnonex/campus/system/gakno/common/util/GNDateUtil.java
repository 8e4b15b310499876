/*
 * Static helpers that turn dates and fiscal years into display strings, using the era setting that
 * ExtendDateUtil reads for KubunCommon.UNYOU_GAKUNOU. Fiscal-year text is built from April 1 of
 * the given year: the Western path keeps the year field, and the Japanese path converts that date
 * and keeps the era name and the era year. The entry-year helpers add their suffix only when the
 * year text is not empty, so a null year gives an empty string. The plain date helpers use
 * java.util.Calendar directly.
 */
package com.belnonex.campus.system.gakno.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.jcc.util.JCCCalendarException;
import com.belnonex.jcc.util.JCCJapaneseCalendar;
import com.belnonex.jcc.util.JCCWestCalendar;

import java.util.Calendar;
import java.util.Date;

/**
 *
 * GNDateUtil.java
 *
 */
public final class GNDateUtil {

    /**
     * Used only to record a Japanese-calendar conversion failure, which is otherwise swallowed.
     */
    private static final Logger logger = Logger.getLogger(GNDateUtil.class);

    /**
     * Used both to build the calendar strings and to split them again; the field positions read
     * afterwards depend on that shared separator.
     */
    private static final String SEPARATOR = "/";

    /**
     * コンストラクタ
     */
    private GNDateUtil() {
    }

    /**
     * 日付を学納管理で設定されている年号に変換した文字列を戻します。
     * @param date Date型の日付
     * @return 年号変換後の文字列
     */
    public static final String convertDateToSlashFormattedString(Date date) {
        // The era is read again on each call, so a change to the setting affects the next result.
        return DateUtil.convertDateToString(date, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
    }

    /**
     * 日付を学納管理で設定されている年号に変換した文字列(yyyy年MM月dd日)を戻します。
     * @param date Date型の日付
     * @return 年号変換後の文字列(yyyy年MM月dd日)
     */
    public static final String convertPrintDateToNengappiFormattedString(Date date) {
        return DateUtil.convertPrintDateToFormattedString(date, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU),
                DateUtil.FormatType.NENGAPPI, DateUtil.DisplayType.YEAR_MONTH_DAY);
    }

    /**
     * 年度を学納管理で設定されている年号に変換した文字列を戻します。
     * @param nendo 年度
     * @return 年号変換後の文字列
     */
    public static final String convertNendoToFormattedString(Integer nendo) {
        // An empty string lets the entry-year helpers skip their suffix, so they also return an
        // empty string.
        if (nendo == null) {
            return "";
        }
        
        // 学納管理で設定されている年表現がDateUtil.EraType.CHRISTIAN_ERAの場合
        if (ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU).equals(DateUtil.EraType.CHRISTIAN_ERA)) {
            // Any era setting other than CHRISTIAN_ERA falls through to the Japanese-era branch
            // below.
            return DateUtil.convertNendoToFormattedString(nendo, DateUtil.EraType.CHRISTIAN_ERA);
        }

        // 上記以外は和暦で返す
        return convertNendoToFormattedString(nendo, DateUtil.EraType.JAPANESE_ERA);
    }
 
    /**
     * 年度を学納管理で設定されている年表現に変換した文字列を戻します。
     * @param nendo 年度
     * @return 年号変換後の文字列
     */
    public static final String convertPrintNendoToFormattedString(Integer nendo) {
        // Null gives an empty string, the same as in the method above.
        if (nendo == null) {
            return "";
        }

        // String.replace removes every occurrence of 年度 from DateUtil's text, leaving the year
        // part for printing.
        return DateUtil.convertNendoToFormattedString(nendo, ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU))
                .replace("年度", "");
    }

    /**
     * 年度を引数の年号変換フラグに基づいた文字列を戻します。
     * @param nendo 年度
     * @param eraType 年号変換フラグ
     * @return 年号変換後の文字列
     */
    public static final String convertNendoToFormattedString(Integer nendo, DateUtil.EraType eraType) {
        // nendo must not be null, because unboxing it here would throw a NullPointerException;
        // April 1 is used so that the era in force at the start of the fiscal year is chosen.
        JCCWestCalendar cal = new JCCWestCalendar(nendo, 4, 1);
        // Stays empty if the Japanese conversion throws, so the caller receives an empty string
        // instead of an exception.
        String strCal = "";

        if (eraType.equals(DateUtil.EraType.CHRISTIAN_ERA)) {
            String wstr = cal.toString(SEPARATOR, SEPARATOR, "");
            String[] strArr = wstr.split(SEPARATOR);
            // The first field is taken as the year and zero-padded to four digits, so year 987
            // gives "0987年度".
            strCal = String.format("%04d年度", Integer.valueOf(strArr[0]));
        } else {
            try {
                JCCJapaneseCalendar jcal = new JCCJapaneseCalendar(cal.toJapaneseCalendar());
                String wstr = jcal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String[] strArr = wstr.split(SEPARATOR);
                // The first field is the era name and the second is the era year padded to two
                // digits, so era year 5 gives the era name followed by "05年度".
                strCal = String.format("%s%02d年度", strArr[0], Integer.valueOf(strArr[1]));

            } catch (JCCCalendarException e) {
                // The failure is only logged, and strCal keeps its empty value.
                logger.error(e, "JCCJapaneseCalendarでの例外");
            }
        }

        return strCal;
    }

    /**
     * 年度を「nendo記載入学」形式文字列を戻します。
     * @param nendo 年度
     * @return 年号変換後の文字列
     */
    public static final String convertNyugkNendoToFormattedString(Integer nendo) {
        // Uses the configured era, and the suffix below is added only when that text is not empty.
        StringBuilder sb = new StringBuilder();

        sb.append(GNDateUtil.convertNendoToFormattedString(nendo));

        if (StringUtil.notEmpty(sb.toString())) {
            sb.append("入学");
        }

        return sb.toString();
    }

    /**
     * 年度・学期を「nendo記載入学」形式文字列を戻します。
     * @param nendo 年度
     * @param ngksemkn 学期
     * @return 年号変換後の文字列
     */
    public static final String convertNyugkNendoToFormattedString(Integer nendo, String ngksemkn) {
        StringBuilder sb = new StringBuilder();

        // 年度の編集
        String nyugknen = GNDateUtil.convertNendoToFormattedString(nendo);
        // A null year adds nothing here, and the semester name may still be added.
        if (StringUtil.notEmpty(nyugknen)) {
            sb.append(nyugknen);
        }

        // 学期の編集
        if (StringUtil.notEmpty(ngksemkn)) {
            // The semester name is found by looking up its code in KubunCommonCategory.SEMESTER.
            sb.append(KubunCommonCategory.SEMESTER.getKubun(ngksemkn).getName());
        }

        // The suffix is added if either part produced text, so a semester without a year gives the
        // semester name plus 入学.
        if (StringUtil.notEmpty(sb.toString())) {
            sb.append("入学");
        }

        return sb.toString();
    }

    /**
     * 年度を「nendo記載入学相当」形式文字列を戻します。
     * @param nendo 年度
     * @return 年号変換後の文字列
     */
    public static final String convertNygkstNendoToFormattedString(Integer nendo) {
        StringBuilder sb = new StringBuilder();

        // Same flow as the single-argument entry-year helper, but with the suffix 入学相当.
        sb.append(convertNendoToFormattedString(nendo));

        if (StringUtil.notEmpty(sb.toString())) {
            sb.append("入学相当");
        }

        return sb.toString();
    }

    /**
     * 日付(DATE型)をMMDD形式の文字列に変換
     * @param date Date型の日付
     * @return 変換後の文字列(MMdd)
     */
    public static final String convertDateToMMDD(Date date) {
        // Uses the default time zone and locale; MONTH is zero-based, so 1 is added to it, and
        // March 5 gives "0305".
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String result = String.format("%02d%02d", Integer.valueOf(cal.get(Calendar.MONTH) + 1), Integer.valueOf(cal
                .get(Calendar.DAY_OF_MONTH)));
        return result;
    }

    /**
     * 日付(DATE型)をYYYYMM形式の文字列に変換
     * @param date Date型の日付
     * @return 変換後の文字列(yyyyMM)
     */
    public static final String convertDateToYYYYDD(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // The result is a four-digit year followed by a two-digit month, so March 2024 gives
        // "202403".
        String result = String.format("%04d%02d", Integer.valueOf(cal.get(Calendar.YEAR)), Integer.valueOf(cal
                .get(Calendar.MONTH) + 1));
        return result;
    }
}
