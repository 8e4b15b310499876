package com.belnonex.campus.domain.jikan.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateIterator;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 繰り返し方法に応じた日付を作成するクラスです。<br/><br/>
 * 繰り返し方法<br/>
 * <ul>
 * <li>createPattern1List：各月のN回目の希望曜日に該当する日</li>
 * <li>createPattern2List：各月の希望日付に該当する日</li>
 * <li>createPattern3List：期間内で希望曜日（複数可）に該当するすべての日</li>
 * </ul>
 */
public final class DateRepeatUtil {

    /**
     * 隠蔽。
     *
     *
     */
    private DateRepeatUtil() {
    }

    /**
     * Pattern1に該当する日付のリストを作成して返します。
     *
     * <ol>
     * <li>日付リストの作成[期間内でN回目の希望曜日に該当するすべての日]</li>
     * <li>各月(期間内の全ての月)において 、N回目の希望曜日を該当日として日付リストを作成する。</li>
     * <li>各月内のN回目の希望曜日に該当する日付が無い場合は対象外とする。</li>
     * </ol>
     *
     * @param sdate 開始日
     * @param edate 終了日
     * @param weekNumber ～回目（N）
     * @param youbikn 曜日区分
     * @return 日付のリストを返します。
     * @throws IllegalArgumentException 開始日、または終了日にnullを指定した場合にスローされます。<br>
     *                                  開始日、終了日が不正な日付の場合にスローされます。
     */
    public static List<Date> createPattern1List(final Date sdate, final Date edate, final int weekNumber, final String youbikn) {
        // Null dates fail here. An end date equal to the start date is allowed, and an end date
        // before it fails on the next line.
        Assert.notNull(sdate, "sdateにnullを指定することはできません");
        Assert.notNull(edate, "edateにnullを指定することはできません");
        Assert.isTrue(edate.after(sdate) || edate.equals(sdate), "終了日が不正です。");
        Assert.isTrue(weekNumber > 0);

        List<Date> results = new ArrayList<>();
        // Calendar day-of-week constant (SUNDAY is 1, SATURDAY is 7), so it can be compared
        // directly with what getFirstDate finds.
        int dayOfWeek = convertYoubiKnToDayOfWeek(youbikn); // 曜日区分に対応する曜日を取得する

        // 期間の初日の月の1日を基準日とする
        Date date = DateUtil.getDate(DateUtil.getYear(sdate), DateUtil.getMonth(sdate), 1);
        while (true) { // 終了日までループする。
            // 基準日の年月から第N回目の日付を作成する。
            int year = DateUtil.getYear(date);
            int month = DateUtil.getMonth(date);
            // The base date starts on the 1st of the start month, so the first month's hit can
            // fall before sdate; the range check below drops it.
            Date result = getDateByWeekNumber(year, month, weekNumber, dayOfWeek);
            // 第N回目の日付を作成できた場合、その日付が期間内の場合のみ結果セットに追加。
            if (result != null && !result.before(sdate) && !result.after(edate)) {
                results.add(result);
            }

            date = DateUtil.addDate(date, 0, 1, 0); // 翌月の1日を基準とする

            // Checked after advancing, so the month holding edate is always processed. For
            // example, sdate Jan 15 and edate Mar 10 process Jan, Feb and Mar, then stop at Apr 1.
            if (date.after(edate)) { // 基準日が終了日を過ぎたらループ終了
                break;
            }
        }
        return results;
    }

