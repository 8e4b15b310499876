/*
 * Writes the pay-raise candidate list CSV. start records the expected line count, then execute
 * reads every candidate row from the DAO in one query and writes one line per row, in query order.
 * Most columns are copied as text, with nulls turned into empty strings. The payment amount is
 * derived by calcShikyugaku from the row's base pay and the request's rate, rounding method and
 * rounding unit.
 */
package com.belnonex.campus.system.kyuyo.zuij.tshp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jkcmn.common.JKNumUtil;
import com.belnonex.campus.system.kyuyo.zuij.tshp.app.ZuijTshpPrintBatch;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpRequest;
import com.belnonex.campus.system.kyuyo.zuij.tshp.bean.ZuijTshpResponse;
import com.belnonex.campus.system.kyuyo.zuij.tshp.dao.ZuijTshpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 随時昇給 候補者一覧表の印刷バッチです。<br>
 * 基準日の契約と昇給情報（J_SYOKYTBL）から候補者を帳票CSVに出力します。
 * 支給額は基本給に支給率（％）を掛け、画面の端数処理単位・方法で端数処理した金額です。
 */
public class ZuijTshpPrintBatchImpl extends AbstractPrintBatch implements ZuijTshpPrintBatch {

    /** 随時昇給 候補者一覧表DAO */
    private ZuijTshpDAO zuijTshpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countZuijTshpList runs the full candidate query, so the rows are read once here and
        // again in execute.
        setExpectedResults(getZuijTshpDAO().countZuijTshpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、基準日、教職員番号、氏名、氏名カナ、設置、所属1～5、身分、生年月日、
     * 給料表、級、号、基本給、支給率、支給額
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final ZuijTshpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (ZuijTshpResponse row : getZuijTshpDAO().findZuijTshpList(request)) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The base date needs no null check here, because findZuijTshpList rejects a null base
            // date before any row is returned.
            record.add(DateUtil.convertDateToString(request.getKijundy()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getKsetticd()));
            record.add(StringUtils.defaultString(row.getKsyzkcd1()));
            record.add(StringUtils.defaultString(row.getKsyzkcd2()));
            record.add(StringUtils.defaultString(row.getKsyzkcd3()));
            record.add(StringUtils.defaultString(row.getKsyzkcd4()));
            record.add(StringUtils.defaultString(row.getKsyzkcd5()));
            record.add(StringUtils.defaultString(row.getMibunCd()));
            // A missing birthday prints as an empty cell.
            record.add(row.getBirthday() == null ? "" : DateUtil.convertDateToString(row.getBirthday()));
            record.add(StringUtils.defaultString(row.getKyryhycd()));
            record.add(toString(row.getKyu()));
            record.add(toString(row.getGou()));
            record.add(toString(row.getKingaku()));
            // The rate comes from the request, so it is the same on every line.
            record.add(toString(request.getSikyurit()));
            // This cell is empty when either the base pay or the rate is missing.
            record.add(toString(calcShikyugaku(row.getKingaku(), request)));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(csvDataList.size());

        return next();
    }

    /**
     * 基本給に支給率（％）を掛けて端数処理した支給額を返します。
     * @param kingaku 基本給
     * @param request 出力条件
     * @return 支給額(基本給か支給率がなければnull)
     */
    static BigDecimal calcShikyugaku(final Integer kingaku, final ZuijTshpRequest request) {
        // Returns null rather than zero when either input is missing, so the cell stays empty
        // instead of showing a computed amount.
        if (kingaku == null || request.getSikyurit() == null) {
            return null;
        }
        // The Integer base pay is widened to BigDecimal, and the rate, rounding method and
        // rounding unit are passed through unchanged. For example, base pay 250000 at rate 4 gives
        // 10000 before rounding.
        return JKNumUtil.calcPercent(new BigDecimal(kingaku), request.getSikyurit(),
                request.getHouho(), request.getTanni());
    }

    /**
     * 値を文字列にします。
     * @param value 値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final Object value) {
        // Used for the numeric columns. Null becomes an empty cell and any other value becomes its
        // toString text.
        return value == null ? "" : value.toString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected ZuijTshpRequest getRequest() {
        // The application request carried by the batch is cast to the candidate-list request type.
        return (ZuijTshpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 随時昇給 候補者一覧表DAO
     */
    public ZuijTshpDAO getZuijTshpDAO() {
        return zuijTshpDAO;
    }

    /**
     * @param zuijTshpDAO 随時昇給 候補者一覧表DAO
     */
    @DAO
    public void setZuijTshpDAO(final ZuijTshpDAO zuijTshpDAO) {
        this.zuijTshpDAO = zuijTshpDAO;
    }
}
