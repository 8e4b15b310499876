/*
 * Batch that writes the commuter-pass interval list as CSV, one page per execute call. start asks
 * the DAO for the total row count and reports it as the expected result. Each execute then sets
 * paging on the shared request, fetches one page, turns every row into a 22-column record and
 * writes it. It adds the page size to the processed count and hands control back through next().
 * The DAO is injected through the @DAO setter, and the request comes from the base class's batch
 * request.
 */
package com.belnonex.campus.system.hojin.hojn.tikp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.hojin.hojn.tikp.app.HojnTikpPrintBatch;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpRequest;
import com.belnonex.campus.system.hojin.hojn.tikp.bean.HojnTikpResponse;
import com.belnonex.campus.system.hojin.hojn.tikp.dao.HojnTikpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 定期券区間一覧表の一括出力を行うバッチです。
 */
public class HojnTikpPrintBatchImpl extends AbstractPrintBatch implements HojnTikpPrintBatch {

    /** 定期券区間一覧表DAO */
    private HojnTikpDAO hojnTikpDAO;

    @Override
    public void start() {
        super.start();
        // The count uses the same request as the pages, so it covers the same rows that execute
        // writes.
        setExpectedResults(getHojnTikpDAO().countHojnTikpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        HojnTikpRequest request = getRequest();
        // This runs before the DAO call. HojnTikpDAOImpl pages the query only when the request's
        // firstResult and maxResults are both non-null.
        setPagingCount(request);
        List<HojnTikpResponse> list = getHojnTikpDAO().findHojnTikpList(request);
        // One inner list per output row. Column order is fixed by the add calls below.
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (HojnTikpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // The first column repeats the print title on every row. A null title becomes "".
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(row.getStaffNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getKyosyokn()));
            record.add(StringUtils.defaultString(row.getSetticd()));
            record.add(StringUtils.defaultString(row.getSyozkcd1()));
            record.add(StringUtils.defaultString(row.getSyozkcd2()));
            record.add(StringUtils.defaultString(row.getSyozkcd3()));
            record.add(StringUtils.defaultString(row.getSyozkcd4()));
            record.add(StringUtils.defaultString(row.getSyozkcd5()));
            record.add(StringUtils.defaultString(row.getSybsycd1()));
            record.add(StringUtils.defaultString(row.getSybsycd2()));
            record.add(StringUtils.defaultString(row.getSybsycd3()));
            // The non-string fields are null-checked by hand, since StringUtils.defaultString only
            // handles strings.
            record.add(row.getKukanNo() == null ? "" : row.getKukanNo().toString());
            record.add(StringUtils.defaultString(row.getLinecorp()));
            record.add(StringUtils.defaultString(row.getLinename()));
            record.add(StringUtils.defaultString(row.getLinefrom()));
            record.add(StringUtils.defaultString(row.getLineto()));
            // toPlainString keeps fare amounts out of exponent form. For example, a BigDecimal
            // shown as 1E+4 by toString is written as 10000.
            record.add(row.getTeiki1() == null ? "" : row.getTeiki1().toPlainString());
            record.add(row.getTeiki3() == null ? "" : row.getTeiki3().toPlainString());
            record.add(row.getTeiki6() == null ? "" : row.getTeiki6().toPlainString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The count grows by the rows actually fetched for this page, which is 0 when the page is
        // empty.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected HojnTikpRequest getRequest() {
        // The application request is cast, not checked. It must be a HojnTikpRequest, or a
        // ClassCastException is thrown.
        return (HojnTikpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 定期券区間一覧表DAOを取得します。
     * @return {@link #hojnTikpDAO}
     */
    public HojnTikpDAO getHojnTikpDAO() {
        return hojnTikpDAO;
    }

    /**
     * 定期券区間一覧表DAOを設定します。
     * @param hojnTikpDAO 設定する {@link #hojnTikpDAO}
     */
    @DAO
    public void setHojnTikpDAO(HojnTikpDAO hojnTikpDAO) {
        this.hojnTikpDAO = hojnTikpDAO;
    }
}
