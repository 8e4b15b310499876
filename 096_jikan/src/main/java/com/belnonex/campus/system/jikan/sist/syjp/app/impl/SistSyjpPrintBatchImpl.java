/*
 * Runs the facility reservation status print as a batch. start asks the DAO for the number of
 * matching rows and registers it as the expected result count. execute then fetches the rows,
 * turns each one into an 18-column list of strings, writes them all to the CSV in one call and
 * counts them. Both DAO calls read the same request from the batch request, so they share one set
 * of conditions.
 */
package com.belnonex.campus.system.jikan.sist.syjp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jikan.sist.syjp.app.SistSyjpPrintBatch;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpResponse;
import com.belnonex.campus.system.jikan.sist.syjp.dao.SistSyjpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 施設予約状況表の印刷バッチ。
 * 期間・キャンパス・施設・予約状況で絞り込んだ施設予約明細を帳票CSVに出力します。
 */
public class SistSyjpPrintBatchImpl extends AbstractPrintBatch implements SistSyjpPrintBatch {

    /** 施設予約状況表DAO */
    private SistSyjpDAO sistSyjpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countPrintList applies the same where clause as findPrintList but ignores firstResult
        // and maxResults, so if those are set this count can exceed the rows actually written.
        setExpectedResults(getSistSyjpDAO().countPrintList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、キャンパス、施設コード、施設名、施設名略称、利用日、開始時刻、終了時刻、時限、予約状況、
     * 申請ID、利用者区分、利用者ID、利用者氏名、予約種目、予約内容、科目名、更新日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<SistSyjpResponse> list = getSistSyjpDAO().findPrintList(getRequest());
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final SistSyjpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // Each column becomes a string, and null becomes an empty string, so every record
            // keeps all 18 columns in the order listed in the method comment.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCampuscd()));
            record.add(StringUtils.defaultString(response.getSisetucd()));
            record.add(StringUtils.defaultString(response.getSstnamC()));
            record.add(StringUtils.defaultString(response.getSstnamR()));
            // Dates and numeric IDs are null-checked by hand because defaultString takes only
            // strings; dates are formatted by DateUtil.convertDateToString.
            record.add(response.getSstyykdy() == null ? "" : DateUtil.convertDateToString(response.getSstyykdy()));
            record.add(StringUtils.defaultString(response.getStime()));
            record.add(StringUtils.defaultString(response.getEtime()));
            record.add(StringUtils.defaultString(response.getJigencd()));
            record.add(StringUtils.defaultString(response.getStykjtkn()));
            record.add(response.getSstyykid() == null ? "" : response.getSstyykid().toString());
            record.add(StringUtils.defaultString(response.getRyusyakn()));
            record.add(response.getRiyouId() == null ? "" : response.getRiyouId().toString());
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getRsvsyucd()));
            record.add(StringUtils.defaultString(response.getRsdetail()));
            record.add(StringUtils.defaultString(response.getRsunamR()));
            record.add(response.getUpdatedy() == null ? "" : DateUtil.convertDateToString(response.getUpdatedy()));
            csvDataList.add(record);
        }
        // The whole result is written in one call, so an empty result still calls writeCSV, with
        // an empty list.
        writeCSV(csvDataList);
        // Progress is counted once for the whole list rather than per row; an empty result counts
        // zero.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SistSyjpRequest getRequest() {
        // The cast works only if the batch request holds a SistSyjpRequest; any other type throws
        // ClassCastException.
        return (SistSyjpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 施設予約状況表DAOを取得します。
     * @return {@link #sistSyjpDAO}
     */
    public SistSyjpDAO getSistSyjpDAO() {
        return sistSyjpDAO;
    }

    /**
     * 施設予約状況表DAOを設定します。
     * @param sistSyjpDAO 設定する {@link #sistSyjpDAO}
     */
    @DAO
    public void setSistSyjpDAO(SistSyjpDAO sistSyjpDAO) {
        this.sistSyjpDAO = sistSyjpDAO;
    }
}
