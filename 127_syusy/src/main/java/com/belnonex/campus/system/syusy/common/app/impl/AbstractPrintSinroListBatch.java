/*
 * Builds one report CSV line per career record for the offer-holder list and the employed-student
 * roster, while subclasses supply the count query and the row query. start runs first and
 * registers getListCount as the expected total. execute then fetches all rows with findList, turns
 * each into a fixed-order list of strings, writes them in one writeCSV call and reports the row
 * count. Both abstract methods receive the same request from getRequest, so the count and the rows
 * use the same conditions.
 */
package com.belnonex.campus.system.syusy.common.app.impl;

import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;
import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 内定者一覧表・就職者名簿の印刷バッチの共通実装です。<br>
 * 進路ごとに1行を帳票CSVに出力します。
 */
public abstract class AbstractPrintSinroListBatch extends AbstractPrintBatch {

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total is the count query's result narrowed to int, so it should match the
        // number of rows that execute later reports.
        setExpectedResults(getListCount(getRequest()).intValue(), true);
    }

    /**
     * 進路ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、年度、設置コード、所属コード１～５、学籍番号、氏名、性別、企業コード、企業名、
     * 業種コード、職種コード、企業地域区分、内定日、入学区分、備考
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<PrintSinroResponse> list = findList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (PrintSinroResponse res : list) {
            List<String> record = new ArrayList<String>();
            // The title comes from the batch, not from the row, so the same value is repeated on
            // every line.
            record.add(StringUtils.defaultString(getPrintTitle()));
            // The year is taken from each row, and ObjectUtils.toString turns a null year into an
            // empty cell, as defaultString does for the text columns, so every line has the same
            // number of columns.
            record.add(ObjectUtils.toString(res.getSyusynen()));
            record.add(StringUtils.defaultString(res.getSettiCd()));
            record.add(StringUtils.defaultString(res.getSyozkcd1()));
            record.add(StringUtils.defaultString(res.getSyozkcd2()));
            record.add(StringUtils.defaultString(res.getSyozkcd3()));
            record.add(StringUtils.defaultString(res.getSyozkcd4()));
            record.add(StringUtils.defaultString(res.getSyozkcd5()));
            record.add(StringUtils.defaultString(res.getGaksekno()));
            record.add(StringUtils.defaultString(res.getShimeiC()));
            record.add(StringUtils.defaultString(res.getSeibetkn()));
            record.add(StringUtils.defaultString(res.getKigyoucd()));
            record.add(StringUtils.defaultString(res.getKignam()));
            record.add(StringUtils.defaultString(res.getGyosycd1()));
            record.add(StringUtils.defaultString(res.getSyoksycd()));
            record.add(StringUtils.defaultString(res.getKigadrcd()));
            // A null date becomes an empty cell; any other date prints as zero-padded
            // year/month/day joined by slashes, and a new formatter per row avoids sharing a
            // non-thread-safe SimpleDateFormat.
            record.add(res.getNaiteidy() == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(res.getNaiteidy()));
            record.add(StringUtils.defaultString(res.getJyukeicd()));
            record.add(StringUtils.defaultString(res.getRemark()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress advances by the number of lines written, which is one per fetched row.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintSinroRequest getRequest() {
        // The cast is unchecked, so the batch must be started with a PrintSinroRequest or this
        // throws ClassCastException.
        return (PrintSinroRequest) getBatchRequest().getApplicationRequest();
    }

    /**
     * 印刷対象の件数を返します。
     * @param request 出力条件
     * @return 件数
     */
    protected abstract Long getListCount(PrintSinroRequest request);

    /**
     * 印刷対象の進路の一覧を返します。
     * @param request 出力条件
     * @return 進路の一覧
     */
    protected abstract List<PrintSinroResponse> findList(PrintSinroRequest request);
}
