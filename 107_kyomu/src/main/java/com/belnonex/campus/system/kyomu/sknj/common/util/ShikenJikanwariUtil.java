/*
 * Static helpers for exam-timetable data. They reformat a time string from one date pattern to
 * another with strict parsing, pull a single property out of each element of a collection, turn a
 * date's week index into a weekday code, and check whether a string is a time in HHMM or HH:MM
 * form. The methods are independent and share no state.
 */
package com.belnonex.campus.system.kyomu.sknj.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * 試験時間割に関するユーティリティクラスです。<br>
 * 
 */
public final class ShikenJikanwariUtil {

    /**
     * 改行文字列: “\n”
     */
    public static final String CONVERT_CRLF_STRING = "\\n";

    /**
     * “\n”以外にマッチさせるための正規表現
     */
    public static final String REGEXP_CRLF_STRING = "((?!\\\\n)(?s).)*";

    /**
     * コンストラクタ
     */
    private ShikenJikanwariUtil() {
    }

    /**
     * 日付形式文字列の書式を変換する。<br>
     * 入力書式の日付形式文字列を出力書式の日付形式文字列に変換します。<br>
     * 
     * @param hourMinute 変換対象の日付形式文字列
     * @param inputFormat 入力書式
     * @param outputFormat 出力書式
     * @return 日付文字列
     */
    public static String convertJikanwariDateFormat(String hourMinute, String inputFormat, String outputFormat) {

        // Both patterns are checked before the empty-input shortcut, so an empty format fails even
        // when hourMinute is empty.
        Assert.notEmpty(inputFormat);
        Assert.notEmpty(outputFormat);

        // 時間がnullの場合は""を返す。
        if (StringUtil.isEmpty(hourMinute)) {
            return "";
        }

        // 日付型を取得する。
        Date date = null;
        try {
            SimpleDateFormat smplDateFormat = new SimpleDateFormat(inputFormat);
            // Strict parsing rejects out-of-range fields instead of rolling them over, so with
            // inputFormat "HHmm" the value "0960" fails rather than becoming 10:00.
            smplDateFormat.setLenient(false); // 入力文字列の正当性チェックを行う。
            date = smplDateFormat.parse(hourMinute);
        }
        catch (Exception e) {
            // Parse failures are rethrown as ConvertFailedException with code FW-00037, carrying
            // the input text; this includes an invalid inputFormat pattern, which the
            // SimpleDateFormat constructor rejects inside the same try.
            throw new ConvertFailedException("FW-00037", hourMinute, e);
        }

        // 時間文字列を取得する。
        String result = "";
        try {
            result = DateUtil.getCustomFormatDate(date, outputFormat);
        }
        catch (Exception e) {
            // A formatting failure uses the same code but reports the output pattern instead of
            // the input.
            throw new ConvertFailedException("FW-00037", String.format("日付書式：%s", outputFormat), e);
        }
        return result;
    }

    /**
     * subListByProperty.
     * <p>Entityのコレクションから、Entityのプロパティを1つだけ抽出して、List化して返却する。
     * 
     * <p>Example:
     * <blockquote><pre>
     * List&lt;HingtAddictionBean&gt; list = ...;
     * List&lt;String&gt; ids = ShikenJikanwariUtil.subListByProperty(list, "id", String.class);
     * </pre></blockquote>
     * 
     * @param collection Entityを格納する要素を持つオブジェクト。
     * @param propertyName プロパティ名（ピリオド(.)区切りでネストしたプロパティも指定できる）。
     * @param clazz 抽出するプロパティのデータ型。
     * @param <T> 抽出するプロパティのデータ型。
     * @param <E> Entityのデータ型。
     * @return Entity群から抽出したプロパティを格納したList。 引数のcollectionが空コレクションの場合、空のListを返す。
     */
    public static <T, E> List<T> subListByProperty(Collection<E> collection, String propertyName, Class<T> clazz) {

        // Null、空文字チェックのassertを処理をする。
        Assert.notNull(collection);
        Assert.notEmpty(propertyName);
        Assert.notNull(clazz);

        List<T> resultList = new ArrayList<T>();
        for (E item : collection) {
            // One element is added per item in the collection's iteration order, so the result has
            // the same size and keeps duplicates, and an empty collection gives an empty list.
            resultList.add(PropertyUtil.getProperty(item, propertyName, clazz, true));
        }
        return resultList;
    }

    /**
     * 日付から曜日区分の文字列を取得する。<br>
     * 
     * @param date 日付
     * @return 曜日区分
     */
    public static String getYobikn(Date date) {

        int index = DateUtil.getWeekIndex(date);

        // Index 0 is the only value remapped, to the value of KubunCommon.YOBI_SUN; every other
        // index becomes its decimal text, so 3 gives "3".
        if (index == 0) {
            // 0:日曜日は日曜日の区分値に置き換え
            return KubunCommon.YOBI_SUN.getValue();
        }
        return String.valueOf(index);
    }

    /**
     * 時間文字列が時間文字列かチェックする。<br>
     * ①時間の妥当性チェック +
     * ②時間文字列の妥当性チェック<BR>
     * 
     * @param time 時間文字列
     * @return true:時間文字列である or false:時間文字列でない
     */
    public static boolean isTimeData(String time) {

        // スペース、nullの場合は時間以外を返す。
        if (StringUtil.isEmpty(time)) {
            return false;
        }

        // 4文字列、5文字列以外の場合は、時間ではない。
        if (time.length() != 4 && time.length() != 5) {
            // Any other length is rejected with no further check, for example "930" or "09:300";
            // five characters such as "09:30" go to TimeUtil.isHmTime unchanged.
            return false;
        }
        // 4文字の場合、HHMMの時
        if (time.length() == 4) {
            // A colon is inserted between the first and last two characters so both forms share
            // one check, turning "0930" into "09:30".
            return TimeUtil.isHmTime(String.format("%s%s%s", time.substring(0, 2), ":", time.substring(2, 4)));
        }
        // 5文字列の場合、HH:MMの時
        return TimeUtil.isHmTime(time);
    }
}
