/*
 * Print batch that collects two kinds of rows in start() and writes them as one CSV block in
 * execute(): first the staff contracts with no calculation lines on the pay date, then those with
 * a negative net pay. execute() reads the list that start() builds, so start() must run first.
 * Each record carries a flag column that tells the two kinds apart, followed by the three amounts.
 */
package com.belnonex.campus.system.kyuyo.gtji.stgp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.stgp.app.GtjiStgpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpRequest;
import com.belnonex.campus.system.kyuyo.gtji.stgp.bean.GtjiStgpResponse;
import com.belnonex.campus.system.kyuyo.gtji.stgp.dao.GtjiStgpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 支給対象外者・マイナス支給者一覧（給与）の印刷バッチです。<br>
 * 支給対象外者の行の後にマイナス支給者の行を帳票CSVへ出力します。
 */
public class GtjiStgpPrintBatchImpl extends AbstractPrintBatch implements GtjiStgpPrintBatch {

    /** 支給対象外者・マイナス支給者一覧DAO */
    private GtjiStgpDAO gtjiStgpDAO;

    /** 出力する行 */
    private List<GtjiStgpResponse> list;

    /**
     * 支給対象外者とマイナス支給者を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        list = new ArrayList<GtjiStgpResponse>();
        // The full staff list goes into findTaisyogaiList, which keeps and flags only those
        // without calculation lines.
        list.addAll(getGtjiStgpDAO().findTaisyogaiList(getRequest(), getGtjiStgpDAO().findJKysykList(getRequest())));
        // Minus rows follow the excluded rows. No contract can appear in both lists, because a
        // minus row needs calculation lines and that same key would keep it out of the excluded
        // list.
        list.addAll(getGtjiStgpDAO().findMinusList(getRequest()));
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理日、支給対象外フラグ、教職員番号、氏名、所属、総支給額、総控除額、差引支給額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiStgpResponse row : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(getRequest().getJSyrdy().getComp_id().getSyoritdy()));
            // 1 marks a row flagged by findTaisyogaiList; findMinusList does not set the flag.
            record.add(row.isTaisyogaiflg() ? "1" : "0");
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getKszknamr()));
            // findMinusList fills these three amounts; a null amount becomes an empty column.
            record.add(toString(row.getSoushikyugak()));
            record.add(toString(row.getSoukojyogak()));
            record.add(toString(row.getValue()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 金額を文字列にします。
     */
    private static String toString(final BigDecimal value) {
        // toPlainString avoids scientific notation, so 1.5E+3 prints as 1500.
        return value == null ? "" : value.toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiStgpRequest getRequest() {
        return (GtjiStgpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 支給対象外者・マイナス支給者一覧DAO
     */
    public GtjiStgpDAO getGtjiStgpDAO() {
        return gtjiStgpDAO;
    }

    /**
     * @param gtjiStgpDAO 支給対象外者・マイナス支給者一覧DAO
     */
    @DAO
    public void setGtjiStgpDAO(final GtjiStgpDAO gtjiStgpDAO) {
        this.gtjiStgpDAO = gtjiStgpDAO;
    }
}
