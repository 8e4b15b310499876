/*
 * Prints the staff-count table in two steps that share the list field. start reads every
 * aggregated row from the DAO once and reports that count as the expected total. execute then
 * turns each row into one CSV record and counts the same number up. Because execute iterates the
 * list filled in start, start must run first. The title, applicable date and output type come from
 * the request and repeat on every record, while each row supplies the organisation codes, the
 * division code and the head count.
 */
package com.belnonex.campus.system.jinji.jkhn.jkyp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.jkyp.app.JkhnJkypPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypRequest;
import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypResponse;
import com.belnonex.campus.system.jinji.jkhn.jkyp.dao.JkhnJkypDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 教職員数状況表の印刷バッチ。
 * 適用日の教職員数を、集計単位の所属と身分または職種ごとに帳票CSVへ出力します。
 */
public class JkhnJkypPrintBatchImpl extends AbstractPrintBatch implements JkhnJkypPrintBatch {

    /** 教職員数状況表DAO */
    private JkhnJkypDAO jkhnJkypDAO;

    /** 出力する人数 */
    private List<JkhnJkypResponse> list;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The whole result stays in memory for execute. An empty list gives an expected total of
        // zero, and execute then passes an empty record list to writeCSV.
        list = getJkhnJkypDAO().findJkhnJkypList(getRequest());
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、適用日、出力種別、設置、所属1～5、身分コードまたは職種コード、人数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JkhnJkypRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JkhnJkypResponse response : list) {
            final List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(DateUtil.convertDateToString(request.getTekiyody()));
            // A null output type becomes an empty column; otherwise the enum constant name, MIBUN
            // or SYOKSY, is written.
            record.add(request.getOutputtype() == null ? "" : request.getOutputtype().name());
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getKbncd()));
            record.add(String.valueOf(response.getNinzu()));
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
    protected JkhnJkypRequest getRequest() {
        // The application request inside the batch request is cast to this screen's request type;
        // any other type fails with ClassCastException.
        return (JkhnJkypRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 教職員数状況表DAOを取得します。
     * @return {@link #jkhnJkypDAO}
     */
    public JkhnJkypDAO getJkhnJkypDAO() {
        return jkhnJkypDAO;
    }

    /**
     * 教職員数状況表DAOを設定します。
     * @param jkhnJkypDAO 設定する {@link #jkhnJkypDAO}
     */
    @DAO
    public void setJkhnJkypDAO(JkhnJkypDAO jkhnJkypDAO) {
        this.jkhnJkypDAO = jkhnJkypDAO;
    }
}
