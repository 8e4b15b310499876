/*
 * Produces the elective-course list. start() sets the expected total with countRisyTkgpList.
 * execute() loads every qualifying lecture with its lottery tallies through RisyTkgpDAO and maps
 * each to one fixed-order CSV line. It writes all lines at once and counts them up. Conditions
 * come from the RisyTyusnRequest in the batch request, and the DAO arrives through the @DAO
 * setter.
 */
package com.belnonex.campus.system.kyomu.risy.tkgp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tkgp.app.RisyTkgpPrintBatch;
import com.belnonex.campus.system.kyomu.risy.tkgp.bean.RisyTkgpResponse;
import com.belnonex.campus.system.kyomu.risy.tkgp.dao.RisyTkgpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 選択授業一覧表（履修クラス単位）の印刷バッチ。
 * 抽選のある講義ごとに、希望数・当選数・残数を帳票CSVに出力します。
 */
public class RisyTkgpPrintBatchImpl extends AbstractPrintBatch implements RisyTkgpPrintBatch {

    /** 選択授業一覧表DAO */
    private RisyTkgpDAO risyTkgpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same FROM/WHERE as the list and yields one row per lecture, so the
        // expected total matches the number of printed lines.
        setExpectedResults(getRisyTkgpDAO().countRisyTkgpList(getRequest()), true);
    }

    /**
     * 講義ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、履修年度、学期区分、講義コード、講義名称、講義期間、教員番号、責任教員、定員、他定員、
     * 1次希望、1次当選、2次希望、2次当選、残数
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Each response already holds that lecture's applicant and winner tallies and remaining
        // seats, computed in the DAO.
        List<RisyTkgpResponse> list = getRisyTkgpDAO().findRisyTkgpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RisyTkgpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // ObjectUtils.toString turns null numbers into empty strings, as defaultString does
            // for text. A lecture with no capacity therefore prints empty capacity and remaining
            // columns.
            record.add(ObjectUtils.toString(response.getRisyunen()));
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getKkikancd()));
            record.add(StringUtils.defaultString(response.getStaffNo()));
            // Teacher number and name print empty when the lecture has no responsible teacher.
            record.add(StringUtils.defaultString(response.getSsktanto()));
            record.add(ObjectUtils.toString(response.getTeiin()));
            record.add(ObjectUtils.toString(response.getTateiin()));
            record.add(ObjectUtils.toString(response.getKibou1ji()));
            record.add(ObjectUtils.toString(response.getTousen1ji()));
            record.add(ObjectUtils.toString(response.getKibou2ji()));
            record.add(ObjectUtils.toString(response.getTousen2ji()));
            // Remaining seats are capacity minus first-round and second-round winners, so the
            // value is negative when winners exceed capacity.
            record.add(ObjectUtils.toString(response.getZansu()));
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

    public RisyTkgpDAO getRisyTkgpDAO() {
        return risyTkgpDAO;
    }

    @DAO
    public void setRisyTkgpDAO(RisyTkgpDAO risyTkgpDAO) {
        this.risyTkgpDAO = risyTkgpDAO;
    }
}
