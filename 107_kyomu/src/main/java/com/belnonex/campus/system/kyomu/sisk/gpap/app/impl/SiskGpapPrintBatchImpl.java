/*
 * Prints the GPA list. start registers the expected count from countSiskGpapList. execute then
 * loads all matching rows from SiskGpapDAO, turns each row into one CSV record and writes all the
 * records in one call. The request is read from the batch request on each call, so both steps use
 * the same conditions. GPA values are rounded to the request's digit count, while totals are
 * written as they are.
 */
package com.belnonex.campus.system.kyomu.sisk.gpap.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.gpap.app.SiskGpapPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintRequest;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintResponse;
import com.belnonex.campus.system.kyomu.sisk.gpap.dao.SiskGpapDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * GPA評価一覧表印刷バッチ実装クラス。<br>
 * 学生ごと・年度・期間ごとのGPAを、GPA小数点位数に丸めて帳票CSVに出力します。
 */
public class SiskGpapPrintBatchImpl extends AbstractPrintBatch implements SiskGpapPrintBatch {

    /** GPA評価一覧表DAO */
    private SiskGpapDAO siskGpapDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected result count is the row count, one per GPA record, which matches what
        // execute later counts up.
        setExpectedResults(getSiskGpapDAO().countSiskGpapList(getRequest()), true);
    }

    /**
     * 帳票CSVの行を出力します。
     * 列: 帳票タイトル、GPA集計表コード、学籍番号、氏名、氏名カナ、所属略称、学年、履修年度、学期区分、期間区分、
     * GPA、GPA合計、GPA(認定含む)、GPA合計(認定含む)、履修年度GPA合計、履修年度GPA合計(認定含む)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiskGpapPrintRequest request = getRequest();
        List<SiskGpapPrintResponse> list = getSiskGpapDAO().findSiskGpapList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SiskGpapPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Null strings become empty cells, so every record keeps its column count and order;
            // the printed layout depends on that order.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getGpasyucd()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            // ObjectUtils.toString turns null into an empty string and any other value into its
            // toString form.
            record.add(ObjectUtils.toString(response.getRisyunen()));
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKikankn()));
            // Both GPA values are rounded to the same request digit count; the totals are not
            // rounded.
            record.add(round(response.getGpavalue(), request.getGpadigit()));
            record.add(ObjectUtils.toString(response.getGpatotal()));
            record.add(round(response.getGpavalij(), request.getGpadigit()));
            record.add(ObjectUtils.toString(response.getGpattlij()));
            record.add(ObjectUtils.toString(response.getGpaRisyunenTotal()));
            record.add(ObjectUtils.toString(response.getGpaIjRisyunenTotal()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress is advanced by the number of rows written, which matches the count set in
        // start.
        countUp(list.size());

        return next();
    }

    /**
     * GPA値を小数点位数で四捨五入した文字列にします。
     */
    private String round(BigDecimal value, int digit) {
        // Rounding is half-up: 2.345 at 2 digits gives "2.35", and 3.1 at 2 digits gives "3.10".
        // toPlainString avoids exponent notation, and null becomes an empty string.
        return value == null ? "" : value.setScale(digit, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiskGpapPrintRequest getRequest() {
        // The application request inside the batch request is cast to the GPA print request.
        return (SiskGpapPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public SiskGpapDAO getSiskGpapDAO() {
        return siskGpapDAO;
    }

    @DAO
    public void setSiskGpapDAO(SiskGpapDAO siskGpapDAO) {
        this.siskGpapDAO = siskGpapDAO;
    }
}
