/*
 * Writes the location list to CSV as a print batch. start asks the DAO for the total row count so
 * the framework knows how many rows to expect. Each execute call pages the request, fetches one
 * page of classroom rows and writes one CSV record per row. It then adds the page size to the
 * processed count and hands control back through next().
 */
package com.belnonex.campus.system.hojin.hojn.bsyp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.hojin.hojn.bsyp.app.HojnBsypPrintBatch;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypRequest;
import com.belnonex.campus.system.hojin.hojn.bsyp.bean.HojnBsypResponse;
import com.belnonex.campus.system.hojin.hojn.bsyp.dao.HojnBsypDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 設置場所一覧表の出力を行うバッチです。
 */
public class HojnBsypPrintBatchImpl extends AbstractPrintBatch implements HojnBsypPrintBatch {

    /** 設置場所一覧表出力DAO */
    private HojnBsypDAO hojnBsypDAO;

    @Override
    public void start() {
        super.start();
        // The count comes from the same request and parameters as the list query, so the expected
        // total matches the rows execute will write.
        setExpectedResults(getHojnBsypDAO().countKzmgBsypList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        HojnBsypRequest request = getRequest();
        // Sets the request's paging window before the fetch, so each execute call reads only its
        // own page.
        setPagingCount(request);
        List<HojnBsypResponse> list = getHojnBsypDAO().findKzmgBsypList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (HojnBsypResponse row : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns null into an empty string, so every record has exactly seven
            // columns: the title, then the code and short name of campus, building and classroom.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(row.getCampuscd()));
            record.add(StringUtils.defaultString(row.getCamnamR()));
            record.add(StringUtils.defaultString(row.getTatemncd()));
            record.add(StringUtils.defaultString(row.getTmnnamR()));
            record.add(StringUtils.defaultString(row.getKyositcd()));
            record.add(StringUtils.defaultString(row.getKyonamR()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Adds this page's row count to the processed total; an empty page adds 0.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected HojnBsypRequest getRequest() {
        // The application request is cast to the location request type; the service is typed on
        // that type.
        return (HojnBsypRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 設置場所一覧表出力DAOを取得します。
     * @return {@link #hojnBsypDAO}
     */
    public HojnBsypDAO getHojnBsypDAO() {
        return hojnBsypDAO;
    }

    /**
     * 設置場所一覧表出力DAOを設定します。
     * @param hojnBsypDAO 設定する {@link #hojnBsypDAO}
     */
    @DAO
    public void setHojnBsypDAO(HojnBsypDAO hojnBsypDAO) {
        // Filled by the framework through the @DAO annotation before start runs.
        this.hojnBsypDAO = hojnBsypDAO;
    }
}
