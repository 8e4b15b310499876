/*
 * Writes the payment-method label report as CSV. start first sets the expected row count from the
 * DAO's count query. execute then loads every matching row in one call and turns each into a fixed
 * 23-column record. It writes all records at once and reports the processed count before returning
 * next(). The request is not stored; getRequest reads it from the batch request on every call.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.app.KkhnShhpPrintBatch;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpRequest;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.bean.KkhnShhpResponse;
import com.belnonex.campus.system.kyuyo.kkhn.shhp.dao.KkhnShhpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 奨学金支払方法ラベルの印刷バッチです。<br>
 * 教職員の支払方法(J_SHRAITBL)を一行ずつ帳票CSVに出力します。
 */
public class KkhnShhpPrintBatchImpl extends AbstractPrintBatch implements KkhnShhpPrintBatch {

    /** 奨学金支払方法ラベルDAO */
    private KkhnShhpDAO kkhnShhpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The total comes from a separate, unpaged run of the same query that execute uses to read
        // the rows.
        setExpectedResults(getKkhnShhpDAO().countKkhnShhpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、作成日、設置、所属1、教職員番号、氏名、カナ氏名、所属名、口座No、支払方法、口座連番、
     * 前月分(フラグ・金額)、6か月分(フラグ・金額)、12か月分(フラグ・金額)、区間(フラグ・金額)、通年(フラグ・金額)、
     * 3か月分(フラグ・金額)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final KkhnShhpRequest request = getRequest();
        final List<KkhnShhpResponse> list = getKkhnShhpDAO().findKkhnShhpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KkhnShhpResponse row : list) {
            final List<String> record = new ArrayList<String>();
            // Title and creation date are repeated on every row; a missing creation date leaves
            // that column empty.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(request.getMakeDate() == null ? "" : DateUtil.convertDateToString(request.getMakeDate()));
            // The order of these add calls fixes the column positions: 11 leading columns followed
            // by six flag/amount pairs, 23 in all.
            record.add(StringUtils.defaultString(row.getKsetticd()));
            record.add(StringUtils.defaultString(row.getKsyzkcd1()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getKszknamc()));
            record.add(toString(row.getKouzaNo()));
            record.add(StringUtils.defaultString(row.getShrahhkn()));
            record.add(toString(row.getKozrenno()));
            // Each period is a flag followed by its amount. Null strings and null numbers both
            // become "", so every record has the same length.
            record.add(StringUtils.defaultString(row.getZngetflg()));
            record.add(toString(row.getTeiggetu()));
            record.add(StringUtils.defaultString(row.getZn6kiflg()));
            record.add(toString(row.getTeig6kim()));
            record.add(StringUtils.defaultString(row.getZn12kflg()));
            record.add(toString(row.getTeig12ki()));
            record.add(StringUtils.defaultString(row.getZnsagflg()));
            record.add(toString(row.getTeigsaga()));
            record.add(StringUtils.defaultString(row.getZntneflg()));
            record.add(toString(row.getTeigtnen()));
            record.add(StringUtils.defaultString(row.getZn3kiflg()));
            record.add(toString(row.getTeig3kim()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The processed count is raised once by the whole list size, after the file has been
        // written.
        countUp(list.size());

        return next();
    }

    /**
     * 数値を文字列にします。
     * @param value 数値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Number value) {
        // Used for the account number, account sequence and amounts, whatever Number subtype the
        // response holds.
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KkhnShhpRequest getRequest() {
        // The batch only works with a KkhnShhpRequest; any other application request type fails
        // here with ClassCastException.
        return (KkhnShhpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 奨学金支払方法ラベルDAO
     */
    public KkhnShhpDAO getKkhnShhpDAO() {
        return kkhnShhpDAO;
    }

    /**
     * @param kkhnShhpDAO 奨学金支払方法ラベルDAO
     */
    @DAO
    public void setKkhnShhpDAO(final KkhnShhpDAO kkhnShhpDAO) {
        this.kkhnShhpDAO = kkhnShhpDAO;
    }
}
