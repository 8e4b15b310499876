/*
 * Prints the fee list report as one CSV run: start counts the target rows, and execute reads them
 * and writes each one with a page-break caption and a computed unpaid amount. The request's
 * subject flag picks the subject-level or the total-level queries. Both methods branch on that
 * flag the same way, so the expected count matches the rows written. The DAO and the break-name
 * service are injected through the setters and must be set before start.
 */
package com.belnonex.campus.system.gakno.gkno.gknp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.gknp.app.GknoGknpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.gknp.app.GknoGknpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpRequest;
import com.belnonex.campus.system.gakno.gkno.gknp.bean.GknoGknpResponse;
import com.belnonex.campus.system.gakno.gkno.gknp.dao.GknoGknpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学納金一覧表(学納)の印刷バッチ。
 * 「科目」では対象者・徴収ごとの科目（内訳）別、「合計」では対象者・徴収ごとの合計の
 * 基本額・徴収額・収納額（指定日まで）・未納額を1行ずつ帳票CSVに出力します。
 */
public class GknoGknpPrintBatchImpl extends AbstractPrintBatch implements GknoGknpPrintBatch {

    /** 学納金一覧表DAO */
    private GknoGknpDAO gknoGknpDAO;

    /** 内訳名称取得サービス */
    private GknoGknpBreakNameAppService gknoGknpBreakNameAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The base start runs first. The count then comes from the same kind of query that execute
        // will read.
        super.start();
        GknoGknpRequest request = getRequest();
        Integer count = request.isKamoku() ? getGknoGknpDAO().countGknoGknpKamokuList(request)
                : getGknoGknpDAO().countGknoGknpGoukeiList(request);
        setExpectedResults(count, true);
    }

    /**
     * 学納金一覧を帳票CSVに出力します。
     * 列: 帳票タイトル、改頁名称、対象番号、氏名、徴収単位名称、徴収年度、徴収時期コード、
     * 科目コード、科目（内訳）名称（「合計」では空）、基本額、徴収額、収納額、未納額、徴収備考
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoGknpRequest request = getRequest();
        // All matching rows are read at once, and the whole list is held in memory before writing.
        List<GknoGknpResponse> list = request.isKamoku() ? getGknoGknpDAO().findGknoGknpKamokuList(request)
                : getGknoGknpDAO().findGknoGknpGoukeiList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoGknpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The caption is built from each row's own values, so it changes when a break key
            // value changes.
            record.add(StringUtils.defaultString(getGknoGknpBreakNameAppService().getBreakName(request, response)));
            record.add(StringUtils.defaultString(response.getTaisyono()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getCytnamR()));
            // A null year prints as a blank column; the amount columns below behave the same way,
            // but the unpaid column falls back to zero.
            record.add(toText(response.getCyosynen()));
            record.add(StringUtils.defaultString(response.getCysykicd()));
            record.add(StringUtils.defaultString(response.getCyokmkcd()));
            record.add(StringUtils.defaultString(response.getCuwnamR()));
            record.add(toText(response.getKihonyen()));
            record.add(toText(response.getCyosyyen()));
            record.add(toText(response.getSyunoyen()));
            // Null amounts count as zero, so the unpaid column is always a number. With 50000 to
            // collect and 30000 received it shows 20000, and it is negative when more was received
            // than was to be collected.
            long cyosyyen = response.getCyosyyen() == null ? 0L : response.getCyosyyen();
            long syunoyen = response.getSyunoyen() == null ? 0L : response.getSyunoyen();
            record.add(String.valueOf(cyosyyen - syunoyen));
            record.add(StringUtils.defaultString(response.getCyosyrmk()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress counts source rows, which here is one per CSV row.
        countUp(list.size());

        return next();
    }

    /**
     * 値の文字列表現を返します。nullは空文字です。
     */
    protected String toText(Object value) {
        // Used for the numeric columns, so that null prints as an empty cell instead of "null".
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoGknpRequest getRequest() {
        // The batch request carries the screen's request; the cast assumes it is a
        // GknoGknpRequest.
        return (GknoGknpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoGknpDAO getGknoGknpDAO() {
        return gknoGknpDAO;
    }

    @DAO
    public void setGknoGknpDAO(GknoGknpDAO gknoGknpDAO) {
        this.gknoGknpDAO = gknoGknpDAO;
    }

    public GknoGknpBreakNameAppService getGknoGknpBreakNameAppService() {
        return gknoGknpBreakNameAppService;
    }

    @ApplicationService
    public void setGknoGknpBreakNameAppService(GknoGknpBreakNameAppService gknoGknpBreakNameAppService) {
        this.gknoGknpBreakNameAppService = gknoGknpBreakNameAppService;
    }
}