    /**
     * Pattern2に該当する日付リストを作成して返します。
     *
     * <ol>
     * <li>日付リストの作成[各月内の希望日付]</li>
     * <li>各月における希望日付を該当日として日付リストを作成する。</li>
     * <li>各月内の希望日付に該当する日付が無い場合は対象外とする。</li>
     * <li>ただし、期間外となる日付は対象外とする。</li>
     * </ol>
     *
     * @param sdate 開始日
     * @param edate 終了日
     * @param day 日番号。例) 31
     * @return 日付のリストを返します。
     * @throws IllegalArgumentException 開始日、または終了日がnullの場合にスローされます。<br>
     *                                  開始日、終了日が不正な日付の場合にスローされます。
     */
    public static List<Date> createPattern2List(final Date sdate, final Date edate, final int day) {
        Assert.notNull(sdate, "sdateにnullを指定することはできません");
        Assert.notNull(edate, "edateにnullを指定することはできません");
        Assert.isTrue(edate.after(sdate) || edate.equals(sdate), "終了日が不正です。");

        List<Date> results = new ArrayList<>();

        // 期間の初日の月の1日を基準日とする
        Date date = DateUtil.getDate(DateUtil.getYear(sdate), DateUtil.getMonth(sdate), 1);
        while (true) { // 終了日までループする。

            // 基準日の年月と日番号から日付を作成する
            int year = DateUtil.getYear(date);
            int month = DateUtil.getMonth(date);
            // A day number past the month's end does not land in the base month; the month check
            // below drops such a result instead of counting it for the next month.
            Date result = DateUtil.getDate(year, month, day);

            // 結果セットに追加する
            if (!result.before(sdate) && !result.after(edate) && DateUtil.getMonth(result) == month) {
                // 結果の日付が開始日以降・終了日以前かつ基準月範囲内である場合のみ追加する。
                results.add(result);
            }

            date = DateUtil.addDate(date, 0, 1, 0); // 翌月の1日を基準とする

            if (date.after(edate)) { // 終了日を過ぎたらループ終了
                break;
            }
        }

        return results;
    }

    /**
     * Pattern3に該当する日付のリストを作成して返します。
     *
     * <ol>
     * <li>日付リストの作成[期間内で希望曜日（複数可）に該当するすべての日]</li>
     * <li>期間内の各日から、希望曜日に該当する日付を日付リストに追加する。</li>
     * <li>ただし、期間外となる日付は対象外とする。</li>
     * </ol>
     *
     * @param sdate 開始日
     * @param edate 終了日
     * @param youbikns 曜日区分配列
     * @return 日付のリストを返します。
     * @throws IllegalArgumentException 開始日、終了日、曜日区分群のいずれかにnullを指定した場合にスローされます。<br>
     *                                  開始日、終了日が不正な日付の場合にスローされます。
     */
    public static List<Date> createPattern3List(final Date sdate, final Date edate, final String[] youbikns) {
        Assert.notNull(sdate, "sdateにnullを指定することはできません");
        Assert.notNull(edate, "edateにnullを指定することはできません");
        Assert.notNull(youbikns, "youbiknsにnullを指定することはできません");

        Assert.isTrue(edate.after(sdate) || edate.equals(sdate), "終了日が不正です。");

        // Duplicate weekday codes collapse into one entry; an empty array gives an empty result.
        Set<Integer> youbiSet = createDayOfWeekSet(youbikns);

        // 結果の日付リストを作成する
        List<Date> results = new ArrayList<>();
        DateIterator it = new DateIterator(sdate, edate);
        while (it.hasNext()) {
            Date date = it.next();
            // Both sides hold Calendar DAY_OF_WEEK constants.
            if (youbiSet.contains(getDayOfWeek(date))) {
                results.add(date);
            }
        }

        return results;
    }

    /**
     * 対象年月のN回目（第n週目の指定曜日）の日付を作成する。<br>
     * Pattern1専用のメソッドです。
     *
     * @param year 年
     * @param month 月
     * @param weekNumber ～回目（N）
     * @param dayOfWeek 曜日。「java.util.Calendar」のMONDAY、TUESDAYなどを指定する。
     * @return 作成された日付。対象年月内に存在しない場合はnull。
     * @see Calendar
     * @see Calendar#MONDAY
     */
    public static Date getDateByWeekNumber(final int year, final int month, final int weekNumber, final int dayOfWeek) {

        // まずは、1回目の希望曜日に該当する日を取得する。
        Date sdate = getFirstDate(year, month, dayOfWeek);

        // The first match always lies in days 1 to 7, so the Nth match is the first plus 7*(N-1)
        // days.
        if (weekNumber == 1) {
            // N=1の場合
            return sdate;
        }

        // 第1回目の日付を基準日とし、n回目に相当する日付を算出する
        Date date = DateUtil.addDate(sdate, 0, 0, 7 * (weekNumber - 1));

        // 月度の範囲外になった場合は存在しない扱い
        if (DateUtil.getMonth(date) == month) {
            // For example, N=5 with the first Monday on the 3rd gives the 31st, which is kept only
            // in 31-day months. With the first Monday on the 4th it gives the 32nd, which leaves
            // the month, so null is returned.
            return date;
        } else {
            return null;
        }
    }

