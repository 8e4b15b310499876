/*
 * Aggregates receipts into grouped rows and writes them to the report CSV. start() must run before
 * execute(). It builds one column list from the break keys, the date column (left out for the
 * cumulative type), the summary keys and the subject code, and sets that list as the select, group
 * and sort lists on the request. It then asks the DAO for the expected count. execute() reads the
 * grouped rows with the same request and formats each as eight columns. The break name comes from
 * the break-name service and the key text from the base class.
 */
package com.belnonex.campus.system.gakno.gkno.sngp.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakno.common.app.impl.AbstractSyukeiPrintBatch;
import com.belnonex.campus.system.gakno.gkno.sngp.app.GknoSngpBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.sngp.app.GknoSngpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpRequest;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpResponse;
import com.belnonex.campus.system.gakno.gkno.sngp.dao.GknoSngpDAO;
import com.belnonex.campus.system.gakno.gkno.sngp.ui.swing.GknoSngpPanel.GKNOSNGP_SYUKEITYPE;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 収納金日報月報の印刷バッチ。
 * 指定日の範囲の収納（収納科目）を、改頁キー・日付（日報は日、月報は月、累計はなし）・集計キー・科目ごとに
 * 件数と収納金額で集計し、帳票CSVに出力します。
 */
public class GknoSngpPrintBatchImpl extends AbstractSyukeiPrintBatch<GknoSngpResponse> implements GknoSngpPrintBatch {

    /** 収納金日報月報DAO */
    private GknoSngpDAO gknoSngpDAO;

    /** 内訳名称取得サービス */
    private GknoSngpBreakNameAppService gknoSngpBreakNameAppService;

    /**
     * 集計の列を設定し、印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The column lists are put on the request before either DAO call, so the count and the
        // later find run with the same grouping.
        setItemLists(getRequest());
        setExpectedResults(getGknoSngpDAO().countGknoSngpList(getRequest()), true);
    }

    /**
     * 集計行を帳票CSVに出力します。
     * 列: 帳票タイトル、改頁名称、日付（日報: 年月日、月報: 年月、累計: 空）、集計キー（第1～第3キーの値、空白区切り）、
     * 科目コード、科目名称、件数、収納金額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoSngpRequest request = getRequest();
        List<GknoSngpResponse> list = getGknoSngpDAO().findGknoSngpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoSngpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The SNGP break-name service turns this row's break key values into the printed break
            // name, including the school account and collection unit keys.
            record.add(StringUtils.defaultString(getGknoSngpBreakNameAppService().getBreakName(request, response)));
            // printdy is already text in this response and is written as-is.
            record.add(StringUtils.defaultString(response.getPrintdy()));
            record.add(keyText(request.getPrintKeyInfo(), response));
            record.add(StringUtils.defaultString(response.getCyokmkcd()));
            record.add(StringUtils.defaultString(response.getCuwnamR()));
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
    protected String functionKeyValue(String key, GknoSngpResponse response) {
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
     * 改頁キー・日付（累計以外）・集計キー・科目から、選択、グループ化、並び順の列を設定します。
     */
    protected void setItemLists(GknoSngpRequest request) {
        List<String> columns = new ArrayList<String>();
        addBreakColumns(columns, request.getMultiBreakInfo());
        // A null syukeiType is not RUIKEI, so the date column is still added in that case.
        if (request.getSyukeiType() != GKNOSNGP_SYUKEITYPE.RUIKEI) {
            // Resulting order: break columns, PRINTDY, key columns, CYOKMKCD. For RUIKEI it is the
            // same without PRINTDY, so days and months merge into one total per key and subject.
            columns.add("PRINTDY");
        }
        addKeyColumns(columns, request.getPrintKeyInfo());
        columns.add("CYOKMKCD");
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
    protected GknoSngpRequest getRequest() {
        // The application request is cast directly, so any other request type raises
        // ClassCastException here.
        return (GknoSngpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoSngpDAO getGknoSngpDAO() {
        return gknoSngpDAO;
    }

    @DAO
    public void setGknoSngpDAO(GknoSngpDAO gknoSngpDAO) {
        this.gknoSngpDAO = gknoSngpDAO;
    }

    public GknoSngpBreakNameAppService getGknoSngpBreakNameAppService() {
        return gknoSngpBreakNameAppService;
    }

    /**
     * getGknoSngpBreakNameAppService returns null until this setter has been called, and execute()
     * needs it for every row.
     */
    @ApplicationService
    public void setGknoSngpBreakNameAppService(GknoSngpBreakNameAppService gknoSngpBreakNameAppService) {
        this.gknoSngpBreakNameAppService = gknoSngpBreakNameAppService;
    }
}
