/*
 * Static helpers that build a key string from a bean's codeKn and codeNo properties, map a date to
 * a weekday Kubun, map a weekday plus Term to a date classification Kubun, and run date-input
 * checks. The lookups chain: getYobiKubun turns a Date into the weekday Kubun that getDateBnkn
 * takes. Each check builds a new list holding zero or one message from MessageManager, so callers
 * can run several checks and merge the results. The date checks turn each Date into a yyyyMMdd
 * Long and compare those numbers.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 授業日程共通ユーティリティクラス
 *
 */
public final class JdysJdyuUtil {
    /**
     * The private constructor blocks instantiation, so every member is used through the class.
     */
    private JdysJdyuUtil() {
    }

    /**
     * 授業期
     */
    public enum Term {
        /** 授業期 */
        JUGYOKI,
        /** 学休期 */
        GAKKYUKI
    }

    /**
     * キー文字列を生成する。
     * 
     * @param code 判定条件  （NULL チェック）
     * @return {@code Code} のキー文字列
     */
    public static String generateKeyString(Code code) {
        // Rejects a null code before getComp_id is dereferenced; the composite id then goes to the
        // key builder, which requires codeKn and codeNo properties.
        Assert.notNull(code);
        return generateKeyString(code.getComp_id());
    }

    /**
     * キー文字列を生成する。
     * 
     * @param jgycd 判定条件（NULL チェック）
     * @return {@code KJgycd} のキー文字列
     */
    public static String generateKeyString(KJgycd jgycd) {
        // Same rule as the Code variant: check for null first, then build the key from the
        // composite id.
        Assert.notNull(jgycd);
        return generateKeyString(jgycd.getComp_id());
    }

    /**
     * 曜日と期の別から日付分類を求める。
     *
     * @param yobikn 曜日区分
     * @param term 授業期／学休期の別
     * @return 日付分類区分
     */
    public static Kubun getDateBnkn(Kubun yobikn, Term term) {
        // A null term throws NullPointerException here; because the enum has only two constants,
        // the else branch always means GAKKYUKI.
        if (term.equals(Term.JUGYOKI)) {
            // The cast makes the call resolve to equals(Object). A null yobikn throws
            // NullPointerException here.
            if (((Object) yobikn).equals(KubunCommon.YOBI_SAT)) {
                // 授業期・土
                return KubunJikan.HIDUKEBUNRUI_JUGYOKI_DO;
            } else if (((Object) yobikn).equals(KubunCommon.YOBI_SUN)) {
                // 授業期・日
                return KubunJikan.HIDUKEBUNRUI_JUGYOKI_NITI;
            } else {
                // Monday to Friday, and also KubunCommon.EMPTY from getYobiKubun, all fall through
                // to the weekday classification. For example, a Monday date gives YOBI_MON, which
                // yields HIDUKEBUNRUI_JUGYOKI_HEIJITU.
                return KubunJikan.HIDUKEBUNRUI_JUGYOKI_HEIJITU;
            }
        } else {
            // Mirrors the JUGYOKI branch: Saturday and Sunday get their own classification, and
            // any other value counts as a weekday.
            if (((Object) yobikn).equals(KubunCommon.YOBI_SAT)) {
                // 学休期・土
                return KubunJikan.HIDUKEBUNRUI_GAKYUKI_DO;
            } else if (((Object) yobikn).equals(KubunCommon.YOBI_SUN)) {
                // 学休期・日
                return KubunJikan.HIDUKEBUNRUI_GAKYUKI_NITI;
            } else {
                return KubunJikan.HIDUKEBUNRUI_GAKYUKI_HEIJITU;
            }

        }
    }

    /**
     * 引数の日に誤りがある場合は、曜日なしで返却してしまう
     * 
     * @param ymd 対象日
     * @return 曜日区分
     */

