/*
 * Prints curriculum allotments as one CSV. start sets the expected row count from the DAO count
 * query. execute then reads every matching allotment, turns each into an eight-column record
 * headed by the print title, writes all records in one call, counts them up and returns next().
 * Both DAO calls read the same request, taken from the batch request, so they apply the same
 * conditions.
 */
package com.belnonex.campus.system.kyomu.crcl.haip.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.common.bean.PrintCrclmListRequest;
import com.belnonex.campus.system.kyomu.crcl.haip.app.CrclHaipPrintBatch;
import com.belnonex.campus.system.kyomu.crcl.haip.bean.CrclHaipPrintResponse;
import com.belnonex.campus.system.kyomu.crcl.haip.dao.CrclHaipDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 配当表印刷バッチ実装クラス。
 * 条件に合うカリキュラムの配当を帳票CSVに出力します。
 */
public class CrclHaipPrintBatchImpl extends AbstractPrintBatch implements CrclHaipPrintBatch {

    /** 配当表のDAO */
    private CrclHaipDAO crclHaipDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same conditions and subject join as the list read in execute, so with
        // unchanged data the expected count equals the number of rows written.
        setExpectedResults(getCrclHaipDAO().countCrclHaipList(getRequest()), true);
    }

    /**
     * 配当ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、カリキュラムコード、カリキュラム略称、配当番号、系列コード、科目種別コード、科目コード、科目略称
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // All matching rows are read at once, since the app service sets no paging.
        List<CrclHaipPrintResponse> list = getCrclHaipDAO().findCrclHaipList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (CrclHaipPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            // Null values become empty strings so each record keeps its eight columns; for example
            // a null short name writes "" in the third column.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getCrclumcd()));
            record.add(StringUtils.defaultString(response.getCrcnamR()));
            // The allotment number is not a string, so ObjectUtils.toString converts it and gives
            // "" for null.
            record.add(ObjectUtils.toString(response.getHaitaNo()));
            record.add(StringUtils.defaultString(response.getGroupCd()));
            record.add(StringUtils.defaultString(response.getKamsyucd()));
            record.add(StringUtils.defaultString(response.getKamokucd()));
            record.add(StringUtils.defaultString(response.getKamnamR()));
            csvDataList.add(record);
        }
        // All records go out in a single write, after the whole list is built.
        writeCSV(csvDataList);
        // Progress is advanced by the number of rows read, which also equals the number of records
        // written.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintCrclmListRequest getRequest() {
        // The cast assumes the batch was started with a PrintCrclmListRequest as its application
        // request.
        return (PrintCrclmListRequest) getBatchRequest().getApplicationRequest();
    }

    public CrclHaipDAO getCrclHaipDAO() {
        return crclHaipDAO;
    }

    @DAO
    public void setCrclHaipDAO(CrclHaipDAO crclHaipDAO) {
        this.crclHaipDAO = crclHaipDAO;
    }
}
