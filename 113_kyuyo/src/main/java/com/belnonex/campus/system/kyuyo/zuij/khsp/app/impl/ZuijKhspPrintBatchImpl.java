/*
 * Builds the base-wage summary CSV for fixed insurance premiums. execute first takes the
 * per-payment rows from the DAO. It merges each screen adjustment into the row with the same
 * payment kind and processing date, and appends a new row when none matches. It then writes one
 * line per row while accumulating six yearly totals, and adds a total line when any row was
 * written. Rows share the DAO layout: 0 year, 1 payment kind, 2 processing date, 3 gross total,
 * then twelve count/amount pairs from FIRST_VALUE.
 */
package com.belnonex.campus.system.kyuyo.zuij.khsp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.khsp.app.ZuijKhspPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspInputResponse;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspRequest;
import com.belnonex.campus.system.kyuyo.zuij.khsp.bean.ZuijKhspResponse;
import com.belnonex.campus.system.kyuyo.zuij.khsp.dao.ZuijKhspDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 確定保険料算定基礎賃金集計表の印刷バッチです。<br>
 * 支給ごとの労災保険（常用・役員・臨時）と雇用保険（被保険者・役員被保険者・高年齢労働者）の人数・金額に、画面で
 * 入力した調整値（同じ支給区分・処理日のもの）を加えて帳票CSVに出力し、最後に年間の合計行を出力します。
 */
public class ZuijKhspPrintBatchImpl extends AbstractPrintBatch implements ZuijKhspPrintBatch {

    /** 値の先頭列 */
    private static final int FIRST_VALUE = 4;

    /** 値の列数 */
    private static final int VALUES = 12;

    /** 確定保険料算定基礎賃金集計表DAO */
    private ZuijKhspDAO zuijKhspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getZuijKhspDAO().countZuijKhspList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 支給の行: 帳票タイトル、対象年、処理日、支給区分、常用・役員・臨時・被保険者・役員被保険者・高年齢労働者の
     * 人数と金額<br>
     * 合計行: 帳票タイトル、対象年、空、空、労災人数、労災合計、雇用人数、雇用合計、高齢人数、高齢合計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final ZuijKhspRequest request = getRequest();
        final List<Object[]> rows = getZuijKhspDAO().findZuijKhspList(request);
        for (ZuijKhspInputResponse input : request.getInputDataList()) {
            // At most one row can match: DAO rows are unique per payment kind and date within the
            // year, and a row is appended only when none matches, so later adjustments with the
            // same key fold into that appended row.
            Object[] target = null;
            for (Object[] row : rows) {
                if (StringUtils.equals(input.getShikyukn(), (String) row[1])
                        && input.getSyoritdy() != null && input.getSyoritdy().equals(row[2])) {
                    target = row;
                }
            }
            if (target == null) {
                // An unmatched adjustment whose values are all null is dropped instead of
                // producing an empty payment line.
                if (!hasValue(input)) {
                    continue;
                }
                // An appended row leaves column 3 null and is placed after the DAO rows, so it
                // prints after them whatever its processing date.
                target = new Object[FIRST_VALUE + VALUES];
                target[0] = request.getTaisyonen();
                target[1] = input.getShikyukn();
                target[2] = input.getSyoritdy();
                rows.add(target);
            }
            for (int i = 0; i < VALUES; i++) {
                // input.getValues() must hold at least twelve entries in the DAO column order;
                // null on either side counts as zero, so a null cell plus a null adjustment
                // becomes 0.
                target[FIRST_VALUE + i] = add((BigDecimal) target[FIRST_VALUE + i], input.getValues()[i]);
            }
        }

        final ZuijKhspResponse total = new ZuijKhspResponse();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Object[] row : rows) {
            final List<String> record = newRecord(request);
            // Column 3, the gross total, is not printed; only the date, the kind and the twelve
            // values follow the title and year.
            record.add(DateUtil.convertDateToString((Date) row[2]));
            record.add(StringUtils.defaultString((String) row[1]));
            for (int i = FIRST_VALUE; i < FIRST_VALUE + VALUES; i++) {
                record.add(row[i] == null ? "" : ((BigDecimal) row[i]).toPlainString());
            }
            csvDataList.add(record);
            // 労災は常用・役員・臨時、雇用は被保険者・役員被保険者・高年齢労働者の合計
            total.setRosainin(add(total.getRosainin(), sum(row, 4, 6, 8)));
            total.setRosaitotal(add(total.getRosaitotal(), sum(row, 5, 7, 9)));
            total.setKoyonin(add(total.getKoyonin(), sum(row, 10, 12, 14)));
            total.setKoyototal(add(total.getKoyototal(), sum(row, 11, 13, 15)));
            // Column 14, the elderly count, feeds both koyonin and koreinin; for example, a row
            // with 5 insured, 1 officer insured and 2 elderly adds 8 to koyonin and 2 to koreinin.
            total.setKoreinin(add(total.getKoreinin(), sum(row, 14)));
            total.setKoreitotal(add(total.getKoreitotal(), sum(row, 15)));
        }
        // Each total becomes non-null once one row is processed, because sum never returns null,
        // so toPlainString below never meets a null behind this check.
        if (!csvDataList.isEmpty()) {
            final List<String> record = newRecord(request);
            record.add("");
            record.add("");
            for (BigDecimal value : new BigDecimal[] {total.getRosainin(), total.getRosaitotal(), total.getKoyonin(),
                total.getKoyototal(), total.getKoreinin(), total.getKoreitotal(), }) {
                record.add(value.toPlainString());
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The count includes appended adjustment rows and the total line.
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 帳票タイトル・対象年を持つレコードを作成します。
     * @param request 出力条件
     * @return レコード
     */
    private List<String> newRecord(final ZuijKhspRequest request) {
        final List<String> record = new ArrayList<String>();
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(StringUtils.defaultString(request.getTaisyonen()));
        return record;
    }

    /**
     * 調整値が入力されているかを返します。
     * @param input 調整値
     * @return 1つでも入力があれば true
     */
    private static boolean hasValue(final ZuijKhspInputResponse input) {
        // Returns at the first non-null value; an empty array gives false.
        for (BigDecimal value : input.getValues()) {
            if (value != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 行の指定列を合計します。
     * @param row 行
     * @param columns 列
     * @return 合計
     */
    private static BigDecimal sum(final Object[] row, final int... columns) {
        // The sum starts from zero, so a row whose chosen cells are all null sums to 0, not null.
        BigDecimal sum = BigDecimal.ZERO;
        for (int column : columns) {
            sum = add(sum, (BigDecimal) row[column]);
        }
        return sum;
    }

    /**
     * null を 0 として加算します。
     * @param value1 値1
     * @param value2 値2
     * @return 和
     */
    private static BigDecimal add(final BigDecimal value1, final BigDecimal value2) {
        // For example, add(null, null) is 0, add(5, null) is 5, add(null, 3) is 3, and add(5, 3)
        // is 8.
        if (value2 == null) {
            return value1 == null ? BigDecimal.ZERO : value1;
        }
        return value1 == null ? value2 : value1.add(value2);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ZuijKhspRequest getRequest() {
        return (ZuijKhspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 確定保険料算定基礎賃金集計表DAO
     */
    public ZuijKhspDAO getZuijKhspDAO() {
        return zuijKhspDAO;
    }

    /**
     * @param zuijKhspDAO 確定保険料算定基礎賃金集計表DAO
     */
    @DAO
    public void setZuijKhspDAO(final ZuijKhspDAO zuijKhspDAO) {
        this.zuijKhspDAO = zuijKhspDAO;
    }
}
