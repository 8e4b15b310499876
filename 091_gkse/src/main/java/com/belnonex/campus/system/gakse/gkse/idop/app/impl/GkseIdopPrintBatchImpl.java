/*
 * Print batch for the transferee list. start asks the DAO for the number of transfers matching the
 * request and sets it as the expected total. execute sets paging on the request, fetches the
 * matching rows under the same filters, and writes one 21-column CSV row per transfer. It then
 * counts up by the number of rows fetched. Each step reads the request again from the batch
 * request.
 */
package com.belnonex.campus.system.gakse.gkse.idop.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;
import com.belnonex.campus.system.gakse.gkse.idop.app.GkseIdopPrintBatch;
import com.belnonex.campus.system.gakse.gkse.idop.bean.GkseIdopPrintResponse;
import com.belnonex.campus.system.gakse.gkse.idop.dao.GkseIdopDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 異動者一覧の印刷バッチ。
 * 出力条件に該当する異動を1件1行で帳票CSVに出力します。
 */
public class GkseIdopPrintBatchImpl extends AbstractPrintBatch implements GkseIdopPrintBatch {

    /** 異動者一覧印刷DAO */
    private GkseIdopDAO gkseIdopDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is built on the same joins and filters as the list that execute fetches.
        setExpectedResults(getGkseIdopDAO().countGkseIdopList(getRequest()), true);
    }

    /**
     * 異動を帳票CSVに出力します。
     * 列: 帳票タイトル、学籍番号、氏名、氏名カナ、所属名称、所属略称、設置、所属コード1～5、学年、
     * 異動番号、異動コード、理由コード、異動日、異動終了日、申請日、承認日、進級議案区分
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        // Paging is set on the request before the query, so the DAO's HibernateUtil.setPagingCount
        // applies it to this fetch.
        setPagingCount(getRequest());
        // The rows arrive already ordered by page-break keys, sort and tie-break, so they are
        // written in query order.
        List<GkseIdopPrintResponse> list = getGkseIdopDAO().findGkseIdopList(getRequest());
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GkseIdopPrintResponse row : list) {
            List<String> record = new ArrayList<String>();
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(row.getGaksekno()));
            record.add(StringUtils.defaultString(row.getShimeiC()));
            record.add(StringUtils.defaultString(row.getShimeiK()));
            record.add(StringUtils.defaultString(row.getSzknamC()));
            record.add(StringUtils.defaultString(row.getSzknamR()));
            // The campus code and the five affiliation codes fill six consecutive columns in the
            // same order as the DAO's SYOZK_ORDER.
            record.add(StringUtils.defaultString(row.getSettiCd()));
            record.add(StringUtils.defaultString(row.getSyozkcd1()));
            record.add(StringUtils.defaultString(row.getSyozkcd2()));
            record.add(StringUtils.defaultString(row.getSyozkcd3()));
            record.add(StringUtils.defaultString(row.getSyozkcd4()));
            record.add(StringUtils.defaultString(row.getSyozkcd5()));
            record.add(StringUtils.defaultString(row.getGradeCd()));
            // The transfer number is a non-string value, so it is checked for null before
            // toString; a null number gives an empty column.
            record.add(row.getIdonum() == null ? "" : row.getIdonum().toString());
            record.add(StringUtils.defaultString(row.getIdocd()));
            record.add(StringUtils.defaultString(row.getRiyucd()));
            record.add(DateUtil.convertDateToString(row.getIdody()));
            record.add(DateUtil.convertDateToString(row.getIdoenddy()));
            // The application date comes before the approval date here; the CSV column order
            // follows this list, not the order of the query's select items.
            record.add(DateUtil.convertDateToString(row.getSinseidy()));
            record.add(DateUtil.convertDateToString(row.getSyonindy()));
            record.add(StringUtils.defaultString(row.getSingiKn()));
            csvDataList.add(record);
        }
        // All fetched rows go out in one write; an empty result writes an empty list.
        writeCSV(csvDataList);
        // Counts the rows actually fetched, which can be fewer than the expected total when paging
        // limits the fetch.
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected PrintIdrrkListRequest getRequest() {
        // The cast requires the batch request to carry a PrintIdrrkListRequest; any other request
        // type throws ClassCastException.
        return (PrintIdrrkListRequest) getBatchRequest().getApplicationRequest();
    }

    public GkseIdopDAO getGkseIdopDAO() {
        return gkseIdopDAO;
    }

    @DAO
    public void setGkseIdopDAO(GkseIdopDAO gkseIdopDAO) {
        this.gkseIdopDAO = gkseIdopDAO;
    }
}
