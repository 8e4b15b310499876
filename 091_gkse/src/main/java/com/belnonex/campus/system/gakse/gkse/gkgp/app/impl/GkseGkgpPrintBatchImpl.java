/*
 * Prints the student list. start records the expected row count from countGakseId. execute fetches
 * one page of student ids, loads each student with person, addresses and affiliation, and writes
 * one CSV row per student. Both methods read the same request through getRequest.
 */
package com.belnonex.campus.system.gakse.gkse.gkgp.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakse.gkse.gkgp.app.GkseGkgpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.gkgp.bean.GkseGkgpPrintRequest;
import com.belnonex.campus.system.gakse.gkse.gkgp.dao.GkseGkgpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学生一覧出力の印刷バッチ。
 * 出力条件に該当する学生を、指定の住所コードの住所とともに1人1行で帳票CSVに出力します。
 */
public class GkseGkgpPrintBatchImpl extends AbstractGkseJyusyPrintBatch implements GkseGkgpPrintBatch {

    /** 学生一覧DAO */
    private GkseGkgpDAO gkseGkgpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same conditions as the id list, so progress is measured against the
        // full result before paging.
        setExpectedResults(getGkseGkgpDAO().countGakseId(getRequest()), true);
    }

    /**
     * 対象の学生を帳票CSVに出力します。
     * 列: 帳票タイトル、学籍番号、所属名称、学年、氏名、氏名カナ、郵便番号、住所1～4、電話番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GkseGkgpPrintRequest request = getRequest();
        // Paging is set on the request before the id query, which applies it so that this call
        // returns one page.
        setPagingCount(request);
        List<Integer> gakseIdList = getGkseGkgpDAO().findGakseIdList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Integer gakseId : gakseIdList) {
            Gakse gakse = getGkseGkgpDAO().findUniqueGkseGkgpDetailInfo(gakseId);
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(gakse.getGaksekno()));
            record.add(gakse.getSyozk() == null ? "" : StringUtils.defaultString(gakse.getSyozk().getSzknamR()));
            record.add(StringUtils.defaultString(gakse.getGradeCd()));
            // The detail query inner-joins the person, so getKojin is not null here.
            record.add(StringUtils.defaultString(gakse.getKojin().getShimeiC()));
            record.add(StringUtils.defaultString(gakse.getKojin().getShimeiK()));
            addJyusyColumns(record, gakse, request.getJyusyucd());
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress advances by the number of ids in this page, not by the total count.
        countUp(gakseIdList.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GkseGkgpPrintRequest getRequest() {
        return (GkseGkgpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public GkseGkgpDAO getGkseGkgpDAO() {
        return gkseGkgpDAO;
    }

    @DAO
    public void setGkseGkgpDAO(GkseGkgpDAO gkseGkgpDAO) {
        this.gkseGkgpDAO = gkseGkgpDAO;
    }
}
