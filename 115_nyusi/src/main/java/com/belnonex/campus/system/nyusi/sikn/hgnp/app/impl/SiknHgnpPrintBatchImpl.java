/*
 * Writes one CSV row for each application made by a person who applied more than once within the
 * chosen scope, grouped by person. start asks the DAO for the row count so the framework knows the
 * expected total. execute then lists the rows, builds twelve string columns for each, writes them
 * in a single writeCSV call and counts them up once. Both DAO calls take the same request from the
 * batch request, so the expected count and the written rows use identical conditions.
 */
package com.belnonex.campus.system.nyusi.sikn.hgnp.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.hgnp.app.SiknHgnpPrintBatch;
import com.belnonex.campus.system.nyusi.sikn.hgnp.bean.SiknHgnpPrintListRequest;
import com.belnonex.campus.system.nyusi.sikn.hgnp.dao.SiknHgnpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 併願者一覧表の印刷バッチです。
 * 併願者の出願を1件1行、個人ごとにまとめて帳票CSVに出力します。
 */
public class SiknHgnpPrintBatchImpl extends AbstractPrintBatch implements SiknHgnpPrintBatch {

    /** 併願者一覧表DAO */
    private SiknHgnpDAO siknHgnpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Uses the same request as findHeiganSgnjyList in execute, so the expected total follows
        // the same conditions as the rows that are written.
        setExpectedResults(getSiknHgnpDAO().countHeiganSgnjyList(getRequest()), true);
    }

    /**
     * 帳票CSVを出力します。
     * 列: 帳票タイトル、入試年度、併願種別、グループ名、入試制度名(条件)、個人ID、氏名、氏名カナ、出願の入試制度名、学部コード、学科コード、受験番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiknHgnpPrintListRequest request = getRequest();
        List<NSgnjy> list = getSiknHgnpDAO().findHeiganSgnjyList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NSgnjy sgnjy : list) {
            // The applicant link and the exam-lineage link can each be null. The dependent columns
            // then print empty strings instead of throwing. For example, an application with no
            // NSgnkh prints "" in both name columns.
            Kojin kojin = sgnjy.getNSgnkh() == null ? null : sgnjy.getNSgnkh().getKojin();
            NNysed nysed = sgnjy.getNNykei() == null ? null : sgnjy.getNNykei().getNNysed();
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(sgnjy.getNyusinen() == null ? "" : sgnjy.getNyusinen().toString());
            // Prints the enum's toString, which is its label from the message resources, not the
            // constant name.
            record.add(request.getHeiganType() == null ? "" : request.getHeiganType().toString());
            record.add(StringUtils.defaultString(request.getGrpnamC()));
            record.add(StringUtils.defaultString(request.getSednamC()));
            record.add(sgnjy.getKojinId() == null ? "" : sgnjy.getKojinId().toString());
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiC()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiK()));
            record.add(nysed == null ? "" : StringUtils.defaultString(nysed.getSednamC()));
            record.add(StringUtils.defaultString(sgnjy.getNyugabcd()));
            record.add(StringUtils.defaultString(sgnjy.getNyugakcd()));
            record.add(StringUtils.defaultString(sgnjy.getJyukenno()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Counts all rows at once after writing, because the whole list comes from one unpaged
        // query.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiknHgnpPrintListRequest getRequest() {
        // The framework returns the application request as a general type. A request of any other
        // class fails here with a ClassCastException.
        return (SiknHgnpPrintListRequest) getBatchRequest().getApplicationRequest();
    }

    public SiknHgnpDAO getSiknHgnpDAO() {
        return siknHgnpDAO;
    }

    @DAO
    public void setSiknHgnpDAO(SiknHgnpDAO siknHgnpDAO) {
        this.siknHgnpDAO = siknHgnpDAO;
    }
}
