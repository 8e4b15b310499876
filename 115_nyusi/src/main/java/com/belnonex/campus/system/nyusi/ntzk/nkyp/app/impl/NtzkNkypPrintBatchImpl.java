/*
 * Writes one CSV row per applicant matched by the request, for the NtzkNkyp form. start() first
 * sets the expected result count from the DAO's count query. execute() then loads the full list
 * under the same conditions and builds 23 string columns per applicant. It writes every row in a
 * single writeCSV call, counts up by the list size and returns next(). Both methods read their
 * conditions through getRequest(), and the DAO is held in a field set through the @DAO-annotated
 * setter.
 */
package com.belnonex.campus.system.nyusi.ntzk.nkyp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.app.NtzkNkypPrintBatch;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypRequest;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.bean.NtzkNkypResponse;
import com.belnonex.campus.system.nyusi.ntzk.nkyp.dao.NtzkNkypDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 入学許可書出力の印刷バッチ.
 * 出力条件に該当する出願者を1人1行(1人1枚)で帳票CSVに出力します。
 */
public class NtzkNkypPrintBatchImpl extends AbstractPrintBatch implements NtzkNkypPrintBatch {

    /** 日付の書式 */
    private static final String DATE_FORMAT = "yyyy/MM/dd";

    /** 入学許可書DAO */
    private NtzkNkypDAO ntzkNkypDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // In the DAO, the count query shares its FROM and WHERE builder with the list query. The
        // expected total is therefore computed under the same conditions that execute() reads
        // with.
        setExpectedResults(getNtzkNkypDAO().countNtzkNkypList(getRequest()), true);
    }

    /**
     * 出願者を帳票CSVに出力します。
     * 列: 帳票タイトル、文書コード、発行日、入試年度、受験番号、氏名(漢字・カナ・英字)、生年月日、設置名(漢字・英字)、
     * 学長氏名(漢字・英字)、入試制度名(漢字・英字)、入学学年、合格学部コード、合格学科コード、所属コード1～5
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        NtzkNkypRequest request = getRequest();
        List<NtzkNkypResponse> list = getNtzkNkypDAO().findNtzkNkypList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NtzkNkypResponse r : list) {
            List<String> record = new ArrayList<String>();
            // Columns 1 to 3 come from the batch and the request, so they repeat unchanged on
            // every row. Each value goes through defaultString or a null check, so a null field
            // becomes an empty column rather than the text null.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(request.getBunsyocd()));
            // The issue date goes through format(), so a missing date gives an empty column and a
            // present one gives year/month/day.
            record.add(format(request.getHakkoudy()));
            record.add(r.getNyusinen() == null ? "" : r.getNyusinen().toString());
            record.add(StringUtils.defaultString(r.getJyukenno()));
            record.add(StringUtils.defaultString(r.getSyomeiC()));
            record.add(StringUtils.defaultString(r.getSyomeiK()));
            record.add(StringUtils.defaultString(r.getSyomeiE()));
            record.add(format(r.getBirthday()));
            // setnamC/setnamE and gakchoSyomeiC/gakchoSyomeiE are filled by the DAO's second
            // lookup. They stay null, and so print empty, when the applicant has no setti code or
            // the code matched no setti row.
            record.add(StringUtils.defaultString(r.getSetnamC()));
            record.add(StringUtils.defaultString(r.getSetnamE()));
            record.add(StringUtils.defaultString(r.getGakchoSyomeiC()));
            record.add(StringUtils.defaultString(r.getGakchoSyomeiE()));
            record.add(StringUtils.defaultString(r.getSednamC()));
            record.add(StringUtils.defaultString(r.getSednamE()));
            record.add(StringUtils.defaultString(r.getNgkgrdcd()));
            // gohgabcd and gohgakcd hold the applicant's nyugabcd and nyugakcd, which the DAO
            // copies into them.
            record.add(StringUtils.defaultString(r.getGohgabcd()));
            record.add(StringUtils.defaultString(r.getGohgakcd()));
            record.add(StringUtils.defaultString(r.getSyozkcd1()));
            record.add(StringUtils.defaultString(r.getSyozkcd2()));
            record.add(StringUtils.defaultString(r.getSyozkcd3()));
            record.add(StringUtils.defaultString(r.getSyozkcd4()));
            record.add(StringUtils.defaultString(r.getSyozkcd5()));
            csvDataList.add(record);
        }
        // Rows are written in one call after the loop. With no matches, an empty list is written
        // and the count goes up by zero.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 日付を文字列にします.
     * @param date 日付
     * @return 文字列(nullは空文字)
     */
    private String format(Date date) {
        // A new SimpleDateFormat is made on each call because that class is not thread-safe, so no
        // instance is shared.
        return date == null ? "" : new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected NtzkNkypRequest getRequest() {
        // Casts the application request carried by the batch request to this form's request type.
        // Both start() and execute() take their conditions from here.
        return (NtzkNkypRequest) getBatchRequest().getApplicationRequest();
    }

    public NtzkNkypDAO getNtzkNkypDAO() {
        return ntzkNkypDAO;
    }

    @DAO
    public void setNtzkNkypDAO(NtzkNkypDAO ntzkNkypDAO) {
        this.ntzkNkypDAO = ntzkNkypDAO;
    }
}
