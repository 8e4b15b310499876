/*
 * Writes one 27-column report CSV row per job posting office found by the DAO, with the report
 * title as the first column of each row. start runs the DAO count to set the expected result
 * total. execute runs the list query, writes every row in one call and counts the rows written.
 * Both DAO calls take the same request, so the count and the list apply the same conditions.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.kyjn.kjhp.app.KyjnKjhpPrintBatch;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.KyjnKjhpResponse;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.PrintKyjnKjhpRequest;
import com.belnonex.campus.system.syusy.kyjn.kjhp.dao.KyjnKjhpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 求人票出力の印刷バッチ実装クラス。<br>
 * 求人のある企業の事業所ごとに1行を帳票CSVに出力します。
 */
public class KyjnKjhpPrintBatchImpl extends AbstractPrintBatch implements KyjnKjhpPrintBatch {

    /** 求人票出力のDAO */
    private KyjnKjhpDAO kyjnKjhpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The Long count is narrowed with intValue; it is the size of the same distinct list that
        // execute fetches.
        setExpectedResults(getKyjnKjhpDAO().getKyujinListCount(getRequest()).intValue(), true);
    }

    /**
     * 事業所ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、求人年度、企業コード、事業所番号、企業名カナ、企業名、企業の郵便番号・都道府県コード・住所1～4・
     * 電話番号、ホームページ、事業内容、設立年・月、上場区分、資本金、従業員数、事業所の郵便番号・都道府県コード・
     * 住所1～4・電話番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Runs the list query in full; rows come back ordered by year, company code and office
        // number.
        List<KyjnKjhpResponse> list = getKyjnKjhpDAO().findKyujinList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KyjnKjhpResponse res : list) {
            List<String> record = new ArrayList<String>();
            // The print title is repeated in every row, as the first column.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // ObjectUtils.toString maps a null non-string value to an empty string, as
            // defaultString does for strings.
            record.add(ObjectUtils.toString(res.getKyujinen()));
            record.add(StringUtils.defaultString(res.getKigyoucd()));
            record.add(StringUtils.defaultString(res.getJigyonum()));
            record.add(StringUtils.defaultString(res.getKignamK()));
            record.add(StringUtils.defaultString(res.getKignamC()));
            record.add(StringUtils.defaultString(res.getKigzipCd()));
            record.add(StringUtils.defaultString(res.getKigadrcd()));
            record.add(StringUtils.defaultString(res.getKigjyusyo1()));
            record.add(StringUtils.defaultString(res.getKigjyusyo2()));
            record.add(StringUtils.defaultString(res.getKigjyusyo3()));
            record.add(StringUtils.defaultString(res.getKigjyusyo4()));
            record.add(StringUtils.defaultString(res.getKigtelno()));
            record.add(StringUtils.defaultString(res.getHomepage()));
            record.add(StringUtils.defaultString(res.getJigyonai()));
            // Founding year and month go in separate columns.
            record.add(ObjectUtils.toString(res.getSetrtuY()));
            record.add(ObjectUtils.toString(res.getSetrtuM()));
            record.add(StringUtils.defaultString(res.getJyojyocd()));
            record.add(ObjectUtils.toString(res.getSihonkin()));
            record.add(ObjectUtils.toString(res.getJyugyoin()));
            record.add(StringUtils.defaultString(res.getJigzipCd()));
            record.add(StringUtils.defaultString(res.getJigadrcd()));
            record.add(StringUtils.defaultString(res.getJigjyusyo1()));
            record.add(StringUtils.defaultString(res.getJigjyusyo2()));
            record.add(StringUtils.defaultString(res.getJigjyusyo3()));
            record.add(StringUtils.defaultString(res.getJigjyusyo4()));
            record.add(StringUtils.defaultString(res.getJigtelno()));
            csvDataList.add(record);
        }
        // All rows are written in one call; an empty list writes no rows, counts zero and still
        // returns next().
        writeCSV(csvDataList);
        // Counts CSV rows written, which matches the total set in start when the data has not
        // changed between the two queries.
        countUp(list.size());
        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintKyjnKjhpRequest getRequest() {
        // The cast relies on the application request being a PrintKyjnKjhpRequest.
        return (PrintKyjnKjhpRequest) getBatchRequest().getApplicationRequest();
    }

    public KyjnKjhpDAO getKyjnKjhpDAO() {
        return kyjnKjhpDAO;
    }

    @DAO
    public void setKyjnKjhpDAO(KyjnKjhpDAO kyjnKjhpDAO) {
        this.kyjnKjhpDAO = kyjnKjhpDAO;
    }
}
