/*
 * Prints the organisation table in two steps that share the list field. start reads every grouped
 * row from the DAO once and reports its size as the expected total. execute writes one CSV record
 * per stored row and counts the same number up, so start must run before execute. The applicable
 * date comes from the request and repeats on every record, while each row supplies the
 * organisation codes, organisation name, staff division and head count.
 */
package com.belnonex.campus.system.jinji.jkhn.sskp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.sskp.app.JkhnSskpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpRequest;
import com.belnonex.campus.system.jinji.jkhn.sskp.bean.JkhnSskpResponse;
import com.belnonex.campus.system.jinji.jkhn.sskp.dao.JkhnSskpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 組織表出力の印刷バッチ。
 * 適用日付の所属ごと・教職員区分ごとの人数を帳票CSVに出力します。
 */
public class JkhnSskpPrintBatchImpl extends AbstractPrintBatch implements JkhnSskpPrintBatch {

    /** 組織表出力DAO */
    private JkhnSskpDAO jkhnSskpDAO;

    /** 出力する行 */
    private List<JkhnSskpResponse> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The whole result stays in memory for execute. An empty list gives an expected total of
        // zero and an empty record list for writeCSV.
        list = getJkhnSskpDAO().findJkhnSskpList(getRequest());
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、適用日付、設置、所属1～5、所属名、教職員区分、人数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JkhnSskpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JkhnSskpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The date column comes from the request, not from the row, so every record carries
            // the same date.
            record.add(DateUtil.convertDateToString(request.getTekiyoudy()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getNameC()));
            record.add(StringUtils.defaultString(response.getKyosyokn()));
            // A null head count is written as "0" rather than left empty.
            record.add(response.getNinzuu() == null ? "0" : response.getNinzuu().toString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counting up the full list size in one call matches the total set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JkhnSskpRequest getRequest() {
        return (JkhnSskpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 組織表出力DAOを取得します。
     * @return {@link #jkhnSskpDAO}
     */
    public JkhnSskpDAO getJkhnSskpDAO() {
        return jkhnSskpDAO;
    }

    /**
     * 組織表出力DAOを設定します。
     * @param jkhnSskpDAO 設定する {@link #jkhnSskpDAO}
     */
    @DAO
    public void setJkhnSskpDAO(JkhnSskpDAO jkhnSskpDAO) {
        this.jkhnSskpDAO = jkhnSskpDAO;
    }
}