    public static Kubun getYobiKubun(Date ymd) {

        // The date must be non-null before the weekday index is computed.
        Assert.notNull(ymd);

        // 引数チェックエラーの場合は、曜日なし
        int intYobi = DateUtil.getWeekIndex(ymd);
        // Index 0 maps to Sunday and 1 to 6 map to Monday through Saturday.
        if (1 == intYobi) {
            return KubunCommon.YOBI_MON;
        } else if (2 == intYobi) {
            return KubunCommon.YOBI_TSU;
        } else if (3 == intYobi) {
            return KubunCommon.YOBI_WED;
        } else if (4 == intYobi) {
            return KubunCommon.YOBI_THE;
        } else if (5 == intYobi) {
            return KubunCommon.YOBI_FRI;
        } else if (6 == intYobi) {
            return KubunCommon.YOBI_SAT;
        } else if (0 == intYobi) {
            return KubunCommon.YOBI_SUN;
        } else {
            // Any index outside 0 to 6 gives EMPTY; getDateBnkn then treats that value as a
            // weekday.
            return KubunCommon.EMPTY;
        }

    }

    /**
     * キー文字列を生成する。
     * 
     * @param bean 判定条件  （NULL チェック）
     * @return {@code T} のキー文字列
     */
    private static <T> String generateKeyString(T bean) {
        Assert.notNull(bean);

        // The bean's properties are read into a map so that the same template works for any bean
        // type.
        Map<String, Object> beanMap = PropertyUtil.toMap(bean);

        // Both placeholder properties must exist, or the template cannot be filled.
        Assert.isTrue(beanMap.containsKey("codeKn"));
        Assert.isTrue(beanMap.containsKey("codeNo"));

        // Each {name} placeholder is filled from the map by property name. For example, codeKn "A"
        // and codeNo "01" give "code_kn=A, code_no=01".
        return StringUtil.replace("code_kn={codeKn}, code_no={codeNo}", beanMap);
    }

    /**
     * 
     * 日付差チェック
     * 
     * @param messageViewer 画面メッセージクラス
     * @param from from
     * @param to to
     * @return 制御用エラーメッセージリスト
     */
    public static List<String> checkDate1Year(MessageViewer messageViewer, Date from, Date to) {
        List<String> errorList = new ArrayList<String>();

        // 1年後の日付設定（from日＋１年）
        Date okFrom = from;
        // The limit is from plus one year; a to date on or after this day fails the check.
        Date okTo = DateUtil.addDate(from, 1, 0, 0);

        // from日の年が閏年の場合のみ補正する
        boolean fromUrudosi = DateUtil.isLeapYear(DateUtil.getYear(okFrom));

        // Only the year of from is tested. Both Feb 28 and Feb 29 of a leap year can yield Feb 28
        // here, so either start moves the limit to Mar 1.
        if (fromUrudosi) {
            // 1年後の日付が2月28日の場合、1日加算する
            if (DateUtil.getMonth(okTo) == 2 && DateUtil.getDayOfMonth(okTo) == 28) {
                okTo = DateUtil.addDate(okTo, 0, 0, 1);
            }
        }

        // Long型に直して内容を比較する
        Long lFrom = DateUtilXXX.convertDateToStringByYyyyMMddLong(from);
        Long lTo = DateUtilXXX.convertDateToStringByYyyyMMddLong(to);
        Long lOkFrom = DateUtilXXX.convertDateToStringByYyyyMMddLong(okFrom);
        Long lOkTo = DateUtilXXX.convertDateToStringByYyyyMMddLong(okTo);

        // The error fires when to reaches okTo, so the range must stay strictly under one year.
        // For a start of Mar 1, a to of Feb 28 in the next year passes, while Mar 1 in the next
        // year fails.
        if (lOkFrom > lFrom || lTo >= lOkTo) {
            errorList.add(MessageManager.getMessage("jdysjdyu.error.toomachdate", new Object[] {}));
        }

        // Holds at most one message.
        return errorList;

    }

    /**
     * 
     * 日付逆転チェック
     * 
     * @param messageViewer 画面メッセージクラス
     * @param from from
     * @param to to
     * @return 制御用エラーメッセージリスト
     */
    public static List<String> checkDateGyakuten(MessageViewer messageViewer, Date from, Date to) {
        List<String> errorList = new ArrayList<String>();

        // 年月日のみを数値で比較し、toがfromより前なら逆転とする
        Long Lfrom = DateUtilXXX.convertDateToStringByYyyyMMddLong(from);
        Long Lto = DateUtilXXX.convertDateToStringByYyyyMMddLong(to);
        // Equal days pass; only a to strictly before from counts as reversed.
        if (Lto < Lfrom) {
            errorList.add(MessageManager.getMessage("jdysjdyu.error.dateGyakuten", new Object[] {}));
        }

        return errorList;
    }

