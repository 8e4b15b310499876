/*
 * Print batch that writes the year-by-company summary as CSV. start records the expected total
 * from the DAO's count query. execute loads the grouped rows, turns each into one CSV record and
 * reports progress. The count query counts path records, and execute adds up each row's total, so
 * progress and expectation use the same unit.
 */
package com.belnonex.campus.system.syusy.sytk.kakp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.sytk.kakp.app.SytkKakpPrintBatch;
import com.belnonex.campus.system.syusy.sytk.kakp.bean.PrintKanendoKigyobetuListRequest;
import com.belnonex.campus.system.syusy.sytk.kakp.dao.SytkKakpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 年度別企業別集計表の印刷バッチ実装クラス。<br>
 * 所属・企業・就職年度ごとの男女別就職者数を1行ずつ帳票CSVに出力します。
 */
public class SytkKakpPrintBatchImpl extends AbstractPrintBatch implements SytkKakpPrintBatch {

    /** 年度別企業別集計表のDAO */
    private SytkKakpDAO sytkKakpDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Both DAO queries share the same from and where clauses, so this count equals the sum of
        // listCount over the rows execute writes. intValue truncates a total above the int range.
        setExpectedResults(getSytkKakpDAO().findSyusyokuSuListCount(getRequest()).intValue(), true);
    }

    /**
     * 集計行ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、開始就職年度、就職年度、設置コード、所属コード１～５、企業コード、企業名、就職年度(行)、
     * 男、女、計
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        PrintKanendoKigyobetuListRequest request = getRequest();
        List<PrintSinroResponse> list = getSytkKakpDAO().findSyusyokuSuList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        int count = 0;
        // Each record has 15 columns. Null strings become empty through defaultString, and null
        // numbers become empty through ObjectUtils.toString.
        for (PrintSinroResponse res : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The request's year range is repeated on every row so that each CSV line stands on
            // its own.
            record.add(ObjectUtils.toString(request.getSyusynenF()));
            record.add(ObjectUtils.toString(request.getSyusynen()));
            record.add(StringUtils.defaultString(res.getSettiCd()));
            record.add(StringUtils.defaultString(res.getSyozkcd1()));
            record.add(StringUtils.defaultString(res.getSyozkcd2()));
            record.add(StringUtils.defaultString(res.getSyozkcd3()));
            record.add(StringUtils.defaultString(res.getSyozkcd4()));
            record.add(StringUtils.defaultString(res.getSyozkcd5()));
            record.add(StringUtils.defaultString(res.getKigyoucd()));
            record.add(StringUtils.defaultString(res.getKignam()));
            record.add(ObjectUtils.toString(res.getSyusynen()));
            record.add(ObjectUtils.toString(res.getMenCount()));
            record.add(ObjectUtils.toString(res.getWomenCount()));
            record.add(ObjectUtils.toString(res.getListCount()));
            csvDataList.add(record);
            // Adds the row's student total, not 1. getListCount must be non-null, and the DAO
            // fills it from the count column.
            count += res.getListCount().intValue();
        }
        // All records are held in memory and written in one call. countUp then reports the student
        // total collected above.
        writeCSV(csvDataList);
        countUp(count);

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintKanendoKigyobetuListRequest getRequest() {
        // The cast assumes the batch was started with a PrintKanendoKigyobetuListRequest.
        return (PrintKanendoKigyobetuListRequest) getBatchRequest().getApplicationRequest();
    }

    public SytkKakpDAO getSytkKakpDAO() {
        return sytkKakpDAO;
    }

    @DAO
    public void setSytkKakpDAO(SytkKakpDAO sytkKakpDAO) {
        this.sytkKakpDAO = sytkKakpDAO;
    }
}
