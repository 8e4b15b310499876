/*
 * Batch that writes the accounting role-authority check list as CSV. In start, the matching row
 * count is taken from the DAO and registered as the expected total. Each execute call reads one
 * page of rows for the request, turns every row into a seven-column record, writes the records and
 * advances the processed count by the page size. The DAO is injected through the @DAO setter and
 * must be set before start runs.
 */
package com.belnonex.campus.system.hojin.hojn.kykp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.hojin.hojn.kykp.app.HojnKykpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpRequest;
import com.belnonex.campus.system.hojin.hojn.kykp.bean.HojnKykpResponse;
import com.belnonex.campus.system.hojin.hojn.kykp.dao.HojnKykpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 会計役割権限確認表の一括出力を行うバッチです。
 */
public class HojnKykpPrintBatchImpl extends AbstractPrintBatch implements HojnKykpPrintBatch {

    /** 会計役割権限確認表DAO */
    private HojnKykpDAO hojnKykpDAO;

    @Override
    public void start() {
        super.start();
        // The count uses the same request as the later list queries, so the expected total and the
        // rows written come from the same conditions.
        setExpectedResults(getHojnKykpDAO().countHojnKykpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        HojnKykpRequest request = getRequest();
        // Paging values are set on the request before the query, and the DAO applies paging only
        // when both firstResult and maxResults are non-null.
        setPagingCount(request);
        List<HojnKykpResponse> list = getHojnKykpDAO().findHojnKykpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (HojnKykpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // The column order is title, company code, code kind, role code, code, name and
            // operation kind. The first three are repeated on every row, and defaultString writes
            // null as "" so the columns stay aligned.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getKaisyocd()));
            record.add(StringUtils.defaultString(request.getCodsbtkn()));
            record.add(StringUtils.defaultString(row.getYakuwacd()));
            record.add(StringUtils.defaultString(row.getCodeCd()));
            record.add(StringUtils.defaultString(row.getCodnamR()));
            record.add(StringUtils.defaultString(row.getOperatkn()));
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
    protected HojnKykpRequest getRequest() {
        return (HojnKykpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 会計役割権限確認表DAOを取得します。
     * @return {@link #hojnKykpDAO}
     */
    public HojnKykpDAO getHojnKykpDAO() {
        return hojnKykpDAO;
    }

    /**
     * 会計役割権限確認表DAOを設定します。
     * @param hojnKykpDAO 設定する {@link #hojnKykpDAO}
     */
    @DAO
    public void setHojnKykpDAO(HojnKykpDAO hojnKykpDAO) {
        this.hojnKykpDAO = hojnKykpDAO;
    }
}
