/*
 * Writes the 記載・運用科目対応表 as CSV one page at a time. start sets the expected total from the count
 * query. Each execute call fetches one page, turns each row into a CSV record, writes the page,
 * adds its row count and hands control back through next(). The renban field keeps the running row
 * number across execute calls, so numbering continues from page to page instead of restarting.
 */
package com.belnonex.campus.system.kaike.kkmg.kukp.app.impl;

import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.kukp.app.KkmgKukpPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpRequest;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpResponse;
import com.belnonex.campus.system.kaike.kkmg.kukp.dao.KkmgKukpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 記載・運用科目対応表の出力を行うバッチです。
 */
public class KkmgKukpPrintBatchImpl extends AbstractPrintBatch implements KkmgKukpPrintBatch {

    /** 記載・運用科目対応表DAO */
    private KkmgKukpDAO kkmgKukpDAO;

    /** 出力した行の連番 */
    private int renban;

    @Override
    public void start() {
        super.start();
        // The count uses the same request as the page query, so the expected total matches the
        // rows that execute will go on to read.
        setExpectedResults(getKkmgKukpDAO().countKkmgKukpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        KkmgKukpRequest request = getRequest();
        // Paging values are put on the request before the DAO call reads them.
        setPagingCount(request);
        List<KkmgKukpResponse> list = getKkmgKukpDAO().findKkmgKukpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KkmgKukpResponse row : list) {
            // Pre-incremented, so the first row written is numbered 1. If a page holds 50 rows,
            // the first row of the second page gets 51.
            row.setRenban(++renban);
            List<String> record = new ArrayList<String>();
            // The column order is fixed: title, row number, ksnsyocd, ksnnamC, kmklvlkn, ksinamC,
            // strksgkn, unkamkcd, ukanamR. Nulls become empty strings, so every record has exactly
            // nine fields.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(String.valueOf(row.getRenban()));
            record.add(StringUtils.defaultString(row.getKsnsyocd()));
            record.add(StringUtils.defaultString(row.getKsnnamC()));
            record.add(row.getKmklvlkn() == null ? "" : String.valueOf(row.getKmklvlkn()));
            record.add(StringUtils.defaultString(row.getKsinamC()));
            record.add(StringUtils.defaultString(row.getStrksgkn()));
            record.add(StringUtils.defaultString(row.getUnkamkcd()));
            record.add(StringUtils.defaultString(row.getUkanamR()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KkmgKukpRequest getRequest() {
        return (KkmgKukpRequest) getBatchRequest().getApplicationRequest();
    }

    public KkmgKukpDAO getKkmgKukpDAO() {
        return kkmgKukpDAO;
    }

    @DAO
    public void setKkmgKukpDAO(KkmgKukpDAO kkmgKukpDAO) {
        this.kkmgKukpDAO = kkmgKukpDAO;
    }
}
