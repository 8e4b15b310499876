/*
 * Carries the timetable print conditions: the FindJikanListRequest search fields plus the teacher
 * choice, two restricting flags, the sort and the print info. JygyJknpDAOImpl binds this object
 * with setProperties and reads the choice, flags and sort directly to shape its queries.
 */
package com.belnonex.campus.system.kyomu.jygy.jknp.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;

/**
 * 時間割表印刷のリクエストです。
 */
public class JygyJknpRequest extends FindJikanListRequest implements PrintableRequest {

    /** 出力対象教員の種類 */
    public static enum OUTPUT_TYPE {
        /** 成績報告書設定担当 */
        SSKTANTO,
        /** 時間割設定担当 */
        JKNTANTO
    }

    private static final long serialVersionUID = 2297113514856930647L;

    /** 出力対象教員 */
    private OUTPUT_TYPE outputkn;

    /** 担当教員のみ印字する */
    private boolean sytanOnlyflg;

    /** 主担当教員のみ印字する */
    private boolean syukyOnlyflg;

    /** ソート */
    private SortItemList sort;

    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 出力対象教員を返します。
     *
     * @return 出力対象教員
     */
    public OUTPUT_TYPE getOutputkn() {
        // JygyJknpDAOImpl checks only for JKNTANTO, so SSKTANTO and a null value both filter and
        // print by the lecture's own teacher.
        return outputkn;
    }

    /**
     * 出力対象教員を設定します。
     *
     * @param outputkn 出力対象教員
     */
    public void setOutputkn(OUTPUT_TYPE outputkn) {
        this.outputkn = outputkn;
    }

    /**
     * 担当教員のみ印字するかを返します。
     *
     * @return 担当教員のみ印字する場合true
     */
    public boolean isSytanOnlyflg() {
        // Read by the DAO only when outputkn is JKNTANTO; true limits the teacher names to
        // timetable-teacher rows whose sytanflg equals TAISYOU_YES.
        return sytanOnlyflg;
    }

    /**
     * 担当教員のみ印字するかを設定します。
     *
     * @param sytanOnlyflg 担当教員のみ印字する場合true
     */
    public void setSytanOnlyflg(boolean sytanOnlyflg) {
        this.sytanOnlyflg = sytanOnlyflg;
    }

    /**
     * 主担当教員のみ印字するかを返します。
     *
     * @return 主担当教員のみ印字する場合true
     */
    public boolean isSyukyOnlyflg() {
        // true limits the room list to timetable rooms whose syukyflg equals TAISYOU_YES, whatever
        // the value of outputkn.
        return syukyOnlyflg;
    }

    /**
     * 主担当教員のみ印字するかを設定します。
     *
     * @param syukyOnlyflg 主担当教員のみ印字する場合true
     */
    public void setSyukyOnlyflg(boolean syukyOnlyflg) {
        this.syukyOnlyflg = syukyOnlyflg;
    }

    /**
     * ソートを返します。
     *
     * @return ソート
     */
    public SortItemList getSort() {
        // A null sort, or one with an empty item list, makes the DAO use timetable order; in both
        // cases jikanNo is appended as the last sort key.
        return sort;
    }

    /**
     * ソートを設定します。
     *
     * @param sort ソート
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * 印刷情報を返します。
     *
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        // printInfo starts as a new instance and has no setter, so callers fill in the returned
        // object rather than replace it.
        return printInfo;
    }
}
