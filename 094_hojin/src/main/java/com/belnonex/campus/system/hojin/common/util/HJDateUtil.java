/*
 * Converts between dates, fiscal years (nendo) and payment-month codes for the hojin screens and
 * reports. The display methods ask HJUnprpUtil.getUnyou for the current operation kubun, turn it
 * into an era type through ExtendDateUtil, and then format with DateUtil or with the JCC calendar
 * classes. The fiscal year runs from 1 April to March, so the start and end date methods add one
 * to the year for January to March. Two lookup maps, filled once in the static block, tie each
 * payment-month code to a month number and back. Besides the logger, those maps are the only
 * state, and nothing writes to them after class loading.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.jcc.util.JCCCalendarException;
import com.belnonex.jcc.util.JCCJapaneseCalendar;
import com.belnonex.jcc.util.JCCWestCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 法人共通日付ユーティリティクラス。
 */
public final class HJDateUtil {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(HJDateUtil.class);
    /** 区切り文字 */
    private static final String SEPARATOR = "/";

    /**
     * Maps a payment-month code to a calendar month from 1 to 12. SKMNTHKN_KSZAN and SKMNTHKN_APL
     * both map to 4, and SKMNTHKN_KESAN and SKMNTHKN_MAR both map to 3. The start and end date
     * methods use containsKey on this map to reject unknown codes.
     */
    private static final Map<String, Integer> SKMNTHKN_MONTH_CONVERTMAP = new HashMap<String, Integer>();
    /**
     * Reverse lookup from month number to code, holding only the twelve month codes, so month 4
     * gives SKMNTHKN_APL and month 3 gives SKMNTHKN_MAR, never KSZAN or KESAN.
     */
    private static final Map<Integer, String> MONTH_SKMNTHKN_CONVERTMAP = new HashMap<Integer, String>();
    static{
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
     * コンストラクタ。
     */
    private HJDateUtil() {
        super();
    }

    /**
     * <p>
     * 法人システム向けの日付入力CTLの表示文字列を作成します（YYYY/MM/DD形式）。<br>
     * 運用区分から和暦・西暦のどちらで出力するかを判定し、その後に日付文字列を作成する。
     * </p>
     * @param date 表示対象日時
     * @return 該当日付文字列
     */
    public static final String convertDateToSlashFormattedString(Date date) {
        // The era comes from the current user's operation kubun; with no logged-in user, getUnyou
        // returns null and that null is passed on to ExtendDateUtil.getEraFromUnprp.
        return DateUtil.convertDateToString(date, ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
    }

    /**
     * <p>
     * 法人システム向けの日付の印刷用文字列を作成します（年月日形式）。<br>
     * 運用区分から和暦・西暦のどちらで出力するかを判定し、その後に日付文字列を作成する。
     * </p>
     * @param date 表示対象日時
     * @return 該当日付文字列
     */
    public static final String convertPrintDateToNengappiFormattedString(Date date) {
        return DateUtil.convertPrintDateToFormattedString(date, ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou())
                , DateUtil.FormatType.NENGAPPI, DateUtil.DisplayType.YEAR_MONTH_DAY);
    }

    /**
     * <p>
     * 法人システム向けの年度型コンボのlabel属性の表示文字列を作成します（"年度"の文字列を除去）。
     * </p>
     * @param nendo 年度
     * @return 該当年度文字列（例：2006年度 → 2006）
     */
    public static final String convertNendoToFormattedStringRemoveNendo(Integer nendo) {
        // Removes every occurrence of 年度 from the label, so nendo 2006 in the western era becomes
        // 2006年度 and then 2006; a null nendo gives the empty string.
        return convertNendoToFormattedString(nendo).replace("年度", "");
    }

    /**
     * <p>
     * 法人システム向けの年度型コンボのlabel属性の表示文字列を作成します。<br>
     * 運用区分から和暦・西暦のどちらで出力するかを判定する。
     * </p>
     *  @param nendo 年度
     *  @return 該当年度文字列
     */
    public static final String convertNendoToFormattedString(Integer nendo) {
        // With no logged-in user, getUnyou returns null, so the two-argument overload returns the
        // empty string.
        return convertNendoToFormattedString(nendo, HJUnprpUtil.getUnyou());
    }

    /**
     * <p>
     * 法人システム向けの年度型コンボのlabel属性の表示文字列を作成します。<br>
     * 指定された運用区分から和暦・西暦のどちらで出力するかを判定する。
     * </p>
     * @param nendo 年度
     * @param mangrKn 運用区分
     * @return 該当年度文字列（年度または運用区分がnullの場合は空文字）
     */
    public static final String convertNendoToFormattedString(Integer nendo, Kubun mangrKn) {
        // Either argument being null gives an empty label instead of an exception.
        if(nendo == null || mangrKn == null) {
            return "";
        }
        // Only the western era is formatted by DateUtil; every other era type goes to the
        // JCC-based overload in this class, which builds the era label itself.
        if(DateUtil.EraType.CHRISTIAN_ERA.equals(ExtendDateUtil.getEraFromUnprp(mangrKn))) {
            return DateUtil.convertNendoToFormattedString(nendo, DateUtil.EraType.CHRISTIAN_ERA);
        } else {
            return convertNendoToFormattedString(nendo, DateUtil.EraType.JAPANESE_ERA);
        }
    }
    /**
     * <p>
     * 法人システム向けの年度型コンボの印刷用文字列を作成します（"年度"の文字列を除去）。
     * </p>
     *  @param nendo 年度
     *  @return 該当年度文字列
     */
    public static final String convertPrintNendoToFormattedString(Integer nendo) {
        if(nendo == null) {
            return "";
        }
        // Unlike the label methods, both eras are formatted by DateUtil here, and 年度 is removed
        // afterwards.
        return DateUtil.convertNendoToFormattedString(nendo, ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou())).replace("年度", "");
    }
    /**
     * <p>
     * 年度型コンボのlabel属性の表示文字列を作成します。
     * </p>
     *  @param nendo 年度
     *  @param type 暦種別
     *  @return 該当年度文字列
     */
    public static final String convertNendoToFormattedString(Integer nendo, DateUtil.EraType type) {
        // The fiscal year is anchored on 1 April of nendo, so the Japanese-era conversion uses the
        // era in force on that day.
        JCCWestCalendar westCal = new JCCWestCalendar(nendo, 4, 1);
        String dateStr = "";
        if(type.equals(DateUtil.EraType.CHRISTIAN_ERA)) {
            // Only the first token after splitting on the slash, the year, is kept and zero-padded
            // to four digits, e.g. nendo 2006 gives 2006年度.
            String calStr = westCal.toString(SEPARATOR, SEPARATOR, "");
            String str[] = calStr.split(SEPARATOR);
            dateStr = String.format("%04d年度", Integer.valueOf(str[0]));
        } else {
            try {
                JCCJapaneseCalendar jpnCal = new JCCJapaneseCalendar(westCal.toJapaneseCalendar());
                // With the slash as every separator, the first token is the era part and the
                // second the era year, which is zero-padded to two digits before 年度 is appended.
                String calStr = jpnCal.toString(SEPARATOR, SEPARATOR, SEPARATOR, "");
                String str[] = calStr.split(SEPARATOR);
                dateStr = String.format("%s%02d年度", str[0], Integer.valueOf(str[1]));
            } catch (JCCCalendarException e) {
                // A calendar failure is only logged, so the method returns the empty string it
                // started with.
                logger.error(e, "JCCJapaneseCalendarでの例外");
            }
        }
        return dateStr;
    }

