/*
 * Print batch for the qualification certificate. start sets the expected total. execute then loads
 * the selected students, looks up each student's id by student number, reads that student's credit
 * rows for the requested code, and turns each row into a CSV record. All records are collected in
 * memory and written by one writeCSV call. The progress count rises by the number of students, not
 * by the number of records.
 */
package com.belnonex.campus.system.kyomu.sikk.syop.app.impl;

import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.syop.app.SikkSyopPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopPrintGakseResponse;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopPrintTaniResponse;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopRequest;
import com.belnonex.campus.system.kyomu.sikk.syop.dao.SikkSyopDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 資格証明書の印刷バッチ実装クラス。<br>
 * 印刷対象学生ごとに、学籍情報と資格の単位情報(明細ごと)を帳票CSVに出力します。
 */
public class SikkSyopPrintBatchImpl extends AbstractPrintBatch implements SikkSyopPrintBatch {

    /** 資格証明書のDAO */
    private SikkSyopDAO sikkSyopDAO;

    /** 学生のDAO */
    private GakseDAO gakseDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is built with the same print-mode from/where as findPrintGakseList, so it
        // covers the same selected students.
        setExpectedResults(getSikkSyopDAO().countPrintGakseList(getRequest()), true);
    }

    /**
     * 学生・単位明細ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、発行日、資格コード、学籍番号、証明書氏名、証明書カナ氏名、証明書英字氏名、本籍、生年月日、入学日、
     * 明細No、履修単位、修得単位、未修得単位、総単位(履修)、総単位(修得)、総単位(未修得)
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SikkSyopRequest request = getRequest();
        List<SikkSyopPrintGakseResponse> list = getSikkSyopDAO().findPrintGakseList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SikkSyopPrintGakseResponse gakse : list) {
            // The print query returns no student id, so the id is looked up again by student
            // number. A null id fails the notNull assertion in findPrintTaniInfoList.
            Integer gakseId = getGakseDAO().findGakseIdByGaksekno(gakse.getGaksekno());
            List<SikkSyopPrintTaniResponse> taniList = getSikkSyopDAO().findPrintTaniInfoList(gakseId, request);
            // A student with no Ssksy rows still gets one line. For example, 0 credit rows give 1
            // line and 3 rows give 3 lines.
            if (taniList.isEmpty()) {
                csvDataList.add(createRecord(request, gakse, null));
            }
            for (SikkSyopPrintTaniResponse tani : taniList) {
                csvDataList.add(createRecord(request, gakse, tani));
            }
        }
        writeCSV(csvDataList);
        // Students are counted, not lines: 2 students with 3 credit rows each raise the count by 2
        // while 6 lines are written.
        countUp(list.size());

        return next();
    }

    /**
     * 帳票CSVの1行を作成します。
     */
    protected List<String> createRecord(SikkSyopRequest request, SikkSyopPrintGakseResponse gakse,
            SikkSyopPrintTaniResponse tani) {
        List<String> record = new ArrayList<String>();
        // Every text column goes through defaultString, so a null value becomes an empty cell.
        record.add(StringUtils.defaultString(getPrintTitle()));
        record.add(format(request.getHakkoDy()));
        record.add(StringUtils.defaultString(request.getGakskkcd()));
        record.add(StringUtils.defaultString(gakse.getGaksekno()));
        record.add(StringUtils.defaultString(gakse.getSyomeiC()));
        record.add(StringUtils.defaultString(gakse.getSyomeiK()));
        record.add(StringUtils.defaultString(gakse.getSyomeiE()));
        record.add(StringUtils.defaultString(gakse.getHonsekcd()));
        record.add(format(gakse.getBirthday()));
        record.add(format(gakse.getNyugkDy()));
        // Without a credit row the seven credit columns are left out entirely, so the record has
        // 10 cells instead of 17.
        if (tani != null) {
            // ObjectUtils.toString turns a null number into an empty string.
            record.add(ObjectUtils.toString(tani.getMesaiNo()));
            record.add(ObjectUtils.toString(tani.getRsutani()));
            record.add(ObjectUtils.toString(tani.getSyutanY()));
            record.add(ObjectUtils.toString(tani.getSyutanN()));
            record.add(ObjectUtils.toString(tani.getRoutani()));
            record.add(ObjectUtils.toString(tani.getSoutanY()));
            record.add(ObjectUtils.toString(tani.getSoutanN()));
        }
        return record;
    }

    /**
     * 日付を帳票の形式にします。
     */
    private String format(Date date) {
        // A null date gives an empty cell; otherwise the pattern gives a four-digit year, then a
        // zero-padded month and day, separated by slashes.
        return date == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SikkSyopRequest getRequest() {
        // The application request is cast without a check, so the batch must be started with a
        // SikkSyopRequest.
        return (SikkSyopRequest) getBatchRequest().getApplicationRequest();
    }

    public SikkSyopDAO getSikkSyopDAO() {
        return sikkSyopDAO;
    }

    @DAO
    public void setSikkSyopDAO(SikkSyopDAO sikkSyopDAO) {
        this.sikkSyopDAO = sikkSyopDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }
}
