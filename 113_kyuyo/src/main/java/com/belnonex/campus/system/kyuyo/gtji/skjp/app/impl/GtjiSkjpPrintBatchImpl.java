/*
 * Print batch that writes one CSV record for each staff member and detail row returned by the
 * injected DAO. start() loads the rows into the list field and registers their count. execute()
 * reads that field, so it must run after start(). Each record carries the print title and the
 * processing date of the request's JSyrdy, followed by the staff fields, the detail code and name,
 * the amount and the validity dates.
 */
package com.belnonex.campus.system.kyuyo.gtji.skjp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.skjp.app.GtjiSkjpPrintBatch;
import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpRequest;
import com.belnonex.campus.system.kyuyo.gtji.skjp.bean.GtjiSkjpResponse;
import com.belnonex.campus.system.kyuyo.gtji.skjp.dao.GtjiSkjpDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 給与控除一覧表の印刷バッチです。<br>
 * 教職員ごとの計算項目の細目・金額を１行ずつ帳票CSVへ出力します。
 */
public class GtjiSkjpPrintBatchImpl extends AbstractPrintBatch implements GtjiSkjpPrintBatch {

    /** 給与控除一覧表DAO */
    private GtjiSkjpDAO gtjiSkjpDAO;

    /** 出力する行 */
    private List<GtjiSkjpResponse> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO asserts that the request and its JSyrdy are non-null, and it orders the rows by
        // the requested sort and then by detail code.
        list = getGtjiSkjpDAO().findGtjiSkjpList(getRequest());
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。<br>
     * 列: 帳票タイトル、処理日、計算項目コード、教職員番号、氏名、所属、細目コード、細目名称、金額、適用開始日、適用終了日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GtjiSkjpResponse row : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The processing date is read again from the request for every row, and it has the
            // same value on each.
            record.add(DateUtil.convertDateToString(getRequest().getJSyrdy().getComp_id().getSyoritdy()));
            record.add(StringUtils.defaultString(row.getKsnkskcd()));
            record.add(StringUtils.defaultString(row.getKysykNo()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getKszknamr()));
            record.add(StringUtils.defaultString(row.getKskmsycd()));
            record.add(StringUtils.defaultString(row.getKskmsnam()));
            // The staff member's own value is used when it is set; otherwise the value of the
            // calculation-item row is used. For example, a null value with a jkkvalValue of 3000
            // prints 3000. The column is empty only when both are null.
            BigDecimal value = row.getValue() != null ? row.getValue() : row.getJkkvalValue();
            record.add(value == null ? "" : value.toPlainString());
            // A missing start or end date leaves its column empty.
            record.add(row.getTeksttdy() == null ? "" : DateUtil.convertDateToString(row.getTeksttdy()));
            record.add(row.getTekenddy() == null ? "" : DateUtil.convertDateToString(row.getTekenddy()));
            csvDataList.add(record);
        }
        // All records go out in a single writeCSV call, and countUp adds the same total that
        // start() registered.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GtjiSkjpRequest getRequest() {
        // The cast assumes the batch was started with a GtjiSkjpRequest.
        return (GtjiSkjpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * @return 給与控除一覧表DAO
     */
    public GtjiSkjpDAO getGtjiSkjpDAO() {
        return gtjiSkjpDAO;
    }

    /**
     * @param gtjiSkjpDAO 給与控除一覧表DAO
     */
    @DAO
    public void setGtjiSkjpDAO(final GtjiSkjpDAO gtjiSkjpDAO) {
        this.gtjiSkjpDAO = gtjiSkjpDAO;
    }
}
