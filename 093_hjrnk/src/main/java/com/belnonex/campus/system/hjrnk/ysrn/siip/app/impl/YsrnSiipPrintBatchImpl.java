/*
 * Counts the matching rows when the batch starts. A single execute call then reads the whole list
 * from the DAO and writes it to the report CSV, one row of eighteen strings per response. The
 * first column is the print title and the second is the row's value for the selected break key,
 * which lets rows be split into pages. Null strings become empty strings, and dates go through
 * DateUtil. The DAO comes in through the @DAO setter, and the request is read from the batch
 * request on each call.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.hjrnk.ysrn.siip.app.YsrnSiipPrintBatch;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipRequest;
import com.belnonex.campus.system.hjrnk.ysrn.siip.bean.YsrnSiipResponse;
import com.belnonex.campus.system.hjrnk.ysrn.siip.dao.YsrnSiipDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 支払依頼一覧表の印刷バッチ。
 * 条件に合う申請と仮伝票を、改頁キー・ソートキーの順に帳票CSVに出力します。
 */
public class YsrnSiipPrintBatchImpl extends AbstractPrintBatch implements YsrnSiipPrintBatch {

    /** 支払依頼一覧表DAO */
    private YsrnSiipDAO ysrnSiipDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is built from the same request as the list read in execute, so the expected
        // total and the written rows come from the same filter.
        setExpectedResults(getYsrnSiipDAO().countYsrnSiipList(getRequest()), true);
    }

    /**
     * 一覧を帳票CSVに出力します。
     * 列: 帳票タイトル、改頁値、申請種別、申請番号、概要、申請日、完了日、支払日、申請者(番号・氏名)、
     * 起票者(番号・氏名)、伝票種別、支払単位、伝票番号、伝票摘要、合計金額、エラー
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        YsrnSiipRequest request = getRequest();
        List<YsrnSiipResponse> list = getYsrnSiipDAO().findYsrnSiipList(request);
        // The break key depends only on the request, so it is chosen once for the whole run rather
        // than per row.
        String breakKey = breakKey(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (YsrnSiipResponse response : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns null into "", so every row keeps all eighteen columns in the
            // same positions.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(breakValue(breakKey, response)));
            record.add(StringUtils.defaultString(response.getSinssykn()));
            record.add(StringUtils.defaultString(response.getSinseino()));
            record.add(StringUtils.defaultString(response.getGaiyou()));
            record.add(date(response.getSinseidy()));
            record.add(date(response.getKanryody()));
            record.add(date(response.getSiharady()));
            record.add(StringUtils.defaultString(response.getSstaffNo()));
            record.add(StringUtils.defaultString(response.getSshimeiC()));
            record.add(StringUtils.defaultString(response.getKstaffNo()));
            record.add(StringUtils.defaultString(response.getKshimeiC()));
            record.add(StringUtils.defaultString(response.getDnpsbtcd()));
            record.add(StringUtils.defaultString(response.getShtanicd()));
            record.add(StringUtils.defaultString(response.getDenpyono()));
            record.add(StringUtils.defaultString(response.getDnptekyo()));
            record.add(StringUtils.defaultString(response.getTotalgak()));
            record.add(StringUtils.defaultString(response.getErrorflg()));
            csvDataList.add(record);
        }
        // All rows go out in one writeCSV call, and countUp adds the whole list size at once,
        // which is zero when nothing matches.
        writeCSV(csvDataList);
        countUp(list.size());
        return next();
    }

    /**
     * 選択された改頁キーを返します。無ければnull。
     */
    protected String breakKey(YsrnSiipRequest request) {
        // With no break-page setting there is no break key, so breakValue returns null and the
        // second column becomes "".
        if (request.getPrintInfo().getBreakPage() == null) {
            return null;
        }
        // Only the first item with a non-empty name is used and later ones are ignored. A list
        // holding only empty names gives null.
        for (BreakKeyItem item : request.getPrintInfo().getBreakPage().getBreakKeyItemList()) {
            if (StringUtils.isNotEmpty(item.getItem())) {
                return item.getItem();
            }
        }
        return null;
    }

    /**
     * 改頁キーの値を返します。
     */
    protected String breakValue(String key, YsrnSiipResponse response) {
        // Example: with the payment-date key, the column holds the payment date formatted as in
        // the date columns, so rows with the same date share a page value. An unknown or null key
        // gives null.
        if (YsrnSiipRequest.BK_SINSSYKN.equals(key)) {
            return response.getSinssykn();
        } else if (YsrnSiipRequest.BK_SIHARADY.equals(key)) {
            return date(response.getSiharady());
        } else if (YsrnSiipRequest.BK_SHTANICD.equals(key)) {
            return response.getShtanicd();
        }
        return null;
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
    protected YsrnSiipRequest getRequest() {
        // The cast expects the application request to be a YsrnSiipRequest; any other type throws
        // ClassCastException here.
        return (YsrnSiipRequest) getBatchRequest().getApplicationRequest();
    }

    public YsrnSiipDAO getYsrnSiipDAO() {
        return ysrnSiipDAO;
    }

    @DAO
    public void setYsrnSiipDAO(YsrnSiipDAO ysrnSiipDAO) {
        this.ysrnSiipDAO = ysrnSiipDAO;
    }
}
