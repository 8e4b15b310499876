/*
 * Print batch that writes one CSV row per student without registrations. start sets the expected
 * count from the DAO's count query. execute loads the full list with the same conditions, turns
 * each response into a fixed-order list of strings and writes all rows in one call. Both steps
 * read the request through getRequest, so the count and the rows come from the same request.
 */
package com.belnonex.campus.system.kyomu.risy.mrsp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.risy.mrsp.app.RisyMrspPrintBatch;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspRequest;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspResponse;
import com.belnonex.campus.system.kyomu.risy.mrsp.dao.RisyMrspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 未履修者一覧表印刷バッチ実装クラス。
 * 指定の年度・開講期に履修のない学生を帳票CSVに出力します。
 */
public class RisyMrspPrintBatchImpl extends AbstractPrintBatch implements RisyMrspPrintBatch {

    /** 未履修者一覧表のDAO */
    private RisyMrspDAO risyMrspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query shares the list query's FROM/WHERE, so the expected count equals the
        // rows execute writes unless the data changes between the two queries.
        setExpectedResults(getRisyMrspDAO().countRisyMrsp(getRequest()), true);
    }

    /**
     * 学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、履修年度、設置、所属1～5、所属略称、学年、学籍番号、氏名、氏名カナ、在籍区分、メールアドレス、
     * 電話番号（現住所）、携帯番号
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<RisyMrspResponse> list = getRisyMrspDAO().findRisyMrspList(getRequest());
        // The year is the same on every row, so it is converted once; a null year prints as an
        // empty cell.
        String risyunen = getRequest().getRisyunen() == null ? "" : getRequest().getRisyunen().toString();
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (RisyMrspResponse response : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns null into "". Every row then has the same 17 cells and no cell
            // shows "null".
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(risyunen);
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getShimeiK()));
            record.add(StringUtils.defaultString(response.getZaisekkn()));
            record.add(StringUtils.defaultString(response.getMailAdd()));
            // The DAO fills the phone number only when the request names a current address type;
            // otherwise it is null and the cell is empty.
            record.add(StringUtils.defaultString(response.getPhoneNo()));
            record.add(StringUtils.defaultString(response.getMPhone1()));
            csvDataList.add(record);
        }
        // All rows are built in memory first and handed to writeCSV in a single call.
        writeCSV(csvDataList);
        // The processed count is the number of rows written; an empty result counts 0.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected RisyMrspRequest getRequest() {
        return (RisyMrspRequest) getBatchRequest().getApplicationRequest();
    }

    public RisyMrspDAO getRisyMrspDAO() {
        return risyMrspDAO;
    }

    @DAO
    public void setRisyMrspDAO(RisyMrspDAO risyMrspDAO) {
        this.risyMrspDAO = risyMrspDAO;
    }
}
