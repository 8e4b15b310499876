/*
 * Batch that writes the HojnSkzp list as CSV. start counts the matching rows through HojnSkzpDAO
 * and registers that total. Each execute reads one page of rows for the same HojnSkzpRequest,
 * turns every row into an 18-column record and passes the records to writeCSV. The request is
 * taken from the batch request held by AbstractPrintBatch, so both methods depend on that batch
 * request being present.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.hojin.hojn.skzp.app.HojnSkzpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpRequest;
import com.belnonex.campus.system.hojin.hojn.skzp.bean.HojnSkzpResponse;
import com.belnonex.campus.system.hojin.hojn.skzp.dao.HojnSkzpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 支払先口座一覧表の一括出力を行うバッチです。
 */
public class HojnSkzpPrintBatchImpl extends AbstractPrintBatch implements HojnSkzpPrintBatch {

    /** 支払先口座一覧表DAO */
    private HojnSkzpDAO hojnSkzpDAO;

    @Override
    public void start() {
        super.start();
        // The total comes from the same request the pages are read with, so the expected count
        // matches the rows execute will read.
        setExpectedResults(getHojnSkzpDAO().countHojnSkzpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        HojnSkzpRequest request = getRequest();
        // setPagingCount is applied to the request before the query, and HojnSkzpDAO pages only
        // when both firstResult and maxResults end up set.
        setPagingCount(request);
        List<HojnSkzpResponse> list = getHojnSkzpDAO().findHojnSkzpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (HojnSkzpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // Every record starts with the print title, repeated on each row. Null values, the
            // title included, become empty strings, so each record keeps all 18 columns in order.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(row.getSiharacd()));
            // syurynen and kozrenno are not strings, so they are converted with toString, and a
            // null gives an empty column.
            record.add(row.getSyurynen() == null ? "" : row.getSyurynen().toString());
            record.add(StringUtils.defaultString(row.getTrhkskkn()));
            record.add(StringUtils.defaultString(row.getTrhksbcd()));
            record.add(StringUtils.defaultString(row.getShrnamC()));
            record.add(StringUtils.defaultString(row.getShrnamR()));
            record.add(StringUtils.defaultString(row.getShrnamK()));
            record.add(row.getKozrenno() == null ? "" : row.getKozrenno().toString());
            record.add(StringUtils.defaultString(row.getKinyuucd()));
            record.add(StringUtils.defaultString(row.getHonstncd()));
            record.add(StringUtils.defaultString(row.getHstnamR()));
            record.add(StringUtils.defaultString(row.getYknsmkcd()));
            record.add(StringUtils.defaultString(row.getKouzaNo()));
            record.add(StringUtils.defaultString(row.getKmgnamC()));
            record.add(StringUtils.defaultString(row.getKmgnamK()));
            record.add(StringUtils.defaultString(row.getKoznewkn()));
            record.add(StringUtils.defaultString(row.getFrkmstkn()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The size of this page is added to the progress count before next() builds the returned
        // BatchResult.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected HojnSkzpRequest getRequest() {
        // The application request must be a HojnSkzpRequest; any other type throws
        // ClassCastException here.
        return (HojnSkzpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 支払先口座一覧表DAOを取得します。
     * @return {@link #hojnSkzpDAO}
     */
    public HojnSkzpDAO getHojnSkzpDAO() {
        return hojnSkzpDAO;
    }

    /**
     * 支払先口座一覧表DAOを設定します。
     * @param hojnSkzpDAO 設定する {@link #hojnSkzpDAO}
     */
    @DAO
    public void setHojnSkzpDAO(HojnSkzpDAO hojnSkzpDAO) {
        this.hojnSkzpDAO = hojnSkzpDAO;
    }
}
