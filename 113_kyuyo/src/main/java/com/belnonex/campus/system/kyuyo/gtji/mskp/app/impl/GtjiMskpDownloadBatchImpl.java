/*
 * Writes the history list CSV. start loads every row through the DAO and records the expected
 * count, then execute turns each row into one record of twelve columns and writes them all in one
 * call. Both steps read the request from the batch request, so start must run before execute.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.mskp.app.GtjiMskpDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpRequest;
import com.belnonex.campus.system.kyuyo.gtji.mskp.bean.GtjiMskpResponse;
import com.belnonex.campus.system.kyuyo.gtji.mskp.dao.GtjiMskpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 履歴リストのダウンロードバッチです。<br>
 * 明細項目修正を１行ずつ、前回・今回の支給額とともにCSVへ出力します。
 */
public class GtjiMskpDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements GtjiMskpDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "GtjiMskp";

    /** 履歴リスト出力DAO */
    private GtjiMskpDAO gtjiMskpDAO;

    /** 出力する行 */
    private List<GtjiMskpResponse> list;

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
        // The whole result is held in memory between start and execute.
        list = getGtjiMskpDAO().findGtjiMskpList(getRequest());
        // The expected count is the row count, so an empty result is known before anything is
        // written.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行をCSVに出力します。<br>
     * 列: 処理日、教職員番号、氏名、カナ氏名、契約番号、所属、計算項目コード、計算項目名称、費目コード、費目名称、
     * 前回支給額、今回支給額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiMskpResponse row : list) {
            final List<String> record = new ArrayList<String>();
            // The processing date comes from the request, so it is the same on every record.
            record.add(DateUtil.convertDateToString(getRequest().getSyoritdy()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            // Null text and amounts become empty strings, and the contract number is printed with
            // toString.
            record.add(row.getKeyakNo() == null ? "" : row.getKeyakNo().toString());
            record.add(StringUtils.defaultString(row.getKszknamc()));
            record.add(StringUtils.defaultString(row.getKesnkmcd()));
            record.add(StringUtils.defaultString(row.getKesnkmnm()));
            record.add(StringUtils.defaultString(row.getHimokucd()));
            record.add(StringUtils.defaultString(row.getHimoknam()));
            record.add(toString(row.getZenvalue()));
            record.add(toString(row.getKouvalue()));
            csvDataList.add(record);
        }
        // All records are written in one call, after which the processed count is raised by the
        // full row count.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 金額を文字列にします。
     */
    private static String toString(final BigDecimal value) {
        // toPlainString avoids exponent notation; for example, an amount of 1E+3 is written as
        // "1000".
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiMskpRequest getRequest() {
        return (GtjiMskpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 履歴リスト出力DAO
     */
    public GtjiMskpDAO getGtjiMskpDAO() {
        return gtjiMskpDAO;
    }

    /**
     * @param gtjiMskpDAO 履歴リスト出力DAO
     */
    @DAO
    public void setGtjiMskpDAO(final GtjiMskpDAO gtjiMskpDAO) {
        this.gtjiMskpDAO = gtjiMskpDAO;
    }
}
