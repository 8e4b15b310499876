/*
 * Prints the pass/fail board. start() asks the DAO how many applicants match the request and
 * registers that number as the expected result count. execute() then fetches the same applicants,
 * builds one nine-column row per applicant, and hands all rows to writeCSV in a single call. Both
 * methods read the conditions through getRequest(), and both DAO queries share one FROM and WHERE,
 * so the expected count and the written rows come from the same filter. The DAO arrives through
 * the @DAO setter and must be set before start() runs.
 */
package com.belnonex.campus.system.nyusi.gohi.gokp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.gokp.app.GohiGokpPrintBatch;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpRequest;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpResponse;
import com.belnonex.campus.system.nyusi.gohi.gokp.dao.GohiGokpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 合否掲示板出力の印刷バッチ.
 * 出力条件に該当する出願者を1人1行で帳票CSVに出力します。
 */
public class GohiGokpPrintBatchImpl extends AbstractPrintBatch implements GohiGokpPrintBatch {

    /** 合否掲示板出力DAO */
    private GohiGokpDAO gohiGokpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // super.start() runs first so the base batch is ready before the expected count is stored;
        // the count is built with the same appendFromWhere as the list query.
        setExpectedResults(getGohiGokpDAO().countSgnjyInfoList(getRequest()), true);
    }

    /**
     * 出願者を帳票CSVに出力します。
     * 列: 帳票タイトル、入試制度コード、入試制度名、合否学部コード、合否学科コード、判定コード、受験番号、氏名カナ(印字しない場合は空)、性別
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<GohiGokpResponse> list = getGohiGokpDAO().findSgnjyInfoList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GohiGokpResponse r : list) {
            List<String> record = new ArrayList<String>();
            // Every row repeats the print title, and null fields become empty strings so each row
            // keeps all nine columns in fixed positions.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(r.getNyusedcd()));
            record.add(StringUtils.defaultString(r.getSednamC()));
            record.add(StringUtils.defaultString(r.getGohgabcd()));
            record.add(StringUtils.defaultString(r.getGohgakcd()));
            record.add(StringUtils.defaultString(r.getHanteicd()));
            record.add(StringUtils.defaultString(r.getJyukenno()));
            // The kana name column is always present but is left empty when isInjiFlg() is false,
            // so the columns after it never shift.
            record.add(getRequest().isInjiFlg() ? StringUtils.defaultString(r.getShimeiK()) : "");
            record.add(StringUtils.defaultString(r.getSeibetkn()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress is counted once for the whole list after writing, not row by row.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GohiGokpRequest getRequest() {
        // The cast assumes the batch was started with a GohiGokpRequest; any other request type
        // fails here with ClassCastException.
        return (GohiGokpRequest) getBatchRequest().getApplicationRequest();
    }

    public GohiGokpDAO getGohiGokpDAO() {
        return gohiGokpDAO;
    }

    @DAO
    public void setGohiGokpDAO(GohiGokpDAO gohiGokpDAO) {
        this.gohiGokpDAO = gohiGokpDAO;
    }
}
