/*
 * Builds the teaching-attendance register print output. start() sizes the job from a count query.
 * execute() then loads every matching timetable-assignment row through RisySykpDAO and turns each
 * row into one CSV line of teacher, address, lecture, period and room values. It writes all lines
 * in a single writeCSV call and reports how many were processed. Both methods read their
 * conditions from the batch request, and the DAO must be injected through the @DAO setter before
 * either runs.
 */
package com.belnonex.campus.system.kyomu.risy.sykp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.sykp.app.RisySykpPrintBatch;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.PrintNameSelectionMode;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpRequest;
import com.belnonex.campus.system.kyomu.risy.sykp.bean.RisySykpResponse;
import com.belnonex.campus.system.kyomu.risy.sykp.dao.RisySykpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 出講簿の印刷バッチ。
 * 教員が担当する時間割ごとに、教員(選択した氏名または署名、住所)と講義・時間割・教室を帳票CSVに出力します。
 */
public class RisySykpPrintBatchImpl extends AbstractPrintBatch implements RisySykpPrintBatch {

    /** 出講簿DAO */
    private RisySykpDAO risySykpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from countKyosyList, which counts all rows over the same joins
        // and filters that findRisySykpList reads. It should therefore equal the number of lines
        // execute() produces.
        setExpectedResults(getRisySykpDAO().countKyosyList(getRequest()), true);
    }

    /**
     * 担当時間割ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、教職員番号、名称、常勤区分、郵便番号、住所1～4、電話番号、講義コード、講義名称、
     * 時間割期間、曜日、時限、教室、按分分子、按分分母、時間数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        RisySykpRequest request = getRequest();
        // One response per timetable-assignment row, so a teacher with several slots appears on
        // several lines in the DAO's order.
        List<RisySykpResponse> list = getRisySykpDAO().findRisySykpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RisySykpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns every null field into an empty string, so each line keeps its
            // fixed column positions even when the teacher has no personal record or address.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            // The name column depends on the request's print mode. SYOMEI picks the teacher
            // record's syomeiC, and any other value, including null, picks the personal record's
            // shimeiC. That value stays null, and prints empty, when no personal record was
            // joined.
            record.add(StringUtils.defaultString(PrintNameSelectionMode.SYOMEI.equals(request.getPrintName())
                    ? response.getSyomeiC() : response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getJyokinkn()));
            record.add(StringUtils.defaultString(response.getZipCd()));
            record.add(StringUtils.defaultString(response.getJyusyo1()));
            record.add(StringUtils.defaultString(response.getJyusyo2()));
            record.add(StringUtils.defaultString(response.getJyusyo3()));
            record.add(StringUtils.defaultString(response.getJyusyo4()));
            record.add(StringUtils.defaultString(response.getPhoneNo()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getJkikancd()));
            record.add(StringUtils.defaultString(response.getYobikn()));
            record.add(StringUtils.defaultString(response.getJigencd()));
            record.add(StringUtils.defaultString(response.getKstnamC()));
            record.add(String.valueOf(response.getAnbunSi()));
            record.add(String.valueOf(response.getAnbunBo()));
            // ObjectUtils.toString prints a null hour count as an empty string rather than "null".
            record.add(ObjectUtils.toString(response.getJikannum()));
            csvDataList.add(record);
        }
        // Every row is held in memory and written in one call. An empty result still writes an
        // empty list and counts up zero.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RisySykpRequest getRequest() {
        // The application request is cast without a check, so this batch must be launched with a
        // RisySykpRequest.
        return (RisySykpRequest) getBatchRequest().getApplicationRequest();
    }

    public RisySykpDAO getRisySykpDAO() {
        return risySykpDAO;
    }

    @DAO
    public void setRisySykpDAO(RisySykpDAO risySykpDAO) {
        this.risySykpDAO = risySykpDAO;
    }
}
