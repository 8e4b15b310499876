/*
 * Writes the check list as CSV one page at a time. start sets the expected row count from a count
 * query. Each execute call reads a page of rows, turns each row into a record, writes the page and
 * counts progress before returning next(). The request taken from the batch request supplies both
 * the filter conditions and the heading columns that repeat on every record.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mykp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.app.YsmgMykpPrintBatch;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpRequest;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.bean.YsmgMykpResponse;
import com.belnonex.campus.system.ysnsk.ysmg.mykp.dao.YsmgMykpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 目的科目役割権限確認表の一括出力を行うバッチです。
 */
public class YsmgMykpPrintBatchImpl extends AbstractPrintBatch implements YsmgMykpPrintBatch {

    /** 目的科目役割権限確認表DAO */
    private YsmgMykpDAO ysmgMykpDAO;

    /**
     * The expected total comes from the same request that execute pages through, so the count and
     * the pages cover the same rows.
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getYsmgMykpDAO().countYsmgMykpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        YsmgMykpRequest request = getRequest();
        // setPagingCount receives the request before the query runs; the DAO pages only when the
        // request's first result and max results are both non-null.
        setPagingCount(request);
        List<YsmgMykpResponse> list = getYsmgMykpDAO().findYsmgMykpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (YsmgMykpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // Each record has 14 columns: the title and four request conditions, which are the
            // same on every record, then nine columns from the row. A null text or number becomes
            // an empty string.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getKaisyocd()));
            record.add(StringUtils.defaultString(request.getYsntkecd()));
            record.add(request.getKaikenen() == null ? "" : request.getKaikenen().toString());
            record.add(StringUtils.defaultString(request.getYosnkgkn()));
            record.add(StringUtils.defaultString(row.getYakuwacd()));
            record.add(StringUtils.defaultString(row.getMokknrcd()));
            record.add(StringUtils.defaultString(row.getMoktkicd()));
            record.add(StringUtils.defaultString(row.getMoknamR()));
            record.add(row.getYstlvlno() == null ? "" : row.getYstlvlno().toString());
            record.add(StringUtils.defaultString(row.getKgfreflg()));
            record.add(StringUtils.defaultString(row.getBskgnflg()));
            record.add(StringUtils.defaultString(row.getKykgnflg()));
            record.add(StringUtils.defaultString(row.getOperatkn()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress grows by the page size, which is 0 for an empty page, and only after the page
        // has been written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected YsmgMykpRequest getRequest() {
        return (YsmgMykpRequest) getBatchRequest().getApplicationRequest();
    }

    public YsmgMykpDAO getYsmgMykpDAO() {
        return ysmgMykpDAO;
    }

    @DAO
    public void setYsmgMykpDAO(YsmgMykpDAO ysmgMykpDAO) {
        this.ysmgMykpDAO = ysmgMykpDAO;
    }
}
