/*
 * Prints the promotion and graduation pass/fail list. start registers the expected count from
 * countSiskHacpList, and execute loads all matching students from SiskHacpDAO, builds one CSV
 * record for each and writes them in one call. The year, semester and judgment timing columns come
 * from the request, so they repeat on every row; the other columns come from each response.
 */
package com.belnonex.campus.system.kyomu.sisk.hacp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.hacp.app.SiskHacpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpRequest;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpResponse;
import com.belnonex.campus.system.kyomu.sisk.hacp.dao.SiskHacpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 進級卒業合否結果リスト印刷バッチ実装クラス。<br>
 * 条件に合う学生の合否結果を帳票CSVに出力します。
 */
public class SiskHacpPrintBatchImpl extends AbstractPrintBatch implements SiskHacpPrintBatch {

    /** 進級卒業合否結果リストDAO */
    private SiskHacpDAO siskHacpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count and the list both use the request from getRequest, so they are built from the
        // same conditions.
        setExpectedResults(getSiskHacpDAO().countSiskHacpList(getRequest()), true);
    }

    /**
     * 学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、履修年度、前期後期区分、判定時期区分、学籍番号、氏名、所属コード(設置・1～5)、所属略称、
     * カリキュラムコード、判定種別、合否判定結果、判定日、在籍区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SiskHacpRequest request = getRequest();
        List<SiskHacpResponse> list = getSiskHacpDAO().findSiskHacpList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SiskHacpResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // A null year becomes an empty cell; the year, semester and judgment timing columns
            // are the same for every row.
            record.add(request.getRisyunen() == null ? "" : request.getRisyunen().toString());
            record.add(StringUtils.defaultString(request.getSemekikn()));
            record.add(StringUtils.defaultString(request.getHntjknkn()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            // The affiliation codes are written as six separate columns, from settiCd through
            // syozkcd5.
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getCrclumcd()));
            record.add(StringUtils.defaultString(response.getHansyucd()));
            record.add(StringUtils.defaultString(response.getHntkekkn()));
            // The judgment date is written as yyyy/MM/dd, or as an empty cell when it is absent.
            record.add(response.getHanteidy() == null ? "" : DateUtil.getCustomFormatDate(response.getHanteidy(), "yyyy/MM/dd"));
            record.add(StringUtils.defaultString(response.getZaisekkn()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress is advanced by the number of records written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiskHacpRequest getRequest() {
        // The application request inside the batch request is cast to the pass/fail list request.
        return (SiskHacpRequest) getBatchRequest().getApplicationRequest();
    }

    public SiskHacpDAO getSiskHacpDAO() {
        return siskHacpDAO;
    }

    @DAO
    public void setSiskHacpDAO(SiskHacpDAO siskHacpDAO) {
        this.siskHacpDAO = siskHacpDAO;
    }
}
