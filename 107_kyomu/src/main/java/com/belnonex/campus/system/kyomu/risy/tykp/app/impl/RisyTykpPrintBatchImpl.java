/*
 * Produces the lottery-result check sheet. start() sets the expected total with countRisyTykpList.
 * execute() loads every matching lottery record through RisyTykpDAO, with its lecture data,
 * lecture-wide tallies and student data, and maps each record to one fixed-order CSV line. It
 * writes all lines at once and counts them up. Conditions come from the RisyTyusnRequest in the
 * batch request, and the DAO is injected through the @DAO setter.
 */
package com.belnonex.campus.system.kyomu.risy.tykp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tykp.app.RisyTykpPrintBatch;
import com.belnonex.campus.system.kyomu.risy.tykp.bean.RisyTykpResponse;
import com.belnonex.campus.system.kyomu.risy.tykp.dao.RisyTykpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 抽選結果確認表の印刷バッチ。
 * 条件に合う講義の抽選情報を、講義の希望数・当選数・残数とともに学生ごとに帳票CSVに出力します。
 */
public class RisyTykpPrintBatchImpl extends AbstractPrintBatch implements RisyTykpPrintBatch {

    /** 抽選結果確認DAO */
    private RisyTykpDAO risyTykpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // countRisyTykpList counts lottery records over the same FROM/WHERE as the list, one per
        // printed line.
        setExpectedResults(getRisyTykpDAO().countRisyTykpList(getRequest()), true);
    }

    /**
     * 抽選情報を帳票CSVに出力します。
     * 列: 帳票タイトル、履修年度、学期区分、講義コード、講義名称、教員番号、責任教員、定員、
     * 1次希望、1次当選、2次希望、2次当選、残数、時間割、学籍番号、氏名、氏名カナ、所属、学年、在籍区分、募集区分、当落区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // One entry per lottery record. The lecture columns and tallies repeat on every line of
        // the same lecture.
        List<RisyTykpResponse> list = getRisyTykpDAO().findRisyTykpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RisyTykpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(ObjectUtils.toString(response.getRisyunen()));
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            record.add(StringUtils.defaultString(response.getSsktanto()));
            record.add(ObjectUtils.toString(response.getTeiin()));
            // The tallies cover the whole lecture within the requested division, not only the
            // records that passed this sheet's round and outcome filters.
            record.add(ObjectUtils.toString(response.getKibou1ji()));
            record.add(ObjectUtils.toString(response.getTousen1ji()));
            record.add(ObjectUtils.toString(response.getKibou2ji()));
            record.add(ObjectUtils.toString(response.getTousen2ji()));
            record.add(ObjectUtils.toString(response.getZansu()));
            // The timetable column is already joined text, built in the DAO from each slot's
            // weekday short name and period, separated by "/".
            record.add(StringUtils.defaultString(response.getJikanwari()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            // Name and kana print empty when the student has no personal record, and the
            // affiliation prints empty when none is linked.
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getSknamR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(StringUtils.defaultString(response.getZaisekkn()));
            // Round and outcome are printed as their stored codes.
            record.add(StringUtils.defaultString(response.getBosyukn()));
            record.add(StringUtils.defaultString(response.getTorakukn()));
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
    protected RisyTyusnRequest getRequest() {
        // The cast assumes the batch was launched with a RisyTyusnRequest.
        return (RisyTyusnRequest) getBatchRequest().getApplicationRequest();
    }

    public RisyTykpDAO getRisyTykpDAO() {
        return risyTykpDAO;
    }

    @DAO
    public void setRisyTykpDAO(RisyTykpDAO risyTykpDAO) {
        this.risyTykpDAO = risyTykpDAO;
    }
}
