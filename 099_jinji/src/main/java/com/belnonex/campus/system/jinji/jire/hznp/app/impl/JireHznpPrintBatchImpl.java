/*
 * Print batch that turns placement rows into one CSV. start loads every row the DAO finds for the
 * request and declares that count; execute then writes all rows in one call and counts them as
 * done. The list field is shared by the two methods, so start must run before execute. Each record
 * has 20 columns. String values go through defaultString, so a null becomes empty text, and dates
 * are formatted by DateUtil.
 */
package com.belnonex.campus.system.jinji.jire.hznp.app.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jire.hznp.app.JireHznpPrintBatch;
import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpRequest;
import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpResponse;
import com.belnonex.campus.system.jinji.jire.hznp.dao.JireHznpDAO;

/**
 * 配属表出力の印刷バッチ。
 * 適用日時点の教職員ごとの配属部署、職位、役職を帳票CSVに出力します。
 */
public class JireHznpPrintBatchImpl extends AbstractPrintBatch implements JireHznpPrintBatch {

    /** 配属表出力DAO */
    private JireHznpDAO jireHznpDAO;

    /** 出力する行 */
    private List<JireHznpResponse> list;

    /**
     * 出力する行を取得し、その件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The whole result is held in memory and nothing is paged.
        list = getJireHznpDAO().findJireHznpList(getRequest());
        // The same size is later passed to countUp in execute, so the declared total and the
        // counted total agree.
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、適用日、設置、所属1～5、教職員番号、氏名、生年月日、在職開始日、配属開始日、
     * 部署1～5、職位、役職
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JireHznpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        // An empty list still reaches writeCSV, with no records.
        for (final JireHznpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The applied date is read from the request, not from the row, so every record repeats
            // the same value.
            record.add(DateUtil.convertDateToString(request.getTekiyody()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(DateUtil.convertDateToString(response.getBirthday()));
            record.add(DateUtil.convertDateToString(response.getJkysykteksttdy()));
            record.add(DateUtil.convertDateToString(response.getTeksttdy()));
            record.add(StringUtils.defaultString(response.getBusyocd1()));
            record.add(StringUtils.defaultString(response.getBusyocd2()));
            record.add(StringUtils.defaultString(response.getBusyocd3()));
            record.add(StringUtils.defaultString(response.getBusyocd4()));
            record.add(StringUtils.defaultString(response.getBusyocd5()));
            record.add(StringUtils.defaultString(response.getSyokuicd()));
            record.add(StringUtils.defaultString(response.getYaksykcd()));
            csvDataList.add(record);
        }
        // One write holds every record of the run.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JireHznpRequest getRequest() {
        // Casts the batch's application request; a request of any other type fails here with a
        // ClassCastException.
        return (JireHznpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 配属表出力DAOを取得します。
     * @return {@link #jireHznpDAO}
     */
    public JireHznpDAO getJireHznpDAO() {
        return jireHznpDAO;
    }

    /**
     * 配属表出力DAOを設定します。
     * @param jireHznpDAO 設定する {@link #jireHznpDAO}
     */
    @DAO
    public void setJireHznpDAO(JireHznpDAO jireHznpDAO) {
        this.jireHznpDAO = jireHznpDAO;
    }
}
