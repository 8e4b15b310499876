/*
 * Print batch that works in two steps and keeps its rows in the list field. start() loads every
 * row through the injected DAO and registers the expected count. execute() then turns each row
 * into one CSV record and writes them all in one call, so start() must run before execute(). Each
 * record repeats the print title and the request's two dates, followed by the staff fields, the
 * kubun name and the amount the DAO attached to the row.
 */
package com.belnonex.campus.system.kyuyo.gtji.rsip.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.rsip.app.GtjiRsipPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipRequest;
import com.belnonex.campus.system.kyuyo.gtji.rsip.bean.GtjiRsipResponse;
import com.belnonex.campus.system.kyuyo.gtji.rsip.dao.GtjiRsipDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 労災対象者一覧表の印刷バッチです。<br>
 * 教職員ごとに労災区分と労災対象額を１行ずつ帳票CSVへ出力します。
 */
public class GtjiRsipPrintBatchImpl extends AbstractPrintBatch implements GtjiRsipPrintBatch {

    /** 労災対象者一覧表DAO */
    private GtjiRsipDAO gtjiRsipDAO;

    /** 出力する行 */
    private List<GtjiRsipResponse> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO asserts that the request and its jsyrdy are non-null before it builds the query.
        list = getGtjiRsipDAO().findGtjiRsipList(getRequest());
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、作成日、処理日、教職員番号、氏名、所属、身分、労災区分、採用日、労災対象額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiRsipRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiRsipResponse row : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(request.getSystemdy() == null ? "" : DateUtil.convertDateToString(request.getSystemdy()));
            record.add(DateUtil.convertDateToString(request.getSyoritdy()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getKszknamc()));
            record.add(StringUtils.defaultString(row.getMcodnamc()));
            record.add(getRosaiName(row.getRosaikn()));
            record.add(row.getSaiyody() == null ? "" : DateUtil.convertDateToString(row.getSaiyody()));
            // toPlainString avoids scientific notation, so 1.5E+3 prints as 1500. A staff member
            // with no qualifying calculation line has a null value and gets an empty column.
            record.add(row.getValue() == null ? "" : row.getValue().toPlainString());
            csvDataList.add(record);
        }
        // All records go out in a single writeCSV call, and countUp adds the same total that
        // start() registered. An empty list still calls writeCSV, with no records.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 労災区分の名称を返します。
     *
     * @param rosaikn 労災区分
     * @return 名称
     */
    protected String getRosaiName(final String rosaikn) {
        // Both checks run before getKubun, so an empty or null code prints as an empty string and
        // a code missing from the ROSAI category, such as X, prints as X instead of being looked
        // up.
        if (StringUtils.isEmpty(rosaikn) || !KubunJkcmnCategory.ROSAI.containsKubun(rosaikn)) {
            return StringUtils.defaultString(rosaikn);
        }
        return KubunJkcmnCategory.ROSAI.getKubun(rosaikn).getName();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiRsipRequest getRequest() {
        // The cast assumes the batch was started with a GtjiRsipRequest; any other request type
        // throws ClassCastException.
        return (GtjiRsipRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 労災対象者一覧表DAO
     */
    public GtjiRsipDAO getGtjiRsipDAO() {
        return gtjiRsipDAO;
    }

    /**
     * @param gtjiRsipDAO 労災対象者一覧表DAO
     */
    @DAO
    public void setGtjiRsipDAO(final GtjiRsipDAO gtjiRsipDAO) {
        this.gtjiRsipDAO = gtjiRsipDAO;
    }
}
