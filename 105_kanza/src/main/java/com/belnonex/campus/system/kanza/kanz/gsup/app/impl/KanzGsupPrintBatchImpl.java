/*
 * Prints the 減価償却額推移表 with one CSV record per 集約 pair. There is no start override and no count
 * query; the expected count is set in execute from the size of the fetched list. Each record
 * starts with four fixed columns, then repeats year and amount for every year entry the DAO
 * grouped under that pair, and adds 除却償却額 when isJysyk is true. Records can therefore differ in
 * length.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.impl.AbstractKanzBmnlvlPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gsup.app.KanzGsupPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupRequest;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupResponse;
import com.belnonex.campus.system.kanza.kanz.gsup.bean.KanzGsupSykykInfo;
import com.belnonex.campus.system.kanza.kanz.gsup.dao.KanzGsupDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 減価償却額推移表の印刷バッチ。
 * 部門情報（なければ全部門）の償却額を集約項目ごとに、年度順に帳票CSVへ出力します。
 */
public class KanzGsupPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzGsupRequest>
        implements KanzGsupPrintBatch {

    /** 減価償却額推移表DAO */
    private KanzGsupDAO kanzGsupDAO;

    /**
     * 集約行を帳票CSVに出力します。
     * 列: 帳票タイトル、部門名称、集約項目１、集約項目２、以降年度ごとに年度・償却額（除却償却額付きでは除却償却額も）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // getRequest reapplies this batch's department list before the query.
        List<KanzGsupResponse> list = getKanzGsupDAO().findKanzGsupList(getRequest());
        // The count is known only after the fetch, because no separate count query exists for this
        // report.
        setExpectedResults(list.size(), true);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzGsupResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(getBlvnamR());
            record.add(StringUtils.defaultString(response.getSyuyakOrder1()));
            record.add(StringUtils.defaultString(response.getSyuyakOrder2()));
            // Example: two year entries give 4 + 2×2 = 8 columns, or 4 + 2×3 = 10 in the Jysyk
            // subclass.
            for (KanzGsupSykykInfo info : response.getSykykList()) {
                // The year is an int, so it is always printed.
                record.add(String.valueOf(info.getKaikenen()));
                // No null check is needed for entries built by the DAO, because its amount() turns
                // a null into BigDecimal.ZERO.
                record.add(info.getSykykyen().toString());
                if (isJysyk()) {
                    // Only KanzGsupPrintBatchJysykImpl reaches this branch.
                    record.add(info.getJysykyen().toString());
                }
            }
            csvDataList.add(record);
        }
        // All records are written in one call after the loop.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 除却償却額を出力するかを返します。
     * @return 除却償却額を出力する場合true
     */
    protected boolean isJysyk() {
        // Hook for the extra per-year cell, overridden to true in the Jysyk subclass.
        return false;
    }

    @Override
    protected void setBumoncdList(KanzGsupRequest request, List<String> bumoncdList) {
        // null means no department narrowing.
        request.setBumoncdList(bumoncdList);
    }

    public KanzGsupDAO getKanzGsupDAO() {
        return kanzGsupDAO;
    }

    @DAO
    public void setKanzGsupDAO(KanzGsupDAO kanzGsupDAO) {
        this.kanzGsupDAO = kanzGsupDAO;
    }
}
