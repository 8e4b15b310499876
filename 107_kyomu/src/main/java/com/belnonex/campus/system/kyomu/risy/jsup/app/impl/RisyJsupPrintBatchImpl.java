/*
 * Prints the enrollment count per lecture and per grade as CSV through the print batch base class.
 * start() sets the expected count from one of two DAO counts, chosen by the zero-enrollment
 * option. execute() reads every row in a single DAO call and writes one record per row.
 */
package com.belnonex.campus.system.kyomu.risy.jsup.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.jsup.app.RisyJsupPrintBatch;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupResponse;
import com.belnonex.campus.system.kyomu.risy.jsup.dao.RisyJsupDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 受講者数一覧印刷バッチ実装クラス。
 * 講義ごと・学年ごとの受講者数を帳票CSVに出力します。
 */
public class RisyJsupPrintBatchImpl extends AbstractPrintBatch implements RisyJsupPrintBatch {

    /** 受講者数一覧のDAO */
    private RisyJsupDAO risyJsupDAO;

    /**
     * 印刷対象の講義数を設定します。
     * 受講者0人の講義を出力する場合は条件に合う全ての講義、しない場合は受講者のいる講義の数です。
     */
    @Override
    public void start() {
        super.start();
        RisyJsupRequest request = getRequest();
        // With zero-enrollment output every matching lecture is counted. Otherwise only lectures
        // with at least one counted registration are counted. This mirrors which lectures
        // findKougiGakseCountList returns.
        if (RisyJsupRequest.OUTPUT_KOUGI_TYPE.NINZU_ZERO_OK == request.getNinzuZeroOutputkn()) {
            setExpectedResults(getRisyJsupDAO().countKougiList(request), true);
        } else {
            setExpectedResults(getRisyJsupDAO().countKougiGakseCountList(request), true);
        }
    }

    /**
     * 講義・学年ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、講義コード、開講期間、講義名称、定員、職員番号、教員氏名、教員氏名カナ、学年、受講者数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // One row per lecture and grade. A lecture with no counted students yields a single row
        // only when zero-enrollment output is chosen.
        List<RisyJsupResponse> list = getRisyJsupDAO().findKougiGakseCountList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RisyJsupResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getKkikancd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            // ObjectUtils.toString writes an empty cell for a null capacity. Zero-enrollment rows
            // carry a count of 0, so their count cell reads "0".
            record.add(ObjectUtils.toString(response.getTeiin()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(ObjectUtils.toString(response.getGakseCount()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // This counts output rows, not lectures. Example: a lecture with grade 1 and grade 2
        // students counts as 1 in start() but adds 2 here.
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

    public RisyJsupDAO getRisyJsupDAO() {
        return risyJsupDAO;
    }

    @DAO
    public void setRisyJsupDAO(RisyJsupDAO risyJsupDAO) {
        this.risyJsupDAO = risyJsupDAO;
    }
}
