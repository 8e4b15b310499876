/*
 * Writes SikkHacpPrintResponse rows to CSV as a print batch. start sets the expected count from
 * countSikkHacpList. execute reads all rows in one query, turns each into an eight-column record,
 * writes them with writeCSV, adds their number to the count and returns next(). Both methods read
 * the same request, taken from the batch request.
 */
package com.belnonex.campus.system.kyomu.sikk.hacp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.hacp.app.SikkHacpPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintRequest;
import com.belnonex.campus.system.kyomu.sikk.hacp.bean.SikkHacpPrintResponse;
import com.belnonex.campus.system.kyomu.sikk.hacp.dao.SikkHacpDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 資格証明書申請受付票印刷バッチ実装クラス。<br>
 * 条件に合う学生の資格判定結果を帳票CSVに出力します。
 */
public class SikkHacpPrintBatchImpl extends AbstractPrintBatch implements SikkHacpPrintBatch {

    /** 資格証明書申請受付票印刷DAO */
    private SikkHacpDAO sikkHacpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query gets the same request as findSikkHacpList, so both queries apply the
        // same conditions.
        setExpectedResults(getSikkHacpDAO().countSikkHacpList(getRequest()), true);
    }

    /**
     * 学生の資格ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、学籍番号、氏名、所属名、学年、資格コード、判定結果、判定日
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<SikkHacpPrintResponse> list = getSikkHacpDAO().findSikkHacpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SikkHacpPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns null into "", so no column is null. The print title repeats on
            // every record.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(StringUtils.defaultString(response.getGakskkcd()));
            record.add(StringUtils.defaultString(response.getHanteikn()));
            // A null syutkDy gives an empty column. Otherwise the date is formatted as a
            // four-digit year, month and day separated by slashes.
            record.add(response.getSyutkDy() == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(response.getSyutkDy()));
            csvDataList.add(record);
        }
        // All records are written in one writeCSV call after the full list is built. With no rows,
        // an empty list is passed.
        writeCSV(csvDataList);
        // The count added equals the number of responses, which is also the number of records
        // written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SikkHacpPrintRequest getRequest() {
        // The application request is cast to SikkHacpPrintRequest, so any other request type fails
        // with ClassCastException.
        return (SikkHacpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public SikkHacpDAO getSikkHacpDAO() {
        return sikkHacpDAO;
    }

    @DAO
    public void setSikkHacpDAO(SikkHacpDAO sikkHacpDAO) {
        this.sikkHacpDAO = sikkHacpDAO;
    }
}
