/*
 * Print batch for the asset list. start asks the DAO for the number of matching rows and registers
 * it as the expected result count. execute then reads the same rows with the same request, turns
 * each row into one thirteen-column CSV record and writes all records in a single call. Department
 * filtering reaches the request through setBumoncdList, which the base class calls.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.impl.AbstractKanzBmnlvlPrintBatch;
import com.belnonex.campus.system.kanza.kanz.ssnp.app.KanzSsnpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpRequest;
import com.belnonex.campus.system.kanza.kanz.ssnp.bean.KanzSsnpResponse;
import com.belnonex.campus.system.kanza.kanz.ssnp.dao.KanzSsnpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 資産一覧表の印刷バッチ。
 * 部門情報（なければ全部門）の条件に合う資産を並び順に帳票CSVへ出力します。
 */
public class KanzSsnpPrintBatchImpl extends AbstractKanzBmnlvlPrintBatch<KanzSsnpRequest>
        implements KanzSsnpPrintBatch {

    /** 資産一覧表DAO */
    private KanzSsnpDAO kanzSsnpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count and the later find both pass through the DAO's setParam, so they apply the
        // same filters, and the expected total should match the rows written.
        setExpectedResults(getKanzSsnpDAO().countKanzSsnpList(getRequest()), true);
    }

    /**
     * 資産の行を帳票CSVに出力します。
     * 列: 帳票タイトル、部門名称、資産番号、資産名称、取得日、資産種別、大分類、中分類、小分類、取得金額、数量、部門、部署
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<KanzSsnpResponse> list = getKanzSsnpDAO().findKanzSsnpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KanzSsnpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Each string column goes through defaultString, so a null value is written as an
            // empty field rather than the text null.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(getBlvnamR());
            record.add(StringUtils.defaultString(response.getSisanNo()));
            record.add(StringUtils.defaultString(response.getSisannam()));
            // A missing acquisition date becomes an empty field; otherwise DateUtil formats it.
            record.add(response.getSyutokdy() == null ? "" : DateUtil.convertDateToString(response.getSyutokdy()));
            record.add(StringUtils.defaultString(response.getSsnsricd()));
            record.add(StringUtils.defaultString(response.getSbrdaiR()));
            record.add(StringUtils.defaultString(response.getSbrcyuR()));
            record.add(StringUtils.defaultString(response.getSbrsyoR()));
            // Amount and quantity go through the base class's text helper instead of
            // defaultString.
            record.add(text(response.getSyutkyen()));
            record.add(text(response.getSuuryou()));
            record.add(StringUtils.defaultString(response.getBumoncd()));
            record.add(StringUtils.defaultString(response.getBusyocd()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The rows are counted only after the CSV write; with no matching assets, an empty list
        // goes to writeCSV and the count rises by zero.
        countUp(list.size());

        return next();
    }

    @Override
    protected void setBumoncdList(KanzSsnpRequest request, List<String> bumoncdList) {
        // Stores the department codes handed in by the base class on the request used by both DAO
        // queries.
        request.setBumoncdList(bumoncdList);
    }

    public KanzSsnpDAO getKanzSsnpDAO() {
        return kanzSsnpDAO;
    }

    @DAO
    public void setKanzSsnpDAO(KanzSsnpDAO kanzSsnpDAO) {
        this.kanzSsnpDAO = kanzSsnpDAO;
    }
}
