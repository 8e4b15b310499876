/*
 * Prints qualification judgment material as report CSV in two steps that share one request, taken
 * from the batch request. First, start runs a count query to set the expected total. Then execute
 * loads all matching rows and writes one 19-column record per row. Because both steps read the
 * same request, the count and the output use the same conditions. The DAO arrives through the
 * annotated setter and is read through its getter.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.hanp.app.SikkHanpPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.hanp.bean.SikkHanpResponse;
import com.belnonex.campus.system.kyomu.sikk.hanp.dao.SikkHanpDAO;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 資格判定資料印刷バッチ実装クラス。<br>
 * 学生ごと・判定明細ごとの試験結果と判定結果、資格の判定区分・見込区分を帳票CSVに出力します。
 */
public class SikkHanpPrintBatchImpl extends AbstractPrintBatch implements SikkHanpPrintBatch {

    /** 資格・卒業審査印刷DAO */
    private SikkHanpDAO sikkHanpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total comes from a separate count query, not from the list that execute
        // loads later.
        setExpectedResults(getSikkHanpDAO().countSikkHanpList(getRequest()), true);
    }

    /**
     * 学生・判定明細ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、カリキュラムコード、カリキュラム名、学籍番号、氏名、学年、所属略称、資格コード、優先度、判定結果、
     * 明細No、履修単位、修得単位、未修得単位、履修科目数、修得科目数、未修得科目数、判定区分、見込区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Every matching row is loaded in one query, and nothing here pages or limits the result.
        List<SikkHanpResponse> list = getSikkHanpDAO().findSikkHanpList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SikkHanpResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Null text becomes an empty string, so every record keeps all 19 cells in the order
            // listed above.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCrclumcd()));
            record.add(StringUtils.defaultString(response.getCrcnamC()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getShimeiC()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(StringUtils.defaultString(response.getSzknamR()));
            record.add(StringUtils.defaultString(response.getGakskkcd()));
            // Numeric values go through ObjectUtils.toString, which gives an empty string for null
            // and otherwise uses toString; for example, 12 becomes "12".
            record.add(ObjectUtils.toString(response.getYuusen()));
            record.add(StringUtils.defaultString(response.getHntkekkn()));
            record.add(ObjectUtils.toString(response.getMesaiNo()));
            record.add(ObjectUtils.toString(response.getRsutani()));
            record.add(ObjectUtils.toString(response.getSyutanY()));
            record.add(ObjectUtils.toString(response.getSyutanN()));
            record.add(ObjectUtils.toString(response.getRsukamok()));
            record.add(ObjectUtils.toString(response.getSyukamY()));
            record.add(ObjectUtils.toString(response.getSyukamN()));
            record.add(StringUtils.defaultString(response.getHanteikn()));
            record.add(StringUtils.defaultString(response.getMikomikn()));
            csvDataList.add(record);
        }
        // All records are written in a single call after the loop, so an exception while building
        // a row writes nothing.
        writeCSV(csvDataList);
        // Progress advances by the number of rows actually loaded, which can differ from the count
        // set in start if the data changes in between.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SiskHanteiSiryoRequest getRequest() {
        // The cast throws ClassCastException if the batch was started with a different request
        // type.
        return (SiskHanteiSiryoRequest) getBatchRequest().getApplicationRequest();
    }

    public SikkHanpDAO getSikkHanpDAO() {
        return sikkHanpDAO;
    }

    @DAO
    public void setSikkHanpDAO(SikkHanpDAO sikkHanpDAO) {
        this.sikkHanpDAO = sikkHanpDAO;
    }
}
