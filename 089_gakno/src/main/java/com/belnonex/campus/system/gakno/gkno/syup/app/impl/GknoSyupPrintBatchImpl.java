/*
 * Prints the collection list. start sets the expected count from the DAO; execute then loads the
 * output items and the collection rows and folds the rows into lines keyed by collection unit and
 * target number, adding the collection history ID in history mode. It writes one CSV record per
 * line. The DAO and the break-name service come in through the annotated setters, and getRequest
 * reads the request from the batch request on every call. Lines are kept in a LinkedHashMap, so
 * records come out in the order the DAO returns rows.
 */
package com.belnonex.campus.system.gakno.gkno.syup.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.syup.app.GknoSyupBreakNameAppService;
import com.belnonex.campus.system.gakno.gkno.syup.app.GknoSyupPrintBatch;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupCyosyResponse;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupRequest;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupResponse;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupTaisyResponse;
import com.belnonex.campus.system.gakno.gkno.syup.dao.GknoSyupDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 収納金一覧表の印刷バッチ。
 * 表示形式「履歴」では収納1件ごとに、「合計」では対象者ごとに1行として、出力レベル(科目または内訳)ごとの
 * 収納額と合計を帳票CSVに出力します。
 */
public class GknoSyupPrintBatchImpl extends AbstractPrintBatch implements GknoSyupPrintBatch {

    /** 収納金一覧表DAO */
    private GknoSyupDAO gknoSyupDAO;

    /** 内訳名称サービス */
    private GknoSyupBreakNameAppService gknoSyupBreakNameAppService;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countGknoSyupList counts the raw rows of the full search, so the expected count matches
        // the countUp(list.size()) at the end of execute and not the number of printed lines.
        setExpectedResults(getGknoSyupDAO().countGknoSyupList(getRequest()), true);
    }

    /**
     * 収納額を帳票CSVに出力します。
     * 列: 帳票タイトル、内訳名称、連番、対象番号、氏名、徴収単位、収納日、入金日、学校口座(「合計」では空)、
     * 出力項目ごとに項目名と収納額、合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoSyupRequest request = getRequest();
        List<GknoSyupCyosyResponse> cyosyList = getGknoSyupDAO().findGknoSyupCyosyList(request);
        List<GknoSyupResponse> list = getGknoSyupDAO().findGknoSyupList(request);
        Map<String, GknoSyupTaisyResponse> rowMap = new LinkedHashMap<String, GknoSyupTaisyResponse>();
        for (GknoSyupResponse response : list) {
            // The tab separator keeps composite keys apart, so unit "1" with number "23" gives
            // "1\t23" and cannot collide with unit "12" and number "3".
            String rowKey = response.getCytanicd() + "\t" + response.getTaisyono();
            if (request.isRireki()) {
                // In history mode each collection history record gets its own line; otherwise all
                // rows of a unit and target merge into one line.
                rowKey += "\t" + response.getSyrrkId();
            }
            GknoSyupTaisyResponse row = rowMap.get(rowKey);
            if (row == null) {
                // The line takes the first row seen for its key, and later rows with that key only
                // add amounts. The number passed is 1 for the first distinct key, 2 for the
                // second, and so on.
                row = new GknoSyupTaisyResponse(response, rowMap.size() + 1);
                rowMap.put(rowKey, row);
            }
            String key = itemKey(request, response.getCyokmkcd(), response.getCyouwkcd());
            Long before = row.getSyunoMap().get(key);
            // A null amount counts as 0, and amounts for the same item key add up: 1000 followed
            // by 500 for one subject stores 1500.
            long yen = response.getSyunoyen() == null ? 0L : response.getSyunoyen().longValue();
            row.getSyunoMap().put(key, Long.valueOf((before == null ? 0L : before.longValue()) + yen));
        }
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoSyupTaisyResponse row : rowMap.values()) {
            GknoSyupResponse response = row.getResponse();
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(getGknoSyupBreakNameAppService().getBreakName(request, response)));
            record.add(String.valueOf(row.getRenban()));
            record.add(StringUtils.defaultString(response.getTaisyono()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getCytnamR()));
            record.add(request.isRireki() ? format(response.getSyunoudy()) : "");
            record.add(request.isRireki() ? format(response.getNyukindy()) : "");
            record.add(request.isRireki() ? StringUtils.defaultString(response.getKoznamR()) : "");
            // The item columns follow cyosyList for every line, so all records have the same
            // width; an item with no amount on a line prints "0".
            for (GknoSyupCyosyResponse cyosy : cyosyList) {
                Long yen = row.getSyunoMap().get(itemKey(request, cyosy.getCyokmkcd(), cyosy.getCyouwkcd()));
                record.add(StringUtils.defaultString(cyosy.getCuwnamR()));
                record.add(yen == null ? "0" : yen.toString());
            }
            record.add(String.valueOf(row.getTotalValue()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // This counts the raw rows read, not the CSV records written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力項目のキーを返します。出力レベル「科目」では科目コード、「内訳」では科目コードと内訳コードです。
     */
    protected String itemKey(GknoSyupRequest request, String cyokmkcd, String cyouwkcd) {
        // At subject level all breakdowns of a subject share one key and their amounts merge:
        // subject "S" with breakdowns "1" and "2" gives "S" for both, and "S\t1" and "S\t2" at
        // breakdown level.
        return request.isCyokmk() ? cyokmkcd : cyokmkcd + "\t" + cyouwkcd;
    }

    /**
     * 日付を文字列で返します。nullは空文字です。
     */
    protected String format(Date date) {
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoSyupRequest getRequest() {
        // The application request must be a GknoSyupRequest; otherwise this cast throws
        // ClassCastException.
        return (GknoSyupRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoSyupDAO getGknoSyupDAO() {
        return gknoSyupDAO;
    }

    @DAO
    public void setGknoSyupDAO(GknoSyupDAO gknoSyupDAO) {
        this.gknoSyupDAO = gknoSyupDAO;
    }

    public GknoSyupBreakNameAppService getGknoSyupBreakNameAppService() {
        return gknoSyupBreakNameAppService;
    }

    @ApplicationService
    public void setGknoSyupBreakNameAppService(GknoSyupBreakNameAppService gknoSyupBreakNameAppService) {
        this.gknoSyupBreakNameAppService = gknoSyupBreakNameAppService;
    }
}
