/*
 * Print batch that writes one CSV row per announcement for the 辞令控一覧. start loads every row
 * through the DAO and sets the expected count. execute writes all rows in one writeCSV call and
 * counts them up, so it relies on start having filled the list.
 */
package com.belnonex.campus.system.jinji.jire.jhcp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jire.jhcp.app.JireJhcpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpResponse;
import com.belnonex.campus.system.jinji.jire.jhcp.dao.JireJhcpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 辞令控一覧の印刷バッチ。
 * 発令日の発令を、選択された辞令区分について発令ごとに帳票CSVへ出力します。
 */
public class JireJhcpPrintBatchImpl extends AbstractPrintBatch implements JireJhcpPrintBatch {

    /** 辞令控一覧DAO */
    private JireJhcpDAO jireJhcpDAO;

    /** 出力する発令 */
    private List<JireJhcpResponse> list;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO returns one row per announcement, so the expected count is the number of
        // announcements, not of history rows.
        list = getJireJhcpDAO().findJireJhcpList(getRequest());
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、発令日、辞令区分、発令コード、発令名、発令番号、教職員番号、氏名、カナ氏名、所属名
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JireJhcpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // String fields go through defaultString, so a null prints as an empty column.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The date is taken from each row, though the DAO only returns rows for the requested
            // date.
            record.add(DateUtil.convertDateToString(response.getHaturedy()));
            record.add(StringUtils.defaultString(response.getJireikn()));
            record.add(StringUtils.defaultString(response.getHatreicd()));
            record.add(StringUtils.defaultString(response.getHatreinm()));
            record.add(String.valueOf(response.getHatureno()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getKszknamc()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // All rows are counted at once, matching the total set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JireJhcpRequest getRequest() {
        // The application request inside the batch request must be a JireJhcpRequest, or this cast
        // fails.
        return (JireJhcpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 辞令控一覧DAOを取得します。
     * @return {@link #jireJhcpDAO}
     */
    public JireJhcpDAO getJireJhcpDAO() {
        return jireJhcpDAO;
    }

    /**
     * 辞令控一覧DAOを設定します。
     * @param jireJhcpDAO 設定する {@link #jireJhcpDAO}
     */
    @DAO
    public void setJireJhcpDAO(JireJhcpDAO jireJhcpDAO) {
        this.jireJhcpDAO = jireJhcpDAO;
    }
}
