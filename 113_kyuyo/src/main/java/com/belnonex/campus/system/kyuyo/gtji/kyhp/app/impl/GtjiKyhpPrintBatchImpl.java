/*
 * Print batch that reads calculation detail rows in start, folds them into one row per staff
 * member and expense code in createRows, and writes one CSV record per folded row in execute.
 * execute and createRows both read the list field that start fills, so start must run first. Each
 * detail amount is added to one column chosen by its payment kind. Base amounts go to the base
 * column, employer shares to the share column, and deductions or statutory deductions to the
 * premium column. Details of any other payment kind add nothing.
 */
package com.belnonex.campus.system.kyuyo.gtji.kyhp.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.app.GtjiKyhpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpRequest;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpResponse;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.dao.GtjiKyhpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 雇用保険料一覧の印刷バッチです。<br>
 * 雇用保険の計算明細の行を教職員・費目ごとにまとめ、支払区分が基礎額の金額を基礎額に、負担金の金額を負担金に、
 * 控除・法定控除の金額を掛金に合計して、１行ずつ帳票CSVへ出力します。
 */
public class GtjiKyhpPrintBatchImpl extends AbstractPrintBatch implements GtjiKyhpPrintBatch {

    /** 雇用保険料一覧DAO */
    private GtjiKyhpDAO gtjiKyhpDAO;

    /** 計算明細の行 */
    private List<GtjiKyhpResponse> list;

    /**
     * 計算明細の行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Rows arrive already sorted by the DAO; createRows depends on that order.
        list = getGtjiKyhpDAO().findGtjiKyhpList(getRequest());
        // The expected count is the number of detail rows, not the number of CSV records, which
        // can be smaller after folding.
        setExpectedResults(list.size(), true);
    }

    /**
     * 教職員・費目ごとの行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理日、教職員番号、氏名、生年月日、雇用保険番号、費目コード、費目名称、設置、所属1～5、
     * 所属名、基礎額、掛金、負担金
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiKyhpResponse row : createRows()) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(getRequest().getSyoritdy()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            // A missing birthday becomes an empty column rather than a formatted date.
            record.add(row.getBirthday() == null ? "" : DateUtil.convertDateToString(row.getBirthday()));
            record.add(StringUtils.defaultString(row.getKoyono()));
            record.add(StringUtils.defaultString(row.getHimokucd()));
            record.add(StringUtils.defaultString(row.getHimoknam()));
            record.add(StringUtils.defaultString(row.getKsetticd()));
            record.add(StringUtils.defaultString(row.getKsyzkcd1()));
            record.add(StringUtils.defaultString(row.getKsyzkcd2()));
            record.add(StringUtils.defaultString(row.getKsyzkcd3()));
            record.add(StringUtils.defaultString(row.getKsyzkcd4()));
            record.add(StringUtils.defaultString(row.getKsyzkcd5()));
            record.add(StringUtils.defaultString(row.getKszknamc()));
            // An amount stays null when its group had no detail of that payment kind, so the
            // column is empty rather than 0.
            record.add(toString(row.getKisogak()));
            record.add(toString(row.getKakekin()));
            record.add(toString(row.getFutankn()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress is counted in detail rows so that it matches the expected count set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 計算明細の行を教職員・費目ごとの行にまとめます。
     *
     * @return 出力行
     */
    protected List<GtjiKyhpResponse> createRows() {
        List<GtjiKyhpResponse> rows = new ArrayList<GtjiKyhpResponse>();
        GtjiKyhpResponse row = null;
        for (GtjiKyhpResponse meisai : list) {
            // A new output row starts only when the staff id or expense code differs from the
            // previous detail. Groups are therefore formed from consecutive details only, which is
            // why the DAO's trailing sort keys (staff number, staff id, expense code) matter.
            if (row == null || !row.getKyosyoid().equals(meisai.getKyosyoid())
                    || !StringUtils.equals(row.getHimokucd(), meisai.getHimokucd())) {
                // 教職員・費目の項目は最初の明細から写す（明細の金額欄は空）
                row = new GtjiKyhpResponse();
                PropertyUtil.copyProperty(row, meisai);
                rows.add(row);
            }
            String cdkan01 = meisai.getCdkan01();
            // Example: a group has a base detail of 1000, a deduction of 6 and a statutory
            // deduction of 3. It ends with base 1000, premium 9, and share null, which prints as
            // empty.
            if (KubunJkcmn.SHIHARAI_KISOGAKU.valueEquals(cdkan01)) {
                row.setKisogak(sum(row.getKisogak(), meisai.getValue()));
            } else if (KubunJkcmn.SHIHARAI_FUTANKIN.valueEquals(cdkan01)) {
                row.setFutankn(sum(row.getFutankn(), meisai.getValue()));
            } else if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(cdkan01)
                    || KubunJkcmn.SHIHARAI_HOTEIKOJO.valueEquals(cdkan01)) {
                row.setKakekin(sum(row.getKakekin(), meisai.getValue()));
            }
        }
        return rows;
    }

    /**
     * null を 0 として加算します。
     */
    private static BigDecimal sum(final BigDecimal a, final BigDecimal b) {
        // Example: sum(null, 5) gives 5, and sum(null, null) gives 0.
        return (a == null ? BigDecimal.ZERO : a).add(b == null ? BigDecimal.ZERO : b);
    }

    /**
     * 金額を文字列にします。
     */
    private static String toString(final BigDecimal value) {
        // toPlainString avoids exponent form; a value such as 1E+3 prints as 1000.
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiKyhpRequest getRequest() {
        // The application request inside the batch request is cast, so a request of another type
        // throws ClassCastException.
        return (GtjiKyhpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 雇用保険料一覧DAO
     */
    public GtjiKyhpDAO getGtjiKyhpDAO() {
        return gtjiKyhpDAO;
    }

    /**
     * @param gtjiKyhpDAO 雇用保険料一覧DAO
     */
    @DAO
    public void setGtjiKyhpDAO(final GtjiKyhpDAO gtjiKyhpDAO) {
        this.gtjiKyhpDAO = gtjiKyhpDAO;
    }
}
