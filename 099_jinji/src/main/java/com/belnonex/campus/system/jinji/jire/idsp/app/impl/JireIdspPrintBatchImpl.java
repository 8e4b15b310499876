/*
 * Print batch that writes one CSV row per department for the transfer count report. start loads
 * every row from the DAO and reports how many there are. execute turns each row into a record and
 * writes them all in one writeCSV call. start must therefore run before execute, or the list is
 * still null. The request is read from the batch request on each call rather than stored.
 */
package com.belnonex.campus.system.jinji.jire.idsp.app.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jire.idsp.app.JireIdspPrintBatch;
import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspRequest;
import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspResponse;
import com.belnonex.campus.system.jinji.jire.idsp.dao.JireIdspDAO;

/**
 * 人事異動予定数報告の印刷バッチ。
 * 部署ごとに、職位ごとの異動者数を帳票CSVに出力します。
 */
public class JireIdspPrintBatchImpl extends AbstractPrintBatch implements JireIdspPrintBatch {

    /** 人事異動予定数報告DAO */
    private JireIdspDAO jireIdspDAO;

    /** 出力する行 */
    private List<JireIdspResponse> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        list = getJireIdspDAO().findJireIdspList(getRequest());
        // The expected total is the row count, matching the single countUp(list.size()) in
        // execute.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、発令日、改ページキー、部署1～5、部署名、（職位名、異動者数）×最大列数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JireIdspRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JireIdspResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The announcement date comes from the request, not the row, so every record carries
            // the same date.
            record.add(DateUtil.convertDateToString(request.getHaturedy()));
            record.add(StringUtils.defaultString(response.getBreakKey()));
            record.add(StringUtils.defaultString(response.getBusyocd1()));
            record.add(StringUtils.defaultString(response.getBusyocd2()));
            record.add(StringUtils.defaultString(response.getBusyocd3()));
            record.add(StringUtils.defaultString(response.getBusyocd4()));
            record.add(StringUtils.defaultString(response.getBusyocd5()));
            record.add(StringUtils.defaultString(response.getBsynamC()));
            // Every row gets MAX_COL pairs of position name and count, whatever the number of
            // positions chosen. Each record therefore has 9 + 2 × MAX_COL columns, for example 29
            // when MAX_COL is 10.
            for (int i = 0; i < JireIdspRequest.MAX_COL; i++) {
                record.add(response.getHonsyoNamR(i));
                // For positions in the column list with no movers, the DAO stores 0, which is
                // written here as "0".
                record.add(String.valueOf(response.getIdousyaCount(i)));
            }
            csvDataList.add(record);
        }
        // All records go out in one call, so the whole report is held in memory at once.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JireIdspRequest getRequest() {
        return (JireIdspRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 人事異動予定数報告DAOを取得します。
     * @return {@link #jireIdspDAO}
     */
    public JireIdspDAO getJireIdspDAO() {
        return jireIdspDAO;
    }

    /**
     * 人事異動予定数報告DAOを設定します。
     * @param jireIdspDAO 設定する {@link #jireIdspDAO}
     */
    @DAO
    public void setJireIdspDAO(JireIdspDAO jireIdspDAO) {
        this.jireIdspDAO = jireIdspDAO;
    }
}
