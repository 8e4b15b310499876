/*
 * Builds the CSV for the daily payment-fund report, with one record per deposit account, for one
 * department level when one is set. start() counts the matching rows through the DAO and registers
 * that total as the expected result. execute() then fetches one page of rows with the same kind of
 * request, turns each row into a 23-column string record, writes the page as CSV and advances
 * progress by the page size. Both calls go through getRequest(), which replaces the department
 * codes when bmnlvlInfo is set. Set bmnlvlInfo before start() so the count and the pages use the
 * same department filter.
 */
package com.belnonex.campus.system.kaike.niji.ssnp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpPrintBatch;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpResponse;
import com.belnonex.campus.system.kaike.niji.ssnp.dao.NijiSsnpDAO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 支払資金日計表の出力を行うバッチです。部門レベル1件分の、預金科目ごとの前残・入金・出金・当残と件数を
 * 1レコードとして出力します。
 */
public class NijiSsnpPrintBatchImpl extends AbstractPrintBatch implements NijiSsnpPrintBatch {

    /** 支払資金日計表DAO */
    private NijiSsnpDAO nijiSsnpDAO;

    /** 出力する部門レベル（nullは画面の部門） */
    private BmnlvlInfo bmnlvlInfo;

    /**
     * Stores the department level that getRequest() reads on every later call; null leaves the
     * request's own department codes in place.
     */
    @Override
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
    }

    @Override
    public void start() {
        super.start();
        // Runs the count query before any page is read, so the total is known while the pages are
        // processed.
        setExpectedResults(getNijiSsnpDAO().countNijiSsnpList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        NijiSsnpRequest request = getRequest();
        // Applies this batch's paging to the request before the query, because the DAO limits rows
        // only when the request carries maxResults.
        setPagingCount(request);
        List<NijiSsnpResponse> list = getNijiSsnpDAO().findNijiSsnpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Computed once outside the loop, since it is the same for every record; it is empty when
        // no department level is set.
        String blvnamR = bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());
        for (NijiSsnpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // The first seven columns repeat request-level values on every record, so each CSV
            // line stands on its own.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getKaisyocd()));
            // A null year becomes an empty column rather than the text "null".
            record.add(request.getKaikenen() == null ? "" : String.valueOf(request.getKaikenen()));
            record.add(StringUtils.defaultString(request.getNikgekkn()));
            record.add(format(request.getDenpyodyFrom()));
            record.add(format(request.getDenpyodyTo()));
            record.add(blvnamR);
            record.add(StringUtils.defaultString(row.getKsnsyocd()));
            record.add(StringUtils.defaultString(row.getBukeiCd()));
            record.add(StringUtils.defaultString(row.getSyokeicd()));
            record.add(StringUtils.defaultString(row.getDaikmkcd()));
            record.add(StringUtils.defaultString(row.getCyukmkcd()));
            record.add(StringUtils.defaultString(row.getSyokmkcd()));
            record.add(StringUtils.defaultString(row.getUtiwk1cd()));
            record.add(StringUtils.defaultString(row.getUtiwk2cd()));
            record.add(StringUtils.defaultString(row.getUtiwk3cd()));
            record.add(StringUtils.defaultString(row.getKsinamR()));
            record.add(StringUtils.defaultString(row.getStrksgkn()));
            // A null count is written as "0", the same as null amounts, so numeric columns are
            // never blank.
            record.add(row.getCount() == null ? "0" : row.getCount().toString());
            record.add(format(row.getZenznyen()));
            record.add(format(row.getNyuknyen()));
            record.add(format(row.getSyuknyen()));
            record.add(format(row.getTouhsyen()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Advances progress by the rows in this page only, e.g. 40 when the page held 40 rows.
        countUp(list.size());

        return next();
    }

    /**
     * Null gives an empty column. A new formatter is made per call because SimpleDateFormat keeps
     * mutable state and must not be shared between threads.
     */
    private static String format(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    /**
     * toPlainString avoids exponent notation: new BigDecimal("1E+3") is written as "1000", not
     * "1E+3"; null is written as "0".
     */
    private static String format(BigDecimal yen) {
        return yen == null ? "0" : yen.toPlainString();
    }

    /**
     * 出力条件を取得します。部門レベルがあれば、部門の条件はその部門レベルの部門です。
     * @return 出力条件
     */
    protected NijiSsnpRequest getRequest() {
        // Reads the request from the batch request on each call, so start() and execute() both see
        // the department override.
        NijiSsnpRequest request = (NijiSsnpRequest) getBatchRequest().getApplicationRequest();
        if (bmnlvlInfo != null) {
            // The department level's codes replace any codes the screen put on the request.
            request.setBumoncdList(bmnlvlInfo.getBumoncdList());
        }
        return request;
    }

    /**
     * 支払資金日計表DAOを取得します。
     * @return {@link #nijiSsnpDAO}
     */
    public NijiSsnpDAO getNijiSsnpDAO() {
        return nijiSsnpDAO;
    }

    /**
     * 支払資金日計表DAOを設定します。
     * @param nijiSsnpDAO 設定する {@link #nijiSsnpDAO}
     */
    @DAO
    public void setNijiSsnpDAO(NijiSsnpDAO nijiSsnpDAO) {
        this.nijiSsnpDAO = nijiSsnpDAO;
    }
}
