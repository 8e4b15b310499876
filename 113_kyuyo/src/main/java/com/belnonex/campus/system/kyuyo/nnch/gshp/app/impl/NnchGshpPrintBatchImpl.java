/*
 * Prints withholding slips as report CSV. start asks the DAO how many people will be output and
 * declares that as the expected result count; execute then fetches the full list, turns each
 * person into one record and writes all records at once. Each record starts with the print title,
 * the processing year and the form code, followed by the response properties named in ITEMS, read
 * by name through reflection.
 */
package com.belnonex.campus.system.kyuyo.nnch.gshp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.gshp.app.NnchGshpPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpRequest;
import com.belnonex.campus.system.kyuyo.nnch.gshp.bean.NnchGshpResponse;
import com.belnonex.campus.system.kyuyo.nnch.gshp.dao.NnchGshpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 源泉徴収票の印刷バッチです。<br>
 * 対象の個人ごとに１行、源泉徴収票の印字項目を画面の並び順で帳票CSVへ出力します。
 */
public class NnchGshpPrintBatchImpl extends AbstractPrintBatch implements NnchGshpPrintBatch {

    /**
     * 帳票CSVの列（帳票タイトル、処理年、用紙に続く印字項目）。<br>
     * 支払を受ける者（教職員番号、氏名、住所）、種別、支払金額、給与所得控除後の金額、所得控除の額の合計額、源泉徴収税額、
     * 控除対象配偶者・扶養親族・障害者の区分と人数、社会保険料等、生命・地震保険料の控除額、住宅借入金等特別控除の額、
     * 配偶者の合計所得、保険料の内訳、本人の区分、中途就・退職、生年月日、支払者（住所・氏名・電話番号）、摘要
     */
    private static final String[] ITEMS = {"kysykNo", "shimeiK", "kounamK", "kounamC", "ksetticd", "ksyzkcd1",
        "ksyzkcd2", "ksyzkcd3", "ksyzkcd4", "ksyzkcd5", "jusakicd", "tdfknCd", "jyusyo1", "jyusyo2", "jyusyo3",
        "jyusyo4", "syubetu", "nencyokn", "siharagk", "kyukjggk", "syotokgk", "chosyzgk", "chosyugk", "nenzeigk",
        "kotahakn", "kothjukn", "kothrokn", "haisyokn", "haidoukn", "haigtkkj", "fuyokoto", "fukotoju", "fuyokoro",
        "fukorodo", "fukoroju", "fuyokota", "fukotaju", "fuyo16mi", "syoitodo", "syogaito", "syogaiso", "skkyosik",
        "kyshkjgk", "sksyahor", "sehokjgk", "sonhkjgk", "jsnhkjgk", "jyusyukj", "haigsogk", "newsehok", "oldsehok",
        "kaigohgk", "newkjngk", "kojnnkgk", "chosnhgk", "miseinkn", "tekizekn", "honsyokn", "hongaikn", "seibetkn",
        "sibtaikn", "saigaikn", "gaikjnkn", "cushtakn", "cushtady", "birthday", "kyuhadd1", "kyuhadd2", "kyuhadd3",
        "kyuhadd4", "kyuhaman", "kyutelno", "tekiyo1", "tekiyo2", "tekiyo3", "tekiyo4", };

    /** 源泉徴収票DAO */
    private NnchGshpDAO nnchGshpDAO;

    /**
     * 出力する個人の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count runs the DAO's person search separately from the read in execute, so the
        // expected count and the printed rows come from two reads.
        setExpectedResults(getNnchGshpDAO().countNnchGshpList(getRequest()), true);
    }

    /**
     * 源泉徴収票を帳票CSVに出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final NnchGshpRequest request = getRequest();
        final List<NnchGshpResponse> list = getNnchGshpDAO().findNnchGshpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NnchGshpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // Null title and form code become empty strings, so every record keeps the same column
            // count.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The year column is the calendar year of the processing date; any date in year Y
            // prints Y.
            record.add(Integer.toString(DateUtil.getYear(request.getSyoritdy())));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            for (String item : ITEMS) {
                // Each ITEMS entry must be a readable property of NnchGshpResponse; an unknown
                // name aborts the whole run with IllegalStateException.
                record.add(toString(response, item));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress counts people written, which equals the expected count only if both reads
        // return the same people.
        countUp(list.size());

        return next();
    }

    /**
     * 項目の値を文字列にします（null は空文字、日付は年月日）。
     */
    private static String toString(final NnchGshpResponse response, final String item) {
        Object value;
        try {
            // Any failure reading the property, including an unknown name, is rethrown with the
            // item name as the message.
            value = PropertyUtils.getProperty(response, item);
        } catch (Exception e) {
            throw new IllegalStateException(item, e);
        }
        if (value == null) {
            return "";
        }
        // Dates use DateUtil's date format; other values use toString, so an Integer amount prints
        // without separators.
        return value instanceof Date ? DateUtil.convertDateToString((Date) value) : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NnchGshpRequest getRequest() {
        // Fails with ClassCastException if the batch was started with another request type.
        return (NnchGshpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 源泉徴収票DAO
     */
    public NnchGshpDAO getNnchGshpDAO() {
        return nnchGshpDAO;
    }

    /**
     * @param nnchGshpDAO 源泉徴収票DAO
     */
    @DAO
    public void setNnchGshpDAO(final NnchGshpDAO nnchGshpDAO) {
        this.nnchGshpDAO = nnchGshpDAO;
    }
}