    /**
     * 対象年月の中から、最初に完全一致する曜日の日付を取得する。
     *
     * @param year 年
     * @param month 月
     * @param dayOfWeek 曜日。「java.util.Calendar」のMONDAY、TUESDAYなどを指定する。
     * @return 引数で指定された曜日が最初に完全一致する日付。
     * @see Calendar
     * @see Calendar#MONDAY
     */
    private static Date getFirstDate(final int year, final int month, final int dayOfWeek) {
        // 開始日(1日)
        Date sdate = DateUtil.getDate(year, month, 1);

        // 終了日(調査対象日)
        Date edate = DateUtil.getDate(year, month, 7);

        // 開始日から7日以内に最初の希望曜日が存在する
        DateIterator it = new DateIterator(sdate, edate);
        // Days 1 to 7 contain each weekday exactly once, so a valid Calendar constant always
        // returns inside this loop.
        while (it.hasNext()) {
            Date date = it.next();
            if (getDayOfWeek(date) == dayOfWeek) {
                return date; // 最初に一致した曜日の日付を返す。
            }
        }
        // 到達しない
        Assert.fail("ありえない");
        return null;
    }

    /**
     * 指定された日付の曜日を取得する。
     *
     * @param date 日付
     * @return 曜日。「java.util.Calendar」のMONDAY、TUESDAYなどの値。
     * @see Calendar
     * @see Calendar#MONDAY
     */
    private static int getDayOfWeek(final Date date) {
        // Uses the default time zone and locale; the result ranges from 1 (SUNDAY) to 7
        // (SATURDAY).
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 曜日区分群に設定された任意の曜日情報から曜日セットを作成して返します。
     *
     * @param youbikns 曜日区分群。<br>
     *            例）<br>
     *            [KubunCommon.YOBI_MON
     *            ,KubunCommon.YOBI_TSU
     *            ,KubunCommon.YOBI_WED
     *            ,KubunCommon.YOBI_THE
     *            ,KubunCommon.YOBI_FRI
     *            ,KubunCommon.YOBI_SAT
     *            ,KubunCommon.YOBI_SUN
     *            ]
     * @return 指定された曜日区分群に対応する曜日セット。<br>
     *         例) [Calendar.MONDAY, Calendar.TUESDAY, ...]
     * @see Calendar#MONDAY
     * @see Calendar#TUESDAY
     */
    private static Set<Integer> createDayOfWeekSet(final String[] youbikns) {
        Set<Integer> set = new HashSet<>();
        for (String youbikn : youbikns) {
            set.add(convertYoubiKnToDayOfWeek(youbikn));
        }
        return set;
    }

    /**
     * 曜日区分(MON,TUE,WED,THE,FRI,SAT,SUN)に対応する曜日を表す値を取得する。
     *
     * @param youbiKn 曜日区分(MON,TUE,WED,THE,FRI,SAT,SUN)
     * @return 引数で指定された曜日に対応する曜日を表す値。<br/>
     *         指定された曜日区分に対応する曜日を表す値が存在しない場合はnullを返す。
     */
    private static Integer convertYoubiKnToDayOfWeek(final String youbiKn) {

        KubunCommon kubun = (KubunCommon) KubunCommonCategory.YOBI.getKubun(youbiKn);
        switch (kubun) {
            case YOBI_SUN:
                return Calendar.SUNDAY;
            case YOBI_MON:
                return Calendar.MONDAY;
            case YOBI_TSU:
                return Calendar.TUESDAY;
            case YOBI_WED:
                return Calendar.WEDNESDAY;
            case YOBI_THE:
                return Calendar.THURSDAY;
            case YOBI_FRI:
                return Calendar.FRIDAY;
            case YOBI_SAT:
                return Calendar.SATURDAY;
        }
        return null;
    }
}
