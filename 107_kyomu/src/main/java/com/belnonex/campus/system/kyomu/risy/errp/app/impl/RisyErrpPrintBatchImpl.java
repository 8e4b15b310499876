/*
 * Print batch that writes registration errors as report CSV rows. start records the expected count
 * from the DAO's count query. execute loads every matching row in one query, turns each one into a
 * fixed 20-column record, writes them all at once, counts them up and returns next(). The count
 * and list queries share their from and where text in the DAO, so the expected and written counts
 * agree when the data does not change between the two calls.
 */
package com.belnonex.campus.system.kyomu.risy.errp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.errp.app.RisyErrpPrintBatch;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpRequest;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpResponse;
import com.belnonex.campus.system.kyomu.risy.errp.dao.RisyErrpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * WRIS010Pr 履修例外処理リスト印刷バッチ実装クラス。
 * 条件に合う学生の履修エラーを帳票CSVに出力します。
 */
public class RisyErrpPrintBatchImpl extends AbstractPrintBatch implements RisyErrpPrintBatch {

    /** 履修例外処理リストのDAO */
    private RisyErrpDAO risyErrpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same request and conditions as the list read in execute.
        setExpectedResults(getRisyErrpDAO().countRisyErrpList(getRequest()), true);
    }

    /**
     * 履修エラーごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、作表条件、履修年度、開講時期、設置、所属1～5、所属略称、学年、学籍番号、氏名、氏名カナ、
     * 講義コード、講義名称、履修エラー区分、強制フラグ、履修エラーメッセージ
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<RisyErrpResponse> list = getRisyErrpDAO().findRisyErrpList(getRequest());
        // A null output mode prints as an empty condition column instead of failing.
        String mode = getRequest().getSyutryokuMode() == null ? "" : getRequest().getSyutryokuMode().getName();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RisyErrpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns each null into an empty string, so every record keeps all 20
            // columns in its fixed position.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(mode));
            // ObjectUtils.toString gives an empty string for a null year.
            record.add(ObjectUtils.toString(response.getRisyunen()));
            record.add(StringUtils.defaultString(response.getSemekikn()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getSyozkR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getKougicd()));
            record.add(StringUtils.defaultString(response.getRsunamC()));
            record.add(StringUtils.defaultString(response.getRsuerrkn()));
            record.add(StringUtils.defaultString(response.getKyseiflg()));
            record.add(StringUtils.defaultString(response.getRsuermsg()));
            csvDataList.add(record);
        }
        // All rows are held in memory and written in one call, and the progress counter then
        // advances by the full row count.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RisyErrpRequest getRequest() {
        // The application request is cast, so any request type other than RisyErrpRequest would
        // throw ClassCastException here.
        return (RisyErrpRequest) getBatchRequest().getApplicationRequest();
    }

    public RisyErrpDAO getRisyErrpDAO() {
        return risyErrpDAO;
    }

    @DAO
    public void setRisyErrpDAO(RisyErrpDAO risyErrpDAO) {
        this.risyErrpDAO = risyErrpDAO;
    }
}
