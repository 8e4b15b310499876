/*
 * Print batch that writes the paid payment-detail report as CSV. start registers the expected
 * record count from the DAO's count statement. execute reads all matching rows in one query, turns
 * each row into a fixed-order list of 15 strings, writes them in one writeCSV call and counts them
 * up. Both queries take the same request from the batch request, so the count and the rows use the
 * same conditions.
 */
package com.belnonex.campus.system.ysnsk.shri.shrp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shrp.app.ShriShrpPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpResponse;
import com.belnonex.campus.system.ysnsk.shri.shrp.dao.ShriShrpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 支払済支払詳細表の印刷バッチ。
 * 条件に合う決裁済の支払依頼申請を、ソート順に帳票CSVに出力します。
 */
public class ShriShrpPrintBatchImpl extends AbstractPrintBatch implements ShriShrpPrintBatch {

    /** 支払済支払詳細表DAO */
    private ShriShrpDAO shriShrpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Registers the number the count statement reports, before execute reads any rows.
        setExpectedResults(getShriShrpDAO().countShriShrpList(getRequest()), true);
    }

    /**
     * 申請を帳票CSVに出力します。
     * 列: 帳票タイトル、申請番号、概要、申請日、支払日、申請者(番号・氏名)、起案者(番号・氏名)、申請様式、申請分類、
     * 合計金額、状態、連携申請番号、メモ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<ShriShrpResponse> list = getShriShrpDAO().findShriShrp(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (ShriShrpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Every row starts with the print title, repeated on each line. Null fields become
            // empty strings, so each row keeps its 15 columns in fixed positions.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getSinseino()));
            record.add(StringUtils.defaultString(response.getGaiyou()));
            // Dates go through the helper below, so a null date gives an empty column.
            record.add(date(response.getSinseidy()));
            record.add(date(response.getSiharady()));
            record.add(StringUtils.defaultString(response.getSstaffno()));
            record.add(StringUtils.defaultString(response.getSshimeic()));
            record.add(StringUtils.defaultString(response.getKstaffno()));
            record.add(StringUtils.defaultString(response.getKshimeic()));
            record.add(StringUtils.defaultString(response.getSybsycd()));
            record.add(StringUtils.defaultString(response.getSinbuncd()));
            // The total is not a String; ObjectUtils.toString gives an empty string for null and
            // otherwise the value's toString.
            record.add(ObjectUtils.toString(response.getTotalgak()));
            record.add(StringUtils.defaultString(response.getNowphase()));
            record.add(StringUtils.defaultString(response.getRenkeisinseino()));
            record.add(StringUtils.defaultString(response.getMemo()));
            csvDataList.add(record);
        }
        // All rows are written in one call after the loop; when nothing matches, writeCSV gets an
        // empty list.
        writeCSV(csvDataList);
        // Counts every row that was read in one step, matching the single read above.
        countUp(list.size());
        return next();
    }

    /**
     * 日付を文字列にします。nullは空文字。
     */
    private static String date(Date date) {
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ShriShrpRequest getRequest() {
        // The cast needs the batch request to hold a ShriShrpRequest; any other type throws
        // ClassCastException.
        return (ShriShrpRequest) getBatchRequest().getApplicationRequest();
    }

    public ShriShrpDAO getShriShrpDAO() {
        return shriShrpDAO;
    }

    @DAO
    public void setShriShrpDAO(ShriShrpDAO shriShrpDAO) {
        this.shriShrpDAO = shriShrpDAO;
    }
}
