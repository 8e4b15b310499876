/*
 * Writes the overtime results report as CSV. start asks the DAO for the row count and registers it
 * as the expected total. execute then loads the full list for the same request, turns each row
 * into one record, writes all records at once, adds the row count to progress and returns next().
 * Both phases read the request from the batch request, so they use the same conditions.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.app.GtjiJkgpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.bean.GtjiJkgpResponse;
import com.belnonex.campus.system.kyuyo.gtji.jkgp.dao.GtjiJkgpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 時間外実績表の印刷バッチです。<br>
 * 契約・費目・計算項目ごとに、手当率別の時間外の入力値と実績値を一行ずつ帳票CSVに出力します。
 */
public class GtjiJkgpPrintBatchImpl extends AbstractPrintBatch implements GtjiJkgpPrintBatch {

    /** 時間外実績表DAO */
    private GtjiJkgpDAO gtjiJkgpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count runs the same query as findGtjiJkgpList, so the expected total equals the rows
        // execute writes unless the data changes between the two calls.
        setExpectedResults(getGtjiJkgpDAO().countGtjiJkgpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理年、処理日、教職員番号、氏名、所属名、身分コード、費目コード、費目名、計算項目コード、
     * 計算項目名、入力値（普通・深夜・休日・休日深夜）、実績値（普通・深夜・休日・休日深夜）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final GtjiJkgpRequest request = getRequest();
        final List<GtjiJkgpResponse> list = getGtjiJkgpDAO().findGtjiJkgpList(request);
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiJkgpResponse row : list) {
            final List<String> record = new ArrayList<String>();
            // defaultString turns null into "", so a missing title or field gives an empty column
            // and not the text "null".
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(request.getSyorinen());
            // syorinen is added as it stands, while the processing date is formatted by
            // convertDateToString.
            record.add(DateUtil.convertDateToString(request.getSyoritdy()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getKszknamr()));
            record.add(StringUtils.defaultString(row.getMibunCd()));
            record.add(StringUtils.defaultString(row.getHimokucd()));
            record.add(StringUtils.defaultString(row.getHimoknam()));
            record.add(StringUtils.defaultString(row.getKesnkmcd()));
            record.add(StringUtils.defaultString(row.getMcodnamc()));
            // Values 1 to 4 follow the DAO's RITSU order (normal, late night, holiday, holiday
            // late night), and the four jhdkji values below use the same order.
            record.add(toString(row.getJhendovalue1()));
            record.add(toString(row.getJhendovalue2()));
            record.add(toString(row.getJhendovalue3()));
            record.add(toString(row.getJhendovalue4()));
            record.add(toString(row.getJhdkjivalue1()));
            record.add(toString(row.getJhdkjivalue2()));
            record.add(toString(row.getJhdkjivalue3()));
            record.add(toString(row.getJhdkjivalue4()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Each fetched row gives exactly one record, so progress grows by the number of records
        // written.
        countUp(list.size());

        return next();
    }

    /**
     * 値を文字列にします。
     * @param value 値
     * @return 文字列(nullなら空文字)
     */
    private static String toString(final BigDecimal value) {
        // stripTrailingZeros then toPlainString gives the shortest form without an exponent: 12.50
        // becomes "12.5", and 100.00 becomes 1E+2 and then "100". Null becomes an empty column.
        return value == null ? "" : value.stripTrailingZeros().toPlainString();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiJkgpRequest getRequest() {
        // The cast requires the batch to be started with a GtjiJkgpRequest; any other type raises
        // ClassCastException.
        return (GtjiJkgpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 時間外実績表DAO
     */
    public GtjiJkgpDAO getGtjiJkgpDAO() {
        return gtjiJkgpDAO;
    }

    /**
     * @param gtjiJkgpDAO 時間外実績表DAO
     */
    @DAO
    public void setGtjiJkgpDAO(final GtjiJkgpDAO gtjiJkgpDAO) {
        this.gtjiJkgpDAO = gtjiJkgpDAO;
    }
}
