/*
 * Print batch that writes one CSV row for each health-check record the DAO returns. start records
 * the expected total from the DAO's count query. execute then loads the whole list, turns each
 * bean into a row of strings by property lookup, and writes every row in one call. After the
 * shared title and student columns, the request's output type picks either the base columns or the
 * blood columns.
 */
package com.belnonex.campus.system.kenko.kenk.kenp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kenko.kenk.kenp.app.KenkKenpPrintBatch;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintRequest;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintResponse;
import com.belnonex.campus.system.kenko.kenk.kenp.dao.KenkKenpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 健康診断票印刷バッチ実装クラス。
 * 条件に該当する学生の健康診断結果を帳票CSVに出力します。
 * 列: 帳票タイトル、受診番号、学籍番号、氏名、カナ氏名、所属略称、学年、以降は出力帳票（基本／血液）の項目
 */
public class KenkKenpPrintBatchImpl extends AbstractPrintBatch implements KenkKenpPrintBatch {

    /** 学生の項目 */
    private static final String[] GAKSE_ITEMS = {"jyusinno", "gaksekno", "shimeiC", "shimeiK", "szknamR", "gradeCd"};

    /** 基本の項目 */
    private static final String[] BASE_ITEMS = {"sintyo", "taijyu", "bmi", "siryokR", "siryokL", "siryokkr",
            "siryokkl", "tyoryokr", "tyoryokl", "ketuatuh", "ketuatul", "nyoTou", "nyoTan", "nyoSen", "nyoUro",
            "kyobuxno", "kyobuxdy", "kyobuxkn", "kybxkkkn", "skikkkkn", "nikakkkn", "tantkkkn", "sontkkkn",
            "saiknflg", "hakkoflg"};

    /** 血液の項目 */
    private static final String[] KETUEKI_ITEMS = {"rbc", "wbc", "hgb", "hct", "mcv", "mch", "mchc", "neut",
            "lymp", "acid", "baso", "mono", "plat", "rdw", "got", "gpt", "ggtp", "hbs", "hcv", "crp", "tch"};

    /** 健康診断データDAO */
    private KenkKenpDAO kenkKenpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from the DAO's separate count query, not from the list that
        // execute loads later.
        setExpectedResults(getKenkKenpDAO().countKenkKenpList(getRequest()), true);
    }

    /**
     * 受診ごとに帳票CSVの行を出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        KenkKenpPrintRequest request = getRequest();
        // Any output type other than the blood type, null included, falls back to the base items.
        // A base row has 1 + 6 + 25 = 32 columns and a blood row 1 + 6 + 21 = 28.
        String[] items = KenkKenpPrintRequest.OUTPUT_TYPE.OUTPUT_KETUEKI.equals(request.getOutput()) ? KETUEKI_ITEMS
                : BASE_ITEMS;
        List<KenkKenpPrintResponse> list = getKenkKenpDAO().findKenkKenpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KenkKenpPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            // A null print title becomes an empty first column, so every row keeps the same column
            // positions.
            record.add(StringUtils.defaultString(getPrintTitle()));
            for (String item : GAKSE_ITEMS) {
                // Each item name must match a property of the response bean. The value is read as
                // an Object and formatted by toText.
                record.add(toText(PropertyUtil.getProperty(response, item, Object.class)));
            }
            for (String item : items) {
                record.add(toText(PropertyUtil.getProperty(response, item, Object.class)));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts every loaded row as done at once, because the whole list is read and written in
        // this single call.
        countUp(list.size());

        return next();
    }

    /**
     * 項目の値を帳票の文字列にします。
     */
    private String toText(Object value) {
        if (value == null) {
            return "";
        }
        // Dates use the shared date conversion. BigDecimal uses toPlainString, so a value held as
        // 1E+1 prints as 10 rather than in scientific notation.
        if (value instanceof Date) {
            return DateUtil.convertDateToString((Date) value);
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KenkKenpPrintRequest getRequest() {
        return (KenkKenpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public KenkKenpDAO getKenkKenpDAO() {
        return kenkKenpDAO;
    }

    @DAO
    public void setKenkKenpDAO(KenkKenpDAO kenkKenpDAO) {
        this.kenkKenpDAO = kenkKenpDAO;
    }
}