    /**
     * <p>
     * 月日文字列（mmdd形式）を生成して返します
     * </p>
     * @param date 日付
     * @return 月日文字列
     */
    public static final String convertDateToMMDD(final Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH counts from 0, hence the +1: 5 March gives 0305. The fields are read in
        // the default time zone of Calendar.getInstance.
        return String.format("%02d%02d", Integer.valueOf(cal.get(Calendar.MONTH) + 1), Integer.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
    }

    /**
     * <p>
     * 年月文字列（yyyymm形式）を生成して返します
     * </p>
     * @param date 日付
     * @return 年月文字列
     */
    public static final String convertDateToYYYYDD(final Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Produces year and month, not day: 5 March 2007 gives 200703.
        return String.format("%04d%02d", Integer.valueOf(cal.get(Calendar.YEAR)), Integer.valueOf(cal.get(Calendar.MONTH) + 1));
    }

    /**
     * <p>
     * 支給年度、支給月区分の値を開始年月日に変換します。
     * </p>
     * @param nendo 対象となる支給年度
     * @param skmnthkn 対象となる支給月区分
     * @return 開始年月日
     */
    public static final Date convertSkmnthknToStartDate(int nendo, String skmnthkn) {
        // A null, empty or unknown code returns null instead of throwing.
        if(StringUtil.isEmpty(skmnthkn) || !SKMNTHKN_MONTH_CONVERTMAP.containsKey(skmnthkn)) {
            return null;
        }
        //SKMNTHKN_KESANの場合は終了年月日を返す
        if(KubunHojin.SKMNTHKN_KESAN.valueEquals(skmnthkn)) {
            // SKMNTHKN_KESAN yields the end date of March in nendo+1. The end date method computes
            // that directly, since it only redirects SKMNTHKN_KSZAN, so the two methods never call
            // each other back and forth.
            return convertSkmnthknToEndDate(nendo, skmnthkn);
        }
        int year = nendo;
        int month = SKMNTHKN_MONTH_CONVERTMAP.get(skmnthkn);
        // January to March fall in the next calendar year: nendo 2006 with SKMNTHKN_JAN gives 1
        // January 2007, and with SKMNTHKN_OCT gives 1 October 2006.
        if(month <= 3) {
            year++;
        }
        return DateUtil.getDate(year, month, 1);
    }

    /**
     * <p>
     * 支給年度、支給月区分の値を終了年月日に変換します。
     * </p>
     *  @param nendo 対象となる支給年度
     *  @param skmnthkn 対象となる支給月区分
     *  @return 終了年月日
     */
    public static final Date convertSkmnthknToEndDate(int nendo, String skmnthkn) {
        if(StringUtil.isEmpty(skmnthkn) || !SKMNTHKN_MONTH_CONVERTMAP.containsKey(skmnthkn)) {
            return null;
        }
        //SKMNTHKN_KSZANの場合は開始年月日を返す
        if(KubunHojin.SKMNTHKN_KSZAN.valueEquals(skmnthkn)) {
            // SKMNTHKN_KSZAN yields 1 April of nendo, computed by the start method, which does not
            // redirect this code.
            return convertSkmnthknToStartDate(nendo, skmnthkn);
        }
        int year = nendo;
        int month = SKMNTHKN_MONTH_CONVERTMAP.get(skmnthkn);
        if(month <= 3) {
            year++;
        }
        // The result is DateUtil.getEndDay applied to the first day of the resolved month, with
        // the same year shift as the start date.
        return DateUtil.getEndDay(DateUtil.getDate(year, month, 1));
    }

    /**
     * <p>
     * 日付オブジェクトから支給月区分文字列を生成します。
     * </p>
     *  @param date 対象日付
     *  @return 支給月区分
     */
    public static final String convertDateToSkmnthkn(final Date date) throws IllegalArgumentException {
        // A null date fails through Assert with this message before any lookup.
        Assert.notNull(date, "dateにnullを指定することはできません");
        int month = DateUtil.getMonth(date);
        // Whatever DateUtil.getMonth returns is looked up in the reverse map, and a value outside
        // 1 to 12 gives null.
        return MONTH_SKMNTHKN_CONVERTMAP.get(month);
    }
}
