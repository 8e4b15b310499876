/*
 * Exports the operating-account list as CSV in pages: start sizes the job with a count query, then
 * each execute call fetches one page, numbers its rows and writes them as twelve-column records.
 * The row counter lives in a field, so numbering runs on across pages instead of restarting at 1.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.ukmp.app.KkmgUkmpPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpResponse;
import com.belnonex.campus.system.kaike.kkmg.ukmp.dao.KkmgUkmpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 運用科目一覧表の出力を行うバッチです。
 */
public class KkmgUkmpPrintBatchImpl extends AbstractPrintBatch implements KkmgUkmpPrintBatch {

    /** 運用科目一覧表DAO */
    private KkmgUkmpDAO kkmgUkmpDAO;

    /** 出力した行の連番 */
    private int renban;

    @Override
    public void start() {
        super.start();
        // The count uses the same request as the page queries, so the expected total matches what
        // execute reads.
        setExpectedResults(getKkmgUkmpDAO().countKkmgUkmpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        KkmgUkmpRequest request = getRequest();
        setPagingCount(request);
        List<KkmgUkmpResponse> list = getKkmgUkmpDAO().findKkmgUkmpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KkmgUkmpResponse row : list) {
            // Pre-increment makes the first row 1; after a page of 50 rows, the next page starts
            // at 51.
            row.setRenban(++renban);
            List<String> record = new ArrayList<String>();
            // Columns are the print title, the row number, then ten row fields; defaultString
            // turns nulls into empty strings, so every record keeps twelve cells.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(String.valueOf(row.getRenban()));
            record.add(StringUtils.defaultString(row.getUnkamkcd()));
            record.add(StringUtils.defaultString(row.getUkanamC()));
            record.add(StringUtils.defaultString(row.getUkanamR()));
            record.add(StringUtils.defaultString(row.getUkanamK()));
            record.add(StringUtils.defaultString(row.getShrsknkn()));
            record.add(StringUtils.defaultString(row.getNaibthkn()));
            record.add(StringUtils.defaultString(row.getMbrkmkkn()));
            record.add(StringUtils.defaultString(row.getKsnsyocd()));
            record.add(StringUtils.defaultString(row.getKsnnamR()));
            record.add(StringUtils.defaultString(row.getRennamR()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the rows of this page only; an empty page adds zero.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KkmgUkmpRequest getRequest() {
        // Casts the framework's application request, so any other request type throws
        // ClassCastException.
        return (KkmgUkmpRequest) getBatchRequest().getApplicationRequest();
    }

    public KkmgUkmpDAO getKkmgUkmpDAO() {
        return kkmgUkmpDAO;
    }

    @DAO
    public void setKkmgUkmpDAO(KkmgUkmpDAO kkmgUkmpDAO) {
        this.kkmgUkmpDAO = kkmgUkmpDAO;
    }
}
