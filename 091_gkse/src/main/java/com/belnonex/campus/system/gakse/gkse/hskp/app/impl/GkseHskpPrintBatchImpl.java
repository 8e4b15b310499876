/*
 * Print batch for the report. start sets the expected number of results from the selected student
 * IDs. execute loads those students in the same order the search used, looks up the document name
 * once, and builds one CSV record of 21 columns per student. It writes every record in a single
 * writeCSV call and reports the row count. Null values become empty strings, so the column
 * positions never shift.
 */
package com.belnonex.campus.system.gakse.gkse.hskp.app.impl;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.dao.BunsyDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakse.gkse.hskp.app.GkseHskpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpPrintResponse;
import com.belnonex.campus.system.gakse.gkse.hskp.bean.GkseHskpRequest;
import com.belnonex.campus.system.gakse.gkse.hskp.dao.GkseHskpDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 報告書発行の印刷バッチ。
 * 選択された学生を1人1行で、文書名・発行日・許可日とともに帳票CSVに出力します。
 */
public class GkseHskpPrintBatchImpl extends AbstractPrintBatch implements GkseHskpPrintBatch {

    /** 報告書発行DAO */
    private GkseHskpDAO gkseHskpDAO;

    /** 分類DAO */
    private BunsyDAO bunsyDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected total is the number of selected IDs. Students the print query no longer
        // returns, such as those with no unit row, make the final count lower than this.
        setExpectedResults(getRequest().getGakseIdList().size(), true);
    }

    /**
     * 対象の学生を帳票CSVに出力します。
     * 列: 帳票タイトル、文書名、発行日、許可日、学籍番号、学生種別、氏名、氏名カナ、氏名英字、修了満期年月日、
     * 入学年月日、前所属学校、前学籍番号、設置コード、所属コード1～5、大学名、大学名英字
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GkseHskpRequest request = getRequest();
        // This runs before the query, because the DAO passes the same request to
        // HibernateUtil.setPagingCount.
        setPagingCount(request);
        List<GkseHskpPrintResponse> list = getGkseHskpDAO().findPrintInfoList(request);
        // The document name is resolved once, outside the loop, and repeated on every row. It
        // stays empty when no document code is given or no category row is found.
        String bunnam = "";
        if (StringUtils.isNotEmpty(request.getBunsyocd())) {
            // The composite key is the GK system code, a fixed category, and the requested
            // document code.
            Bunsy bunsy = getBunsyDAO().findByPrimaryKey(new BunsyPK(KubunCommon.SYSTEM_GK.getValue(),
                    KubunGakse.BUNSYUKN_HISEIKISEI.getValue(), request.getBunsyocd()));
            bunnam = bunsy == null ? "" : StringUtils.defaultString(bunsy.getBunnamC());
        }
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GkseHskpPrintResponse response : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(bunnam);
            // The issue and permission dates come from the request, so they are identical on every
            // row.
            record.add(date(request.getHakkoDy()));
            record.add(date(request.getKyokaDy()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getGaksyucd()));
            record.add(StringUtils.defaultString(response.getSyomeiC()));
            record.add(StringUtils.defaultString(response.getSyomeiK()));
            record.add(StringUtils.defaultString(response.getSyomeiE()));
            record.add(date(response.getSyumkmdy()));
            record.add(date(response.getNyugkDy()));
            record.add(StringUtils.defaultString(response.getZensyozk()));
            record.add(StringUtils.defaultString(response.getZengakno()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getDainamC()));
            record.add(StringUtils.defaultString(response.getDainamE()));
            csvDataList.add(record);
        }
        // All records are written in one call, even when the list is empty.
        writeCSV(csvDataList);
        // This reports the rows actually written, not the expected count set in start.
        countUp(list.size());

        return next();
    }

    /**
     * 日付を文字列にします（nullは空文字）。
     */
    private static String date(Date date) {
        // A null date prints as an empty cell instead of causing an exception.
        return date == null ? "" : DateUtil.convertDateToString(date);
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GkseHskpRequest getRequest() {
        // The cast assumes that the application request carried by the batch is a GkseHskpRequest.
        return (GkseHskpRequest) getBatchRequest().getApplicationRequest();
    }

    public GkseHskpDAO getGkseHskpDAO() {
        return gkseHskpDAO;
    }

    /**
     * This is the injection point for the report DAO that findPrintInfoList is called on.
     */
    @DAO
    public void setGkseHskpDAO(GkseHskpDAO gkseHskpDAO) {
        this.gkseHskpDAO = gkseHskpDAO;
    }

    public BunsyDAO getBunsyDAO() {
        return bunsyDAO;
    }

    /**
     * This is the injection point for the category DAO used for the document-name lookup.
     */
    @DAO
    public void setBunsyDAO(BunsyDAO bunsyDAO) {
        this.bunsyDAO = bunsyDAO;
    }
}
