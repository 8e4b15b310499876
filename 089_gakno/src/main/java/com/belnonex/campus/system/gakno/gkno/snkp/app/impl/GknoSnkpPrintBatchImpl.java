/*
 * Aggregates receipts by break keys, date and summary keys, and writes them to the report CSV.
 * start() must run before execute(). It builds one column list (break columns, PRINTDY, key
 * columns) and sets it as the select, group and sort lists on the request, then asks the DAO for
 * the expected count. execute() reads the grouped rows with the same request and formats each as
 * six columns, with no subject columns. The break name comes from the break-name service and the
 * key text from the base class.
 */
package com.belnonex.campus.system.gakno.gkno.snkp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakno.common.app.impl.AbstractSyukeiPrintBatch;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.snkp.app.GknoSnkpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpRequest;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpResponse;
import com.belnonex.campus.system.gakno.gkno.snkp.dao.GknoSnkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 収納金日計表の印刷バッチ。
 * 指定日の範囲の収納を、改頁キー・日付（収納日または入金日）・集計キーごとに件数と収納金額で集計し、
 * 帳票CSVに出力します。
 */
public class GknoSnkpPrintBatchImpl extends AbstractSyukeiPrintBatch<GknoSnkpResponse> implements GknoSnkpPrintBatch {

    /** 収納金日計表DAO */
    private GknoSnkpDAO gknoSnkpDAO;

    /** 内訳名称取得サービス */
    private GknoSnkpBreakNameAppService gknoSnkpBreakNameAppService;

    /**
     * 集計の列を設定し、印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The column lists are put on the request before either DAO call, so the count and the
        // later find run with the same grouping.
        setItemLists(getRequest());
        setExpectedResults(getGknoSnkpDAO().countGknoSnkpList(getRequest()), true);
    }

    /**
     * 集計行を帳票CSVに出力します。
     * 列: 帳票タイトル、改頁名称、日付、集計キー（第1～第3キーの値、空白区切り）、件数、収納金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoSnkpRequest request = getRequest();
        List<GknoSnkpResponse> list = getGknoSnkpDAO().findGknoSnkpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoSnkpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The SNKP break-name service turns this row's break key values into the printed break
            // name, including the school account and collection unit keys.
            record.add(StringUtils.defaultString(getGknoSnkpBreakNameAppService().getBreakName(request, response)));
            // printdy is a date here, unlike SNGP. DateUtil formats it, and a null date prints as
            // an empty column.
            record.add(response.getPrintdy() == null ? "" : DateUtil.convertDateToString(response.getPrintdy()));
            record.add(keyText(request.getPrintKeyInfo(), response));
            // A null count or amount prints as 0, while null text columns print as empty.
            record.add(response.getSyucount() == null ? "0" : response.getSyucount().toString());
            record.add(response.getSyunoyen() == null ? "0" : response.getSyunoyen().toString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String functionKeyValue(String key, GknoSnkpResponse response) {
        // Gives the base class the value of a key for one row: gakkozcd and cytanicd map to their
        // own fields.
        if ("gakkozcd".equals(key)) {
            return response.getGakkozcd();
        } else if ("cytanicd".equals(key)) {
            return response.getCytanicd();
        }
        // Every other key name falls back to nygkstnd, so an unknown key returns that value, or
        // null when it is null.
        return response.getNygkstnd() == null ? null : response.getNygkstnd().toString();
    }

    /**
     * 改頁キー・日付・集計キーから、選択、グループ化、並び順の列を設定します。
     */
    protected void setItemLists(GknoSnkpRequest request) {
        List<String> columns = new ArrayList<String>();
        addBreakColumns(columns, request.getMultiBreakInfo());
        // PRINTDY is always added, so rows are split per date with no cumulative case. Example
        // order: break columns, PRINTDY, key columns.
        columns.add("PRINTDY");
        addKeyColumns(columns, request.getPrintKeyInfo());
        // The one list is passed to all three setters, so rows are grouped and ordered on exactly
        // the selected columns.
        request.setSelectList(columns);
        request.setGroupList(columns);
        request.setSortList(columns);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoSnkpRequest getRequest() {
        // The application request is cast directly, so any other request type raises
        // ClassCastException here.
        return (GknoSnkpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoSnkpDAO getGknoSnkpDAO() {
        return gknoSnkpDAO;
    }

    @DAO
    public void setGknoSnkpDAO(GknoSnkpDAO gknoSnkpDAO) {
        this.gknoSnkpDAO = gknoSnkpDAO;
    }

    public GknoSnkpBreakNameAppService getGknoSnkpBreakNameAppService() {
        return gknoSnkpBreakNameAppService;
    }

    /**
     * getGknoSnkpBreakNameAppService returns null until this setter has been called, and execute()
     * needs it for every row.
     */
    @ApplicationService
    public void setGknoSnkpBreakNameAppService(GknoSnkpBreakNameAppService gknoSnkpBreakNameAppService) {
        this.gknoSnkpBreakNameAppService = gknoSnkpBreakNameAppService;
    }
}