    /**
     * 
     * 期間内チェック
     * 
     * @param messageViewer 画面メッセージクラス
     * @param mstFrom 基準データ以降から
     * @param mstTo   基準データ以降まで
     * @param chkDate 比較チェックする日付
     * @return 制御用エラーメッセージリスト
     */
    public static List<String> checkDateHaninai(MessageViewer messageViewer, Date mstFrom, Date mstTo, Date chkDate) {

        List<String> errorList = new ArrayList<String>();

        //        mstFrom ≦ chkDate ≦ mstTo 以外
        Long mF = DateUtilXXX.convertDateToStringByYyyyMMddLong(mstFrom);
        Long mT = DateUtilXXX.convertDateToStringByYyyyMMddLong(mstTo);
        Long cD = DateUtilXXX.convertDateToStringByYyyyMMddLong(chkDate);

        // Both bounds are inclusive, so a chkDate equal to mstFrom or mstTo passes.
        if (mF > cD || cD > mT) {
            errorList.add(MessageManager.getMessage("jdysjdyu.error.haninai", new Object[] {}));
        }

        return errorList;
    }

    /**
     * 
     * 期間内チェック
     * 
     * @param messageViewer 画面メッセージクラス
     * @param mstFrom 基準データ以降から
     * @param mstTo   基準データ以降まで
     * @param chkFrom 比較チェックするFrom
     * @param chkTo 比較チェックするTo
     * @return 制御用エラーメッセージリスト
     */
    public static List<String> checkDateHaninai(MessageViewer messageViewer, Date mstFrom, Date mstTo, Date chkFrom,
            Date chkTo) {

        List<String> errorList = new ArrayList<String>();

        //        mstFrom ≦ chkFrom かつ chkTo ≦ mstTo 以外
        Long mF = DateUtilXXX.convertDateToStringByYyyyMMddLong(mstFrom);
        Long mT = DateUtilXXX.convertDateToStringByYyyyMMddLong(mstTo);
        Long cF = DateUtilXXX.convertDateToStringByYyyyMMddLong(chkFrom);
        Long cT = DateUtilXXX.convertDateToStringByYyyyMMddLong(chkTo);

        // Only chkFrom is compared with mstFrom and only chkTo with mstTo. A chkFrom later than
        // chkTo is not caught here; checkDateGyakuten covers that case.
        if (mF > cF || cT > mT) {
            errorList.add(MessageManager.getMessage("jdysjdyu.error.haninai", new Object[] {}));
        }

        return errorList;
    }

    /**
     * 
     * From入力・To未入力チェック
     * 
     * @param messageViewer 画面メッセージクラス
     * @param from from(targetDate)
     * @param to to(targetDateTo)
     * @return 制御用エラーメッセージリスト
     */
    public static List<String> checkDateInpFromNoTo(MessageViewer messageViewer, Date from, Date to) {
        List<String> errorList = new ArrayList<String>();

        // Only the combination of a set from and a null to gives an error. Both null or both set
        // return an empty list.
        if (null != from && to == null) {
            errorList.add(MessageManager.getMessage("jdysjdyu.error.inpFromNoTo", new Object[] {}));
        }

        return errorList;
    }

    /**
     * 
     * To入力・From未入力チェック
     * 
     * @param messageViewer 画面メッセージクラス
     * @param from from(targetDate)
     * @param to to(targetDateTo)
     * @return 制御用エラーメッセージリスト
     */
    public static List<String> checkDateInpToNoFrom(MessageViewer messageViewer, Date from, Date to) {
        List<String> errorList = new ArrayList<String>();

        // The mirror of the check above: only a null from with a set to gives an error.
        if (null == from && to != null) {
            errorList.add(MessageManager.getMessage("jdysjdyu.error.inpToNoFrom", new Object[] {}));
        }

        return errorList;
    }
}
