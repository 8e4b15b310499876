/*
 * Writes the payment detail table as CSV in one pass. start asks the DAO for the row count and
 * registers it as the expected total; execute then loads every detail row, turns each into one
 * string record and writes them all with a single writeCSV call. Both DAO calls read the same
 * request from the batch request, so count and rows use the same filters.
 */
package com.belnonex.campus.system.ysnsk.shri.shmp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shmp.app.ShriShmpPrintBatch;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpResponse;
import com.belnonex.campus.system.ysnsk.shri.shmp.dao.ShriShmpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 支払明細表の印刷バッチ。
 * 条件に合う支払依頼申請の明細を、ソート順に帳票CSVに出力します。
 */
public class ShriShmpPrintBatchImpl extends AbstractPrintBatch implements ShriShmpPrintBatch {

    /** 支払明細表DAO */
    private ShriShmpDAO shriShmpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from a separate count query, run before any rows are read.
        setExpectedResults(getShriShmpDAO().countShriShmpList(getRequest()), true);
    }

    /**
     * 明細を帳票CSVに出力します。
     * 列: 帳票タイトル、申請番号、明細番号、概要、申請日、支払日、申請者(番号・氏名)、申請合計金額、状態、
     * 摘要、数量、数量単位、単価、金額、予算摘要、運用科目、部門、補助科目、消費税区分、支払先(コード・名称)、
     * 連携申請番号、申請様式、申請分類、備考、メモ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // All rows are held in memory at once; no paging is applied, matching the service that
        // sets none.
        List<ShriShmpResponse> list = getShriShmpDAO().findShriShmpDetails(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (ShriShmpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Strings use defaultString and numbers use ObjectUtils.toString, both giving an empty
            // string for null, so every record has the same 27 columns.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getSinseino()));
            record.add(ObjectUtils.toString(response.getMeisaino()));
            record.add(StringUtils.defaultString(response.getGaiyou()));
            // Dates go through the local date helper, which also gives an empty string for null.
            record.add(date(response.getSinseidy()));
            record.add(date(response.getSiharady()));
            record.add(StringUtils.defaultString(response.getSstaffno()));
            record.add(StringUtils.defaultString(response.getSshimeic()));
            record.add(ObjectUtils.toString(response.getTotalgak()));
            record.add(StringUtils.defaultString(response.getNowphase()));
            record.add(StringUtils.defaultString(response.getTekiyou()));
            record.add(ObjectUtils.toString(response.getSuuryou()));
            record.add(StringUtils.defaultString(response.getSutanicd()));
            record.add(ObjectUtils.toString(response.getTanka()));
            record.add(ObjectUtils.toString(response.getKingaku()));
            record.add(StringUtils.defaultString(response.getYsntkecd()));
            record.add(StringUtils.defaultString(response.getUnkamkcd()));
            record.add(StringUtils.defaultString(response.getBumoncd()));
            record.add(StringUtils.defaultString(response.getHojokncd()));
            record.add(StringUtils.defaultString(response.getSyhzeicd()));
            record.add(StringUtils.defaultString(response.getSiharacd()));
            record.add(StringUtils.defaultString(response.getShrnamc()));
            record.add(StringUtils.defaultString(response.getRenkeisinseino()));
            record.add(StringUtils.defaultString(response.getSybsycd()));
            record.add(StringUtils.defaultString(response.getSinbuncd()));
            record.add(StringUtils.defaultString(response.getRemark()));
            record.add(StringUtils.defaultString(response.getMemo()));
            csvDataList.add(record);
        }
        // All records are written in one call after the loop.
        writeCSV(csvDataList);
        // Progress is counted once with the number of rows written, which can differ from the
        // total registered in start if the data changed between the two queries.
        countUp(list.size());
        return next();
    }

    /**
     * 日付を文字列にします。nullは空文字。
     */
    private static String date(Date date) {
        // The null check stays here so the conversion only ever receives a non-null date.
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ShriShmpRequest getRequest() {
        // Casts the application request carried by the batch request; a request of another type
        // fails with ClassCastException.
        return (ShriShmpRequest) getBatchRequest().getApplicationRequest();
    }

    public ShriShmpDAO getShriShmpDAO() {
        return shriShmpDAO;
    }

    @DAO
    public void setShriShmpDAO(ShriShmpDAO shriShmpDAO) {
        this.shriShmpDAO = shriShmpDAO;
    }
}
