/*
 * Prints one CSV record per asset row of the 減価償却明細表. The batch runs as start then execute. start
 * counts the matching rows through the DAO, and execute fetches the rows with an identically built
 * parameter set, then writes them. Both phases call getRequest, which reapplies this batch's
 * department list to the application request before each query. Most columns are fixed. The
 * isJysyk hook decides whether one 除却償却額 column goes after 今期償却額, which gives 16 columns in the
 * plain layout and 17 in the Jysyk subclass.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspResponse;
import com.belnonex.campus.system.kanza.kanz.gmsp.dao.KanzGmspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 減価償却明細表の印刷バッチ。
 * 部門情報（なければ全部門）の資産の会計年度の償却情報を並び順に帳票CSVへ出力します。
 */
public class KanzGmspPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzGmspRequest>
        implements KanzGmspPrintBatch {

    /** 減価償却明細表DAO */
    private KanzGmspDAO kanzGmspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The inherited start runs first, and only then is the expected count set from the DAO.
        super.start();
        // The count query gets its parameters from the same createParam as the list query in
        // execute, so both see the same conditions.
        setExpectedResults(getKanzGmspDAO().countGensykMeisaiList(getRequest()), true);
    }

    /**
     * 資産の行を帳票CSVに出力します。
     * 列: 帳票タイトル、部門名称、資産番号、資産名、取得日、償却方法、耐用年数、償却年度、期首取得価額、期首累計額、
     * 増減取得価額、増減累計額、今期償却額（除却償却額付きでは除却償却額も）、大分類、中分類、小分類
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Every row is loaded into memory at once, and every record is built before anything is
        // written.
        List<KanzGmspResponse> list = getKanzGmspDAO().findGenkaSykykMeisai(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzGmspResponse response : list) {
            List<String> record = new ArrayList<String>();
            // A null title becomes an empty string, so the column count never changes.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // This is empty when the batch has no 部門情報, as in the all-department case.
            record.add(getBlvnamR());
            record.add(StringUtils.defaultString(response.getSisanNo()));
            record.add(StringUtils.defaultString(response.getSisannam()));
            // A null 取得日 gives an empty cell and is never passed to convertDateToString.
            record.add(response.getSyutokdy() == null ? "" : DateUtil.convertDateToString(response.getSyutokdy()));
            record.add(StringUtils.defaultString(response.getSyohohkn()));
            // text() turns null numbers into "", whereas the 総括表 batch prints "0" for a null
            // amount.
            record.add(text(response.getTaiyonen()));
            record.add(text(response.getSyurynen()));
            record.add(text(response.getKsstkyen()));
            record.add(text(response.getKsruiyen()));
            record.add(text(response.getZgstkyen()));
            record.add(text(response.getZgruiyen()));
            record.add(text(response.getKanriyen()));
            // Only KanzGmspPrintBatchJysykImpl returns true. When it does, the three
            // classification columns move one position to the right.
            if (isJysyk()) {
                record.add(text(response.getJysykyen()));
            }
            record.add(StringUtils.defaultString(response.getSbrdaiR()));
            record.add(StringUtils.defaultString(response.getSbrcyuR()));
            record.add(StringUtils.defaultString(response.getSbrsyoR()));
            csvDataList.add(record);
        }
        // All records go out in a single writeCSV call, after the loop has finished.
        writeCSV(csvDataList);
        // Progress is counted in bulk after the write, by the number of rows fetched.
        countUp(list.size());

        return next();
    }

    /**
     * 除却償却額を出力するかを返します。
     * @return 除却償却額を出力する場合true
     */
    protected boolean isJysyk() {
        // Hook for the extra column; the Jysyk subclass overrides it to return true.
        return false;
    }

    @Override
    protected void setBumoncdList(KanzGmspRequest request, List<String> bumoncdList) {
        // A null list is stored as it is; per the base class, null means no department narrowing.
        request.setBumoncdList(bumoncdList);
    }

    public KanzGmspDAO getKanzGmspDAO() {
        return kanzGmspDAO;
    }

    /**
     * Injected by the framework. start and execute both need it to be set.
     */
    @DAO
    public void setKanzGmspDAO(KanzGmspDAO kanzGmspDAO) {
        this.kanzGmspDAO = kanzGmspDAO;
    }
}
