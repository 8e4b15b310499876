/*
 * Writes one page of payee summary rows to CSV for a single department level, or for all
 * departments when no level is set. start registers the expected total from countSharShspList.
 * execute fetches a page with findSharShspList and writes each aggregated row as a 14-column
 * record of codes, names, counts and amounts. Both methods go through getRequest, so the count and
 * the rows share one department filter, and setBmnlvlInfo must be called before start.
 */
package com.belnonex.campus.system.kaike.shar.shsp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.shar.shsp.app.SharShspPrintBatch;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspResponse;
import com.belnonex.campus.system.kaike.shar.shsp.dao.SharShspDAO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 支払先集計表の出力を行うバッチです。部門レベル1件分の、支払先（と口座、改ページの伝票日・伝票月）ごとの
 * 支払予定・支払済の件数と金額を1レコードとして出力します。
 */
public class SharShspPrintBatchImpl extends AbstractPrintBatch implements SharShspPrintBatch {

    /** 支払先集計表DAO */
    private SharShspDAO sharShspDAO;

    /** 出力する部門レベル（nullは全部門） */
    private BmnlvlInfo bmnlvlInfo;

    @Override
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
    }

    @Override
    public void start() {
        super.start();
        // Counts aggregated rows through the same filtered request that execute uses, so the
        // expected total matches what is written.
        setExpectedResults(getSharShspDAO().countSharShspList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        SharShspRequest request = getRequest();
        // Runs before the query, so any paging it places on the request is what the DAO's
        // maxResults/firstResult branch reads.
        setPagingCount(request);
        List<SharShspResponse> list = getSharShspDAO().findSharShspList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        String blvnamR = bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());
        for (SharShspResponse row : list) {
            List<String> record = new ArrayList<String>();
            // Fixed column order: title, level name, slip date, payee and bank codes and names,
            // account, then the planned count and amount, then the paid count and amount. Null
            // values become empty cells, so every record has 14 columns.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(blvnamR);
            record.add(format(row.getDenpyody()));
            record.add(StringUtils.defaultString(row.getSiharacd()));
            record.add(StringUtils.defaultString(row.getShrnamR()));
            record.add(StringUtils.defaultString(row.getKinyuucd()));
            record.add(StringUtils.defaultString(row.getHonstncd()));
            record.add(StringUtils.defaultString(row.getHstnamR()));
            record.add(StringUtils.defaultString(row.getYknsmkcd()));
            record.add(StringUtils.defaultString(row.getKouzaNo()));
            // Counts are written with toString and amounts with toPlainString, so a count of 3 is
            // written as 3 and an amount held as 5E+3 as 5000.
            record.add(row.getSiharaytno() == null ? "" : row.getSiharaytno().toString());
            record.add(format(row.getSiharaytyen()));
            record.add(row.getSiharano() == null ? "" : row.getSiharano().toString());
            record.add(format(row.getSiharayen()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts this page's rows only after writeCSV returns.
        countUp(list.size());

        return next();
    }

    private static String format(Date date) {
        // Overloaded with the amount formatter below; both write an empty cell for null, and a new
        // date formatter is made on each call.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    private static String format(BigDecimal yen) {
        return yen == null ? "" : yen.toPlainString();
    }

    /**
     * 出力条件を取得します。部門の条件はこのバッチの部門レベルの部門です。
     * @return 出力条件
     */
    protected SharShspRequest getRequest() {
        SharShspRequest request = (SharShspRequest) getBatchRequest().getApplicationRequest();
        // The application request is modified in place. A null level clears the department list,
        // and the latest call decides the filter.
        request.setBumoncdList(bmnlvlInfo == null ? null : bmnlvlInfo.getBumoncdList());
        return request;
    }

    /**
     * 支払先集計表DAOを取得します。
     * @return {@link #sharShspDAO}
     */
    public SharShspDAO getSharShspDAO() {
        return sharShspDAO;
    }

    /**
     * 支払先集計表DAOを設定します。
     * @param sharShspDAO 設定する {@link #sharShspDAO}
     */
    @DAO
    public void setSharShspDAO(SharShspDAO sharShspDAO) {
        this.sharShspDAO = sharShspDAO;
    }
}
