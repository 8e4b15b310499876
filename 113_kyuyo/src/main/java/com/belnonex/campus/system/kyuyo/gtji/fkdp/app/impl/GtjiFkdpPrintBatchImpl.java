/*
 * Print batch that turns bank transfer list rows into CSV records. start asks the DAO for the row
 * count and registers it as the expected total. execute then loads the matching rows with the same
 * request, maps each one to a fixed 19-column record, writes all records in one call and advances
 * the processed count by the number of rows. getRequest reads the request from the batch request
 * on every call.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.app.GtjiFkdpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpRequest;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.bean.GtjiFkdpResponse;
import com.belnonex.campus.system.kyuyo.gtji.fkdp.dao.GtjiFkdpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 銀行振込一覧の印刷バッチです。<br>
 * 振込情報を一行ずつ帳票CSVに出力します。
 */
public class GtjiFkdpPrintBatchImpl extends AbstractPrintBatch implements GtjiFkdpPrintBatch {

    /** 銀行振込一覧DAO */
    private GtjiFkdpDAO gtjiFkdpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from countGtjiFkdpList, which uses the same query builder as
        // the list that execute reads.
        setExpectedResults(getGtjiFkdpDAO().countGtjiFkdpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、処理特定日、支給区分、振込グループ、設置、所属1、所属2、所属名、教職員番号、氏名、
     * 金融機関コード、金融機関名、本支店コード、本支店名、預金種目、口座番号、口座名義、振込額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<GtjiFkdpResponse> list = getGtjiFkdpDAO().findGtjiFkdpList(getRequest());
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiFkdpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // Null strings become empty cells, so every record keeps its 19 columns in the same
            // positions.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getSyorinen()));
            // A missing date becomes an empty cell instead of being passed to DateUtil.
            record.add(response.getSyoritdy() == null ? "" : DateUtil.convertDateToString(response.getSyoritdy()));
            record.add(StringUtils.defaultString(response.getJfurkmShikyukn()));
            record.add(StringUtils.defaultString(response.getFrkmgpcd()));
            record.add(StringUtils.defaultString(response.getKsetticd()));
            record.add(StringUtils.defaultString(response.getKsyzkcd1()));
            record.add(StringUtils.defaultString(response.getKsyzkcd2()));
            record.add(StringUtils.defaultString(response.getKszknamr()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getKinyuucd()));
            record.add(StringUtils.defaultString(response.getKinyuC()));
            record.add(StringUtils.defaultString(response.getHonstncd()));
            record.add(StringUtils.defaultString(response.getHstnamC()));
            record.add(StringUtils.defaultString(response.getYknsmkcd()));
            record.add(StringUtils.defaultString(response.getKouzaNo()));
            record.add(StringUtils.defaultString(response.getKmgnamC()));
            record.add(String.valueOf(response.getFurkmgk()));
            csvDataList.add(record);
        }
        // All records are written in a single call after the loop, so the whole result is held in
        // memory first.
        writeCSV(csvDataList);
        // Progress advances once by the full row count; for example, 120 rows give one
        // countUp(120).
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiFkdpRequest getRequest() {
        // The application request travels inside the batch request as a general type and is cast
        // back to this list's request.
        return (GtjiFkdpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 銀行振込一覧DAO
     */
    public GtjiFkdpDAO getGtjiFkdpDAO() {
        return gtjiFkdpDAO;
    }

    /**
     * @param gtjiFkdpDAO 銀行振込一覧DAO
     */
    @DAO
    public void setGtjiFkdpDAO(final GtjiFkdpDAO gtjiFkdpDAO) {
        this.gtjiFkdpDAO = gtjiFkdpDAO;
    }
}
