/*
 * Prints the recognised-course list as CSV rows. start asks the DAO for the row count and records
 * it as the expected total, then execute reads the same list, turns each row into one 19-column
 * record and writes them all in a single call. The request is always taken from the batch request,
 * so start and execute query with the same conditions.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.tnnp.app.SiskTnnpPrintBatch;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpPrintRequest;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpResponse;
import com.belnonex.campus.system.kyomu.sisk.tnnp.dao.SiskTnnpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 認定科目一覧印刷バッチ実装クラス。
 * 条件に合う学生の認定科目を帳票CSVに出力します。
 */
public class SiskTnnpPrintBatchImpl extends AbstractPrintBatch implements SiskTnnpPrintBatch {

    /** 認定科目一覧印刷DAO */
    private SiskTnnpDAO siskTnnpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The DAO count runs the same query as execute and counts its distinct rows. The expected
        // total therefore equals the number of CSV records written, as long as the data does not
        // change between the two calls.
        setExpectedResults(getSiskTnnpDAO().countSiskTnnpList(getRequest()), true);
    }

    /**
     * 認定科目ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、設置、所属コード1～5、学籍番号、氏名、カナ氏名、所属名称、学年、履修年度、開講区分、
     * 科目種別、科目コード、科目名称、単位、評価
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<SiskTnnpResponse> list = getSiskTnnpDAO().findSiskTnnpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SiskTnnpResponse row : list) {
            List<String> record = new ArrayList<String>();
            // Every record repeats the print title as its first column. A null title or field
            // becomes an empty string, so each record keeps all 19 columns in a fixed position.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(row.getSettiCd()));
            record.add(StringUtils.defaultString(row.getSyozkcd1()));
            record.add(StringUtils.defaultString(row.getSyozkcd2()));
            record.add(StringUtils.defaultString(row.getSyozkcd3()));
            record.add(StringUtils.defaultString(row.getSyozkcd4()));
            record.add(StringUtils.defaultString(row.getSyozkcd5()));
            record.add(StringUtils.defaultString(row.getGaksekno()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getSzknamR()));
            record.add(StringUtils.defaultString(row.getGradeCd()));
            // Year and credits are not strings. ObjectUtils.toString returns an empty string for
            // null and otherwise calls toString, so a BigDecimal credit of 2.0 prints as "2.0".
            record.add(ObjectUtils.toString(row.getRisyunen()));
            record.add(StringUtils.defaultString(row.getSemekikn()));
            record.add(StringUtils.defaultString(row.getKamsyucd()));
            record.add(StringUtils.defaultString(row.getKamokucd()));
            record.add(StringUtils.defaultString(row.getKamnamR()));
            record.add(ObjectUtils.toString(row.getTani()));
            record.add(StringUtils.defaultString(row.getHyknamC()));
            csvDataList.add(record);
        }
        // All records are passed to writeCSV in one call after the loop, and the processed count
        // goes up once by the list size. An empty result passes an empty list and counts up by
        // zero.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiskTnnpPrintRequest getRequest() {
        // The cast relies on the application request being the SiskTnnpPrintRequest type that the
        // app service was declared with.
        return (SiskTnnpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public SiskTnnpDAO getSiskTnnpDAO() {
        return siskTnnpDAO;
    }

    @DAO
    public void setSiskTnnpDAO(SiskTnnpDAO siskTnnpDAO) {
        this.siskTnnpDAO = siskTnnpDAO;
    }
}
