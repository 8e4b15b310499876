/*
 * Writes the listed accounts report as CSV, one page per execute call. start sets the expected
 * result count from countKkmgKsipList before any page runs. Each execute pages the request,
 * fetches that page, turns every row into a record of 29 string columns, writes the page, counts
 * it and returns next(). The renban field carries across execute calls, so row numbers continue
 * from page to page.
 */
package com.belnonex.campus.system.kaike.kkmg.ksip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.ksip.app.KkmgKsipPrintBatch;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipRequest;
import com.belnonex.campus.system.kaike.kkmg.ksip.bean.KkmgKsipResponse;
import com.belnonex.campus.system.kaike.kkmg.ksip.dao.KkmgKsipDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 記載科目一覧表の出力を行うバッチです。
 */
public class KkmgKsipPrintBatchImpl extends AbstractPrintBatch implements KkmgKsipPrintBatch {

    /** 記載科目一覧表DAO */
    private KkmgKsipDAO kkmgKsipDAO;

    /** 出力した行の連番 */
    private int renban;

    @Override
    public void start() {
        super.start();
        // super.start() runs first, then the total is counted with the same request that execute
        // pages through.
        setExpectedResults(getKkmgKsipDAO().countKkmgKsipList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        KkmgKsipRequest request = getRequest();
        // Paging is set on the request before the fetch, and the DAO receives that same request
        // object.
        setPagingCount(request);
        List<KkmgKsipResponse> list = getKkmgKsipDAO().findKkmgKsipList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (KkmgKsipResponse row : list) {
            // The counter is incremented before use, so numbering starts at 1; pages of 3 and 2
            // rows give 1–3 and then 4–5, because the field is never reset here.
            renban++;
            List<String> record = new ArrayList<String>();
            // Null values become empty strings, so every record has the same 29 columns, and the
            // order of these adds is the CSV column layout.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(String.valueOf(renban));
            record.add(StringUtils.defaultString(row.getKsnsyocd()));
            record.add(StringUtils.defaultString(row.getBukeiCd()));
            record.add(StringUtils.defaultString(row.getSyokeicd()));
            record.add(StringUtils.defaultString(row.getDaikmkcd()));
            record.add(StringUtils.defaultString(row.getCyukmkcd()));
            record.add(StringUtils.defaultString(row.getSyokmkcd()));
            record.add(StringUtils.defaultString(row.getUtiwk1cd()));
            record.add(StringUtils.defaultString(row.getUtiwk2cd()));
            record.add(StringUtils.defaultString(row.getUtiwk3cd()));
            record.add(StringUtils.defaultString(row.getKsinamC()));
            record.add(StringUtils.defaultString(row.getKsinamR()));
            record.add(StringUtils.defaultString(row.getKsinamK()));
            // kmklvlkn is not a String, so it is null-checked and converted by hand instead of
            // through defaultString.
            record.add(row.getKmklvlkn() == null ? "" : String.valueOf(row.getKmklvlkn()));
            record.add(StringUtils.defaultString(row.getTaisykkn()));
            record.add(StringUtils.defaultString(row.getZanksnkn()));
            record.add(StringUtils.defaultString(row.getKtstgnkn()));
            record.add(StringUtils.defaultString(row.getGyosnykn()));
            record.add(StringUtils.defaultString(row.getJunbkecd()));
            record.add(StringUtils.defaultString(row.getJunskecd()));
            record.add(StringUtils.defaultString(row.getJundaicd()));
            record.add(StringUtils.defaultString(row.getJuncyucd()));
            record.add(StringUtils.defaultString(row.getJunsyocd()));
            record.add(StringUtils.defaultString(row.getJunuw1cd()));
            record.add(StringUtils.defaultString(row.getJunuw2cd()));
            record.add(StringUtils.defaultString(row.getJunuw3cd()));
            record.add(StringUtils.defaultString(row.getJunnamR()));
            record.add(StringUtils.defaultString(row.getYykksikn()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Adds this page's row count to the progress, which is 0 for an empty page.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KkmgKsipRequest getRequest() {
        // Casts the batch's application request; anything other than a KkmgKsipRequest fails here
        // with ClassCastException.
        return (KkmgKsipRequest) getBatchRequest().getApplicationRequest();
    }

    public KkmgKsipDAO getKkmgKsipDAO() {
        return kkmgKsipDAO;
    }

    @DAO
    public void setKkmgKsipDAO(KkmgKsipDAO kkmgKsipDAO) {
        this.kkmgKsipDAO = kkmgKsipDAO;
    }
}
