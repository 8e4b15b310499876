/*
 * Shared flow for print batches that write one CSV record per matching row. start asks the
 * subclass for the total count and registers it as the expected results. Each execute call reads
 * the current page of rows, turns each row into a record with createRecord, writes the records,
 * counts them, and then returns next(). Subclasses supply only the counting, the search and the
 * record layout.
 */
package com.belnonex.campus.system.ysnsk.bupn.knip.app.impl;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 出力条件に該当する申請を1件1行として帳票CSVに出力する予算の一覧・明細の帳票バッチ（物品・旅費）が共有する基底クラスです。
 *
 * @param <Q> 機能の出力条件
 * @param <R> 機能の1行分のレスポンス
 */
public abstract class AbstractYsnskListPrintBatch<Q extends Pagable, R> extends AbstractPrintBatch {

    /**
     * @return 出力条件に該当する件数
     */
    protected abstract Integer countList(Q request);

    /**
     * @return 出力条件に該当する行
     */
    protected abstract List<R> findList(Q request);

    /**
     * @return 1行分の帳票CSVのレコード
     */
    protected abstract List<String> createRecord(Q request, R row);

    @Override
    public void start() {
        super.start();
        // The expected total is fixed at start, before any page is read.
        setExpectedResults(countList(getRequest()), true);
    }

    @Override
    public BatchResult execute() {
        Q request = getRequest();
        // setPagingCount updates the request's paging before the search, and findList is expected
        // to honor it.
        setPagingCount(request);
        List<R> list = findList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (R row : list) {
            csvDataList.add(createRecord(request, row));
        }
        writeCSV(csvDataList);
        // Counts the rows written by this call, not the overall total.
        countUp(list.size());

        return next();
    }

    /**
     * 値を文字列にします（nullは空文字）。
     */
    protected static String str(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 日付を yyyy/MM/dd の文字列にします（nullは空文字）。
     */
    protected static String date(Date value) {
        // A new formatter is made on each call; SimpleDateFormat instances are not thread-safe, so
        // keep it local if this code changes.
        return value == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(value);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    @SuppressWarnings("unchecked")
    protected Q getRequest() {
        // This is an unchecked cast: the batch's application request must be of the subclass's Q
        // type, or a ClassCastException appears where it is used.
        return (Q) getBatchRequest().getApplicationRequest();
    }
}
