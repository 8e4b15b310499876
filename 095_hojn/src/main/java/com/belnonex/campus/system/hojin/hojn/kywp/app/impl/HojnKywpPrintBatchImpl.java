/*
 * Batch that writes the staff role check list as CSV. In start, the matching row count is
 * registered as the expected total. Each execute call reads one page of rows, writes each row as a
 * six-column record and advances the processed count by the page size. The DAO is injected through
 * the @DAO setter and must be set before start.
 */
package com.belnonex.campus.system.hojin.hojn.kywp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.hojin.hojn.kywp.app.HojnKywpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpRequest;
import com.belnonex.campus.system.hojin.hojn.kywp.bean.HojnKywpResponse;
import com.belnonex.campus.system.hojin.hojn.kywp.dao.HojnKywpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 教職員役割確認表の一括出力を行うバッチです。
 */
public class HojnKywpPrintBatchImpl extends AbstractPrintBatch implements HojnKywpPrintBatch {

    /** 教職員役割確認表DAO */
    private HojnKywpDAO hojnKywpDAO;

    @Override
    public void start() {
        super.start();
        // The count uses the same request as the later list queries, so the expected total matches
        // the rows written.
        setExpectedResults(getHojnKywpDAO().countHojnKywpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        HojnKywpRequest request = getRequest();
        // Paging values are set on the request before the query, and the DAO pages only when both
        // firstResult and maxResults are non-null.
        setPagingCount(request);
        List<HojnKywpResponse> list = getHojnKywpDAO().findHojnKywpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (HojnKywpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // The column order is title, then five values from the row. Unlike the role-authority
            // list, no column comes from the request, and null values are written as "".
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(row.getKyosyokn()));
            record.add(StringUtils.defaultString(row.getSybsycd1()));
            record.add(StringUtils.defaultString(row.getStaffNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getYakuwacd()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The processed count grows by the rows in this page, and an empty page adds zero.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected HojnKywpRequest getRequest() {
        return (HojnKywpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 教職員役割確認表DAOを取得します。
     * @return {@link #hojnKywpDAO}
     */
    public HojnKywpDAO getHojnKywpDAO() {
        return hojnKywpDAO;
    }

    /**
     * 教職員役割確認表DAOを設定します。
     * @param hojnKywpDAO 設定する {@link #hojnKywpDAO}
     */
    @DAO
    public void setHojnKywpDAO(HojnKywpDAO hojnKywpDAO) {
        this.hojnKywpDAO = hojnKywpDAO;
    }
}
