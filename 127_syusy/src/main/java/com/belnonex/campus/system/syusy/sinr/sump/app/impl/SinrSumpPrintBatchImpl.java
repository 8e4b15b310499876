/*
 * Produces the cover-letter form data. start records how many student rows to expect, and execute
 * reads those rows through SinrSumpDAO and writes one CSV record of fifteen values per row. Values
 * that repeat on every record (title, print date, year, company code and name, sender and
 * recipient lines) come from the request. The company name is looked up once through KigyoDAO.
 * Both methods read the same request through getRequest, and in the DAO the count and the row list
 * use the same from and where clauses.
 */
package com.belnonex.campus.system.syusy.sinr.sump.app.impl;

import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sump.app.SinrSumpPrintBatch;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest.INJI_CONTROL;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintResponse;
import com.belnonex.campus.system.syusy.sinr.sump.dao.SinrSumpDAO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 推薦状送付状の印刷バッチ実装クラス。<br>
 * 選択された企業あての送付状に、推薦する学生1人につき1行(所属)を帳票CSVに出力します。
 * 発信者・送付先は「指定する」を選んだときだけ印字します。
 */
public class SinrSumpPrintBatchImpl extends AbstractPrintBatch implements SinrSumpPrintBatch {

    /** 推薦状送付状のDAO */
    private SinrSumpDAO sinrSumpDAO;

    /** 企業のDAO */
    private KigyoDAO kigyoDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count query uses the same student-number filter as the row query in execute, so the
        // expected total matches the later countUp; with no student numbers it is zero.
        setExpectedResults(getSinrSumpDAO().countSuisenList(getRequest()), true);
    }

    /**
     * 推薦する学生ごとに帳票CSVの行を出力します。
     * 列: 帳票タイトル、発行日、年度、企業コード、企業名、発信者１、発信者２、送付先１、送付先２、
     * 設置コード、所属コード１～３、所属名、学生の所属名称
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SinrSumpPrintRequest request = getRequest();
        // Sender and recipient lines print only when the choice equals SHITEI_YES; any other
        // value, including null, leaves those four columns empty.
        boolean addressor = INJI_CONTROL.SHITEI_YES.equals(request.getInjiCtrlAddressor());
        boolean receiver = INJI_CONTROL.SHITEI_YES.equals(request.getInjiCtrlReceiver());
        // The company name is fetched once per run rather than once per row; with no company code
        // it stays null and prints as an empty string.
        String kignamC = StringUtils.isEmpty(request.getKigyoucd()) ? null : getKigyoDAO().findKignamC(request.getKigyoucd());
        // Rows arrive already sorted by page-break keys, then by sort items, then by student
        // number, so records are written in print order.
        List<SinrSumpPrintResponse> list = getSinrSumpDAO().findSuisenList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (SinrSumpPrintResponse res : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            // A null print day gives an empty column; otherwise the date is formatted as a
            // four-digit year, month and day separated by slashes.
            record.add(request.getPrintDay() == null ? "" : new SimpleDateFormat("yyyy/MM/dd").format(request.getPrintDay()));
            // ObjectUtils.toString turns a null year into an empty string instead of the text
            // "null".
            record.add(ObjectUtils.toString(request.getKyujinen()));
            record.add(StringUtils.defaultString(request.getKigyoucd()));
            record.add(StringUtils.defaultString(kignamC));
            record.add(addressor ? StringUtils.defaultString(request.getAddressor1()) : "");
            record.add(addressor ? StringUtils.defaultString(request.getAddressor2()) : "");
            record.add(receiver ? StringUtils.defaultString(request.getReceiver1()) : "");
            record.add(receiver ? StringUtils.defaultString(request.getReceiver2()) : "");
            record.add(StringUtils.defaultString(res.getSettiCd()));
            record.add(StringUtils.defaultString(res.getSyozkcd1()));
            record.add(StringUtils.defaultString(res.getSyozkcd2()));
            record.add(StringUtils.defaultString(res.getSyozkcd3()));
            record.add(StringUtils.defaultString(res.getSzknamC()));
            record.add(StringUtils.defaultString(res.getSyomeiCGakse()));
            csvDataList.add(record);
        }
        // All records are written in one call after the loop, so the whole list is held in memory
        // first.
        writeCSV(csvDataList);
        // Reports progress once with the full row count; with no students, both the list and the
        // count are zero.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SinrSumpPrintRequest getRequest() {
        // The application request must be the SinrSumpPrintRequest submitted by the print service;
        // any other type fails here with a ClassCastException.
        return (SinrSumpPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public SinrSumpDAO getSinrSumpDAO() {
        return sinrSumpDAO;
    }

    @DAO
    public void setSinrSumpDAO(SinrSumpDAO sinrSumpDAO) {
        this.sinrSumpDAO = sinrSumpDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }
}
