/*
 * Writes the ledger/other list CSV for one department batch. start sets the expected count, and
 * execute reads all matching rows and writes them in one call. setBumoncdList puts the department
 * codes from the parent onto the request. The count and the list then read that same request, so
 * both are limited to the same departments.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.impl.AbstractKanzBmnlvlPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kmsp.app.KanzKmspPrintBatch;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspRequest;
import com.belnonex.campus.system.kanza.kanz.kmsp.bean.KanzKmspResponse;
import com.belnonex.campus.system.kanza.kanz.kmsp.dao.KanzKmspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 帳簿・簿冊 その他一覧の印刷バッチ。
 * 部門情報（なければ全部門）の条件に合う資産を並び順に帳票CSVへ出力します。
 */
public class KanzKmspPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzKmspRequest>
        implements KanzKmspPrintBatch {

    /** 帳簿・簿冊 その他一覧DAO */
    private KanzKmspDAO kanzKmspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Uses the same request as findPrintList, so the expected total matches the rows written.
        setExpectedResults(getKanzKmspDAO().countPrintList(getRequest()), true);
    }

    /**
     * 資産の行を帳票CSVに出力します。
     * 列: 帳票タイトル、部門名称、財産番号、財産名、取得日、取得価額、数量、面積、耐用年数、現在価額、大分類、中分類、小分類
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<KanzKmspResponse> list = getKanzKmspDAO().findPrintList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzKmspResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The department name column comes from the parent's getBlvnamR, not from the query
            // row.
            record.add(getBlvnamR());
            record.add(StringUtils.defaultString(response.getSisanNo()));
            record.add(StringUtils.defaultString(response.getSisannam()));
            record.add(response.getSyutokdy() == null ? "" : DateUtil.convertDateToString(response.getSyutokdy()));
            // Numeric columns go through the parent's text(), while the date is null-checked here.
            record.add(text(response.getSyutkyen()));
            record.add(text(response.getSuuryou()));
            record.add(text(response.getMenseki()));
            record.add(text(response.getTaiyonen()));
            record.add(text(response.getGnkruyen()));
            record.add(StringUtils.defaultString(response.getSbrdair()));
            record.add(StringUtils.defaultString(response.getSbrcyur()));
            record.add(StringUtils.defaultString(response.getSbrsyor()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the rows written, one CSV line of thirteen columns each.
        countUp(list.size());

        return next();
    }

    @Override
    protected void setBumoncdList(KanzKmspRequest request, List<String> bumoncdList) {
        // Stores the codes on the request that the count and list queries read.
        request.setBumoncdList(bumoncdList);
    }

    public KanzKmspDAO getKanzKmspDAO() {
        return kanzKmspDAO;
    }

    @DAO
    public void setKanzKmspDAO(KanzKmspDAO kanzKmspDAO) {
        this.kanzKmspDAO = kanzKmspDAO;
    }
}
