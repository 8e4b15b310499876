/*
 * Print batch that writes one CSV row per unpaid charge for every target matching the request.
 * start() asks the DAO for the row count to set the expected results. execute() then fetches the
 * same list, builds all rows in memory, writes them with a single writeCSV call and counts them
 * before returning next(). The DAO's count is the size of the full list, so the search runs once
 * in start() and again in execute().
 */
package com.belnonex.campus.system.gakno.gkno.tksp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakno.gkno.tksp.app.GknoTkspPrintBatch;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspRequest;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspResponse;
import com.belnonex.campus.system.gakno.gkno.tksp.dao.GknoTkspDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 督促状出力の印刷バッチ。
 * 出力条件に該当する対象者の未納の徴収を1件1行で、宛先とともに帳票CSVに出力します。
 */
public class GknoTkspPrintBatchImpl extends AbstractPrintBatch implements GknoTkspPrintBatch {

    /** 督促状出力DAO */
    private GknoTkspDAO gknoTkspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countGknoTkspList builds the whole result list and returns its size, so this count
        // always equals the number of rows execute() writes for unchanged data.
        setExpectedResults(getGknoTkspDAO().countGknoTkspList(getRequest()), true);
    }

    /**
     * 未納の徴収を帳票CSVに出力します。
     * 列: 帳票タイトル、文書、発行日、対象番号、氏名、氏名カナ、宛名、郵便番号、住所1～4、徴収単位名、徴収年度、徴収時期、
     * 納期限、徴収額、収納額、未納額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GknoTkspRequest request = getRequest();
        // The list is already ordered by target sort order. Each row has the target's number and
        // names and, if found, the address fields merged in by the DAO.
        List<GknoTkspResponse> list = getGknoTkspDAO().findGknoTkspList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GknoTkspResponse response : list) {
            // Null amounts become zero so the unpaid column can still be computed. For example,
            // charged 50000 with received null prints 50000, 0 and 50000.
            BigDecimal cyosyyen = response.getCyosyyen() == null ? BigDecimal.ZERO : response.getCyosyyen();
            BigDecimal syunoyen = response.getSyunoyen() == null ? BigDecimal.ZERO : response.getSyunoyen();
            List<String> record = new ArrayList<String>();
            // defaultString turns nulls into empty strings, so every record has exactly 19 columns
            // in the order listed above.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The document code and the issue date come from the request, so they are identical on
            // every row.
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            record.add(format(request.getHakkoudy()));
            record.add(StringUtils.defaultString(response.getTaisyono()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getKyonamC()));
            record.add(StringUtils.defaultString(response.getZipCd()));
            record.add(StringUtils.defaultString(response.getJyusyo1()));
            record.add(StringUtils.defaultString(response.getJyusyo2()));
            record.add(StringUtils.defaultString(response.getJyusyo3()));
            record.add(StringUtils.defaultString(response.getJyusyo4()));
            record.add(StringUtils.defaultString(response.getCytnamC()));
            // The year is not a String, so it is printed with toString; a null year prints as an
            // empty column.
            record.add(response.getCyosynen() == null ? "" : response.getCyosynen().toString());
            record.add(StringUtils.defaultString(response.getCysykicd()));
            record.add(format(response.getSyukgndy()));
            // toPlainString avoids exponent notation. For example, a scale-adjusted 1E+4 prints as
            // 10000.
            record.add(cyosyyen.toPlainString());
            record.add(syunoyen.toPlainString());
            // Unpaid = charged - received. For example, 30000 - 12000 prints 18000, and it goes
            // negative if received exceeds charged.
            record.add(cyosyyen.subtract(syunoyen).toPlainString());
            csvDataList.add(record);
        }
        // All rows are written in one call after the loop, so an empty result still calls
        // writeCSV, with an empty list.
        writeCSV(csvDataList);
        // Progress advances by the number of rows written, which matches the expected count set in
        // start().
        countUp(list.size());

        return next();
    }

    /**
     * 日付を文字列で返します。nullは空文字です。
     */
    protected String format(Date date) {
        // Null dates print as empty columns rather than failing in the date conversion.
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GknoTkspRequest getRequest() {
        // The application request is cast directly, so any other request type fails here with a
        // ClassCastException.
        return (GknoTkspRequest) getBatchRequest().getApplicationRequest();
    }

    public GknoTkspDAO getGknoTkspDAO() {
        return gknoTkspDAO;
    }

    @DAO
    public void setGknoTkspDAO(GknoTkspDAO gknoTkspDAO) {
        this.gknoTkspDAO = gknoTkspDAO;
    }
}
