/*
 * Print batch for the 履修一覧表. execute first reads the matching lectures into a code-to-name map,
 * then reads the matching students. It then reads each student's 履修 with one query per student, by
 * narrowing the request's 学籍番号 list to that student. Finally it turns the joined responses,
 * grouped by RisyRsypResponseList, into CSV rows of student columns followed by code, lecture name
 * and 修得区分 for each 履修.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.rsyp.app.RisyRsypPrintBatch;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypGakseResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypKougiResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRequest;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypResponseList;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRisyuResponse;
import com.belnonex.campus.system.kyomu.risy.rsyp.dao.RisyRsypDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 履修一覧表の印刷バッチ。
 * 条件の講義を履修している学生ごとに、その学生の履修(講義コード・講義名称・修得区分)を帳票CSVに出力します。
 */
public class RisyRsypPrintBatchImpl extends AbstractPrintBatch implements RisyRsypPrintBatch {

    /** 履修一覧表DAO */
    private RisyRsypDAO risyRsypDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected count comes from countRisyRsypGakseList, so it counts students.
        setExpectedResults(getRisyRsypDAO().countRisyRsypGakseList(getRequest()), true);
    }

    /**
     * 学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、学籍番号、氏名、所属、学年、履修ごとに講義コード・講義名称・修得区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        RisyRsypRequest request = getRequest();
        // Lecture names are looked up by code in this map instead of being read per row. If a code
        // is listed twice, the name put last is kept; a code absent from the map gives an empty
        // cell.
        Map<String, String> kougiMap = new HashMap<String, String>();
        for (RisyRsypKougiResponse kougi : getRisyRsypDAO().findRisyRsypKougiResponseList(request)) {
            kougiMap.put(kougi.getKougicd(), kougi.getRsunamR());
        }
        // The 学期区分 reaches the DAO as an Integer, or as null when the request has none. A
        // non-numeric value makes Integer.valueOf throw NumberFormatException before any student
        // is read.
        Integer semekikn = StringUtil.notEmpty(request.getSemekikn()) ? Integer.valueOf(request.getSemekikn()) : null;
        List<RisyRsypGakseResponse> gakseList = getRisyRsypDAO().findRisyRsypGakseResponseList(request);
        // The caller's 学籍番号 list is saved because the loop overwrites it on the request object
        // that the DAO reads.
        String[] gakseknos = request.getGakseknos();
        List<RisyRsypResponse> responseList = new ArrayList<RisyRsypResponse>();
        for (RisyRsypGakseResponse gakse : gakseList) {
            // 学生ごとの履修
            request.setGakseknos(gakse.getGaksekno());
            for (RisyRsypRisyuResponse risyu : getRisyRsypDAO().findRisyRsypRisyuResponseList(request, semekikn)) {
                RisyRsypResponse response = new RisyRsypResponse();
                // Each response combines one student's fields with one 履修's fields. A student with
                // no matching 履修 adds no response, and so gets no row.
                PropertyUtil.copyProperty(response, gakse);
                PropertyUtil.copyProperty(response, risyu);
                responseList.add(response);
            }
        }
        // Restoring the saved list leaves the request as the caller passed it for anything that
        // reads it after execute.
        request.setGakseknos(gakseknos);

        RisyRsypResponseList list = new RisyRsypResponseList(responseList);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // Rows follow the indexes of RisyRsypResponseList. The 履修 columns of each row come from
        // getRisyuList for the same index, and list.size() is also what countUp adds.
        for (int i = 0; i < list.size(); i++) {
            RisyRsypResponse response = list.get(i);
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            for (RisyRsypResponseList.RisyRsypRisyu risyu : list.getRisyuList(i)) {
                record.add(StringUtils.defaultString(risyu.getKougicd()));
                record.add(StringUtils.defaultString(kougiMap.get(risyu.getKougicd())));
                record.add(StringUtils.defaultString(risyu.getSyutokkn()));
            }
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RisyRsypRequest getRequest() {
        // The cast requires the batch's application request to be a RisyRsypRequest; any other
        // type throws ClassCastException.
        return (RisyRsypRequest) getBatchRequest().getApplicationRequest();
    }

    public RisyRsypDAO getRisyRsypDAO() {
        return risyRsypDAO;
    }

    @DAO
    public void setRisyRsypDAO(RisyRsypDAO risyRsypDAO) {
        this.risyRsypDAO = risyRsypDAO;
    }
}
