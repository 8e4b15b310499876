/*
 * Writes the comparison rows to CSV in two steps. start loads every row from the DAO, using the
 * request carried by the batch request, and records the row count. execute turns all stored rows
 * into records and writes them in one call, so start must run before execute. Null values are
 * written as empty fields rather than as text.
 */
package com.belnonex.campus.system.kyuyo.gtji.zhkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.app.GtjiZhkpDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpResponse;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.dao.GtjiZhkpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 前月比較データのダウンロードバッチです。<br>
 * 教職員・支払区分（内訳では計算項目）ごとの比較元・比較先の金額と差額をCSVへ出力します。
 */
public class GtjiZhkpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements GtjiZhkpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "GtjiZhkp";

    /** 前月比較データDAO */
    private GtjiZhkpDAO gtjiZhkpDAO;

    /** 出力する行 */
    private List<GtjiZhkpResponse> list;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * オンラインのバッチ種別を返します。
     * @return バッチ種別
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        list = getGtjiZhkpDAO().findGtjiZhkpList(getRequest());
        // The expected count is taken from the loaded list before execute runs, so it equals the
        // number of records later written.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 教職員番号、氏名、カナ氏名、契約番号、所属、身分、支払区分、計算項目コード、計算項目名称、比較元処理日、
     * 比較元金額、比較先処理日、比較先金額、差額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The order of the adds is the column order; a new column must be inserted at its place in
        // this sequence.
        for (GtjiZhkpResponse row : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            // A null contract number becomes an empty field instead of causing a failure in
            // toString.
            record.add(row.getKeyakNo() == null ? "" : row.getKeyakNo().toString());
            record.add(StringUtils.defaultString(row.getKszknamc()));
            record.add(StringUtils.defaultString(row.getMcodnamc()));
            record.add(StringUtils.defaultString(row.getShiharaikn()));
            record.add(StringUtils.defaultString(row.getKsnkmkcd()));
            record.add(StringUtils.defaultString(row.getCodnamC()));
            record.add(toString(row.getSyoritdyMoto()));
            record.add(toString(row.getValueMoto()));
            record.add(toString(row.getSyoritdySaki()));
            record.add(toString(row.getValueSaki()));
            record.add(toString(row.getSavalue()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // All rows are counted at once because they are written in a single writeCSV call.
        countUp(list.size());

        return next();
    }

    /**
     * 金額を文字列にします。
     */
    private static String toString(final BigDecimal value) {
        // toPlainString avoids exponent notation: an amount held as 1E+3 is written as 1000, not
        // 1E+3.
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 日付を文字列にします。
     */
    private static String toString(final Date value) {
        // Dates are formatted by DateUtil's string conversion; a null date gives an empty field.
        return value == null ? "" : DateUtil.convertDateToString(value);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiZhkpRequest getRequest() {
        // The batch's application request must be a GtjiZhkpRequest, otherwise this cast fails.
        return (GtjiZhkpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 前月比較データDAO
     */
    public GtjiZhkpDAO getGtjiZhkpDAO() {
        return gtjiZhkpDAO;
    }

    /**
     * @param gtjiZhkpDAO 前月比較データDAO
     */
    @DAO
    public void setGtjiZhkpDAO(final GtjiZhkpDAO gtjiZhkpDAO) {
        this.gtjiZhkpDAO = gtjiZhkpDAO;
    }
}
