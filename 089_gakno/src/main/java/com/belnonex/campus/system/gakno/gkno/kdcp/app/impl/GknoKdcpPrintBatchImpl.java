/*
 * Writes the ledger report CSV, one row per response record. start() asks the DAO for a count and
 * registers it as the expected number of results. execute() then runs the list query with the same
 * request, turns each record into a 26-column row, writes every row in one writeCSV call, counts
 * them up and returns next(). Both queries read their conditions from the batch request's
 * application request, so they share one set of conditions.
 */
package com.belnonex.campus.system.gakno.gkno.kdcp.app.impl;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.kdcp.app.GknoKdcpPrintBatch;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpRequest;
import com.belnonex.campus.system.gakno.gkno.kdcp.bean.GknoKdcpResponse;
import com.belnonex.campus.system.gakno.gkno.kdcp.dao.GknoKdcpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学納金個人台帳の印刷バッチ。
 * 出力条件に該当する徴収対象者を1人1行で帳票CSVに出力します。
 */
public class GknoKdcpPrintBatchImpl extends AbstractPrintBatch implements GknoKdcpPrintBatch {

    /** 学納金個人台帳DAO */
    private GknoKdcpDAO gknoKdcpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is taken with the same request that execute() reads later, so the expected
        // total and the rows written follow the same conditions.
        setExpectedResults(getGknoKdcpDAO().countGknoKdcpList(getRequest()), true);
    }

    /**
     * 対象者を帳票CSVに出力します。
     * 列: 帳票タイトル、指定日、徴収単位コード、同略名、対象番号、氏名、氏名カナ、設置、所属1～5、学年、入学年度、
     * 入学学期、入学時標準修業年限、入学時学年、在籍区分、判定、手続、異動コード、異動日、異動終了日、理由コード、理由補足
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // All matching rows are loaded at once, and the whole list becomes a single CSV write
        // below.
        List<GknoKdcpResponse> list = getGknoKdcpDAO().findGknoKdcpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoKdcpResponse r : list) {
            List<String> record = new ArrayList<String>();
            // Each row repeats the print title. defaultString turns null into an empty string, so
            // every row keeps all 26 columns in fixed positions.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The specified date comes from the request, so it is the same on every row. DateUtil
            // does the formatting.
            record.add(DateUtil.convertDateToString(getRequest().getShiteidy()));
            record.add(StringUtils.defaultString(r.getCytanicd()));
            record.add(StringUtils.defaultString(r.getCytnamR()));
            record.add(StringUtils.defaultString(r.getTaisyono()));
            record.add(StringUtils.defaultString(r.getShimeiC()));
            record.add(StringUtils.defaultString(r.getShimeiK()));
            record.add(StringUtils.defaultString(r.getSettiCd()));
            record.add(StringUtils.defaultString(r.getSyozkcd1()));
            record.add(StringUtils.defaultString(r.getSyozkcd2()));
            record.add(StringUtils.defaultString(r.getSyozkcd3()));
            record.add(StringUtils.defaultString(r.getSyozkcd4()));
            record.add(StringUtils.defaultString(r.getSyozkcd5()));
            record.add(StringUtils.defaultString(r.getGradeCd()));
            // Non-string fields get an explicit null check instead of defaultString. A null value
            // gives an empty column, and any other value is written with toString.
            record.add(r.getNyugknen() == null ? "" : r.getNyugknen().toString());
            record.add(StringUtils.defaultString(r.getNgksemkn()));
            record.add(r.getNygkstnd() == null ? "" : r.getNygkstnd().toString());
            record.add(StringUtils.defaultString(r.getNgkgrdcd()));
            record.add(StringUtils.defaultString(r.getZaisekkn()));
            record.add(StringUtils.defaultString(r.getHanteicd()));
            record.add(StringUtils.defaultString(r.getTetuzkcd()));
            record.add(StringUtils.defaultString(r.getIdocd()));
            // Move start and end dates go through DateUtil, the same way as the specified date.
            record.add(DateUtil.convertDateToString(r.getIdody()));
            record.add(DateUtil.convertDateToString(r.getIdoenddy()));
            record.add(StringUtils.defaultString(r.getRiyucd()));
            record.add(StringUtils.defaultString(r.getRiyuhosk()));
            csvDataList.add(record);
        }
        // Rows are written in one call after the loop. An empty result still calls writeCSV, with
        // an empty list.
        writeCSV(csvDataList);
        // The processed count is the number of rows read, which equals the rows written because no
        // row is skipped.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoKdcpRequest getRequest() {
        // The application request is cast to GknoKdcpRequest, so the batch must be started with
        // that request type or start() and execute() fail on the cast.
        return (GknoKdcpRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoKdcpDAO getGknoKdcpDAO() {
        return gknoKdcpDAO;
    }

    /**
     * The DAO field stays null until this setter runs, so it must be set before start() or
     * execute().
     */
    @DAO
    public void setGknoKdcpDAO(GknoKdcpDAO gknoKdcpDAO) {
        this.gknoKdcpDAO = gknoKdcpDAO;
    }
}
