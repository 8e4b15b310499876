/*
 * Prints a per-lecture student count report. `start` loads every grouped row from the DAO once and
 * registers the row count as the expected total. `execute` then turns each row into one CSV
 * record, writes all records in one call, counts them, and returns what `next()` gives. The `list`
 * field is shared between the two methods, so `start` must run before `execute`.
 */
package com.belnonex.campus.system.kyomu.sisk.kosp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;
import com.belnonex.campus.system.kyomu.sisk.kosp.app.SiskKospPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.kosp.bean.SiskKospResponse;
import com.belnonex.campus.system.kyomu.sisk.kosp.dao.SiskKospDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 在学生科目一覧表印刷バッチ実装クラス。<br>
 * 講義ごと・学年ごと・成績区分ごとの学生数を帳票CSVに出力します。
 */
public class SiskKospPrintBatchImpl extends AbstractPrintBatch implements SiskKospPrintBatch {

    /** 在学生科目一覧表DAO */
    private SiskKospDAO siskKospDAO;

    /** 出力行 */
    private List<SiskKospResponse> list;

    /**
     * 出力行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The rows arrive already grouped and ordered by the DAO query, so the CSV keeps that
        // order. The request is the batch request's application request, cast to the
        // enrolment-list request type.
        list = getSiskKospDAO().findGakseCountList(getRequest());
        // Progress is measured in rows here, which is why `execute` passes `list.size()` to
        // `countUp`.
        setExpectedResults(list.size(), true);
    }

    /**
     * 講義・学年・成績区分ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、講義コード、開講期間、講義名称、職員番号、教員氏名、教員氏名カナ、学年、成績区分、学生数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SiskKospResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Each record repeats the print title as its first column. `defaultString` turns null
            // fields into empty strings, so a missing value prints as an empty column.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getKkikancd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getGradecd()));
            record.add(StringUtils.defaultString(response.getSeisekkn()));
            // The count is a `Long`; `ObjectUtils.toString` gives an empty string for null and the
            // decimal text otherwise, e.g. 12 becomes "12".
            record.add(ObjectUtils.toString(response.getGakseCount()));
            csvDataList.add(record);
        }
        // All records are written in a single call after the loop, so an empty result still calls
        // `writeCSV`, with an empty list.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RisyJsupRequest getRequest() {
        return (RisyJsupRequest) getBatchRequest().getApplicationRequest();
    }

    public SiskKospDAO getSiskKospDAO() {
        return siskKospDAO;
    }

    @DAO
    public void setSiskKospDAO(SiskKospDAO siskKospDAO) {
        this.siskKospDAO = siskKospDAO;
    }
}
