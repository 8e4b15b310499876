/*
 * Prints the personnel-change history using two DAO queries. start asks for the row count and
 * reports it as the expected total. execute fetches the rows themselves and writes one CSV record
 * per row. Apart from the DAO, the two calls keep no shared state, and each reads the request from
 * the batch request. Rows arrive in the DAO's order, which ends with teacher number then issue
 * date, so each teacher's records sit together.
 */
package com.belnonex.campus.system.jinji.jkhn.krkp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.krkp.app.JkhnKrkpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.krkp.bean.JkhnKrkpRequest;
import com.belnonex.campus.system.jinji.jkhn.krkp.bean.JkhnKrkpResponse;
import com.belnonex.campus.system.jinji.jkhn.krkp.dao.JkhnKrkpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 勤務校人事異動情報(個人別履歴簿帳)の印刷バッチ。
 * 条件に合う教員ごとに、発令記録を発令日順に帳票CSVへ出力します。
 */
public class JkhnKrkpPrintBatchImpl extends AbstractPrintBatch implements JkhnKrkpPrintBatch {

    /** 勤務校人事異動情報DAO */
    private JkhnKrkpDAO jkhnKrkpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count comes from a separate count query built on the same FROM and WHERE clauses as
        // the list query, so the two agree while the data is unchanged.
        setExpectedResults(getJkhnKrkpDAO().countJkhnKrkpList(getRequest()), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、教職員番号、氏名、カナ氏名、生年月日、採用日、所属名、発令日、辞令区分、辞令職階区分、
     * 休職開始日、休職満了日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // The full row list is loaded here rather than in start, so every joined record is held in
        // memory during this call.
        final List<JkhnKrkpResponse> list = getJkhnKrkpDAO().findJkhnKrkpList(getRequest());
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JkhnKrkpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(DateUtil.convertDateToString(response.getBirthday()));
            record.add(DateUtil.convertDateToString(response.getSaiyody()));
            record.add(StringUtils.defaultString(response.getSzknamC()));
            record.add(DateUtil.convertDateToString(response.getHaturedy()));
            record.add(StringUtils.defaultString(response.getJireikn()));
            record.add(StringUtils.defaultString(response.getJiresykn()));
            record.add(DateUtil.convertDateToString(response.getKikastdy()));
            record.add(DateUtil.convertDateToString(response.getKikaendy()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // The number of rows actually fetched is counted up, not the number reported in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JkhnKrkpRequest getRequest() {
        // The application request is cast to this screen's request type; any other type fails with
        // ClassCastException.
        return (JkhnKrkpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 勤務校人事異動情報DAOを取得します。
     * @return {@link #jkhnKrkpDAO}
     */
    public JkhnKrkpDAO getJkhnKrkpDAO() {
        return jkhnKrkpDAO;
    }

    /**
     * 勤務校人事異動情報DAOを設定します。
     * @param jkhnKrkpDAO 設定する {@link #jkhnKrkpDAO}
     */
    @DAO
    public void setJkhnKrkpDAO(JkhnKrkpDAO jkhnKrkpDAO) {
        this.jkhnKrkpDAO = jkhnKrkpDAO;
    }
}
