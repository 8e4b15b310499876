/*
 * Prints the 委嘱状 as form CSV in two steps. start reads every matching staff row from the DAO into
 * the list field and reports that count as the expected total. execute then turns each row into
 * one CSV record and writes them all at once. start must run before execute, because execute reads
 * only the list that start filled. The print title, 文書コード and 発令日 come from the request and repeat
 * on every row.
 */
package com.belnonex.campus.system.jinji.jkhn.iskp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.iskp.app.JkhnIskpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpRequest;
import com.belnonex.campus.system.jinji.jkhn.iskp.bean.JkhnIskpResponse;
import com.belnonex.campus.system.jinji.jkhn.iskp.dao.JkhnIskpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 委嘱状の印刷バッチ。
 * 条件に合う教職員ごとに、画面の発令日付けの委嘱状の行を帳票CSVへ出力します。
 */
public class JkhnIskpPrintBatchImpl extends AbstractPrintBatch implements JkhnIskpPrintBatch {

    /** 委嘱状出力DAO */
    private JkhnIskpDAO jkhnIskpDAO;

    /** 出力する教職員 */
    private List<JkhnIskpResponse> list;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The result is kept in the field so the expected count and the printed rows come from the
        // same single query.
        list = getJkhnIskpDAO().findJkhnIskpList(getRequest());
        setExpectedResults(list.size(), true);
    }

    /**
     * 行を帳票CSVに出力します。
     * 列: 帳票タイトル、文書コード、発令日、教職員番号、氏名、カナ氏名、所属名、採用日、契約開始日、契約終了日、単価ランクコード
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        final JkhnIskpRequest request = getRequest();
        final List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (final JkhnIskpResponse response : list) {
            final List<String> record = new ArrayList<String>();
            // defaultString turns a null value into an empty string, so a missing field leaves an
            // empty column instead of the text null.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            record.add(DateUtil.convertDateToString(request.getHaturedy()));
            record.add(StringUtils.defaultString(response.getKysykNo()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getKszknamr()));
            record.add(DateUtil.convertDateToString(response.getSaiyody()));
            record.add(DateUtil.convertDateToString(response.getKeisttdy()));
            record.add(DateUtil.convertDateToString(response.getKeienddy()));
            record.add(StringUtils.defaultString(response.getTnkrnkcd()));
            csvDataList.add(record);
        }
        // All rows go out in one write; with no matching staff an empty list is written and the
        // count below adds zero.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected JkhnIskpRequest getRequest() {
        return (JkhnIskpRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 委嘱状出力DAOを取得します。
     * @return {@link #jkhnIskpDAO}
     */
    public JkhnIskpDAO getJkhnIskpDAO() {
        return jkhnIskpDAO;
    }

    /**
     * 委嘱状出力DAOを設定します。
     * @param jkhnIskpDAO 設定する {@link #jkhnIskpDAO}
     */
    @DAO
    public void setJkhnIskpDAO(JkhnIskpDAO jkhnIskpDAO) {
        this.jkhnIskpDAO = jkhnIskpDAO;
    }
}
