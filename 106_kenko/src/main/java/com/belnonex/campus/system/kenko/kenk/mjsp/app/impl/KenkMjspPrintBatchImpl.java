/*
 * Prints the health-check status report. The framework's start step counts the target students
 * with the same conditions the row query uses. execute then loads the students and makes one extra
 * query for those who have examination data. It writes one CSV row per student, marked examined or
 * not examined. Both steps read the same request from the batch request, and the DAO is set
 * through the annotated setter.
 */
package com.belnonex.campus.system.kenko.kenk.mjsp.app.impl;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kenko.kenk.mjsp.app.KenkMjspPrintBatch;
import com.belnonex.campus.system.kenko.kenk.mjsp.bean.KenkMjspPrintRequest;
import com.belnonex.campus.system.kenko.kenk.mjsp.dao.KenkMjspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 報告書印刷バッチ実装クラス。
 * 受診年度・健康診断種別の受診対象の学生を、受診状況とともに帳票CSVに出力します。
 */
public class KenkMjspPrintBatchImpl extends AbstractPrintBatch implements KenkMjspPrintBatch {

    /** 報告書印刷DAO */
    private KenkMjspDAO kenkMjspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countKenkMjspList and findKenkMjspList share one WHERE builder, so the expected total
        // matches the number that countUp reports later.
        setExpectedResults(getKenkMjspDAO().countKenkMjspList(getRequest()), true);
    }

    /**
     * 学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、学籍番号、氏名、所属略称、学年、受診状況
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        KenkMjspPrintRequest request = getRequest();
        List<GakseResponse> list = getKenkMjspDAO().findKenkMjspList(request);
        // The IDs are gathered so that exam status for every listed student comes from one query,
        // not one query per student.
        List<Integer> gakseIds = new ArrayList<Integer>();
        for (GakseResponse response : list) {
            gakseIds.add(response.getGakseId());
        }
        // When no student matched, the status query is skipped and an empty list is used, so the
        // DAO is never given an empty IN list.
        List<Integer> jusinzumiIds = gakseIds.isEmpty() ? new ArrayList<Integer>()
                : getKenkMjspDAO().findJusinzumiGakseIdList(request, gakseIds);

        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GakseResponse response : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns null into "" so every row keeps six columns.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            // Status comes from whether this student's ID is in jusinzumiIds, not from the
            // request's filter. For example, student 42 is in the list, so the row shows the
            // examined message text. Under a JUSINZUMI filter every listed student has data, so
            // every row reads examined.
            record.add(jusinzumiIds.contains(response.getGakseId())
                    ? KenkMjspPrintRequest.JUSINJYO_TYPE.JUSINZUMI.toString()
                    : KenkMjspPrintRequest.JUSINJYO_TYPE.MIJUSIN.toString());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts the rows just written so progress matches the expected total set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected KenkMjspPrintRequest getRequest() {
        // The application request must be a KenkMjspPrintRequest; any other type fails with
        // ClassCastException here.
        return (KenkMjspPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public KenkMjspDAO getKenkMjspDAO() {
        return kenkMjspDAO;
    }

    @DAO
    public void setKenkMjspDAO(KenkMjspDAO kenkMjspDAO) {
        this.kenkMjspDAO = kenkMjspDAO;
    }
}
