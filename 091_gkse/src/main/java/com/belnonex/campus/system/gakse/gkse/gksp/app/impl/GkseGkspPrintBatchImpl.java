/*
 * Print batch that writes one CSV row for each student who matches the request. start() first runs
 * the count query to set the expected total. execute() then fetches the current page with the same
 * request, turns each GkseGkspResponse into a 14-column row, writes the rows, counts them and
 * hands control back through next(). Both steps read the shared request from the batch request
 * each time through getRequest().
 */
package com.belnonex.campus.system.gakse.gkse.gksp.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.gakse.common.bean.PrintControlFromOrgSelectionMode;
import com.belnonex.campus.system.gakse.gkse.gksp.app.GkseGkspPrintBatch;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspPrintRequest;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspResponse;
import com.belnonex.campus.system.gakse.gkse.gksp.dao.GkseGkspDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学生カード発行の印刷バッチ。
 * 出力条件に該当する学生を1人1行で帳票CSVに出力します。
 */
public class GkseGkspPrintBatchImpl extends AbstractPrintBatch implements GkseGkspPrintBatch {

    /** 学生カード発行DAO */
    private GkseGkspDAO gkseGkspDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count uses the same request, and so the same conditions, as the list query that
        // execute() runs.
        setExpectedResults(getGkseGkspDAO().countGkseGkspList(getRequest()), true);
    }

    /**
     * 対象の学生を帳票CSVに出力します。
     * 列: 帳票タイトル、学籍番号、設置コード、所属コード1～5、学年、氏名、氏名カナ、性別、在籍区分、
     * 印字機関名（印字機関の選択に応じて勤務先・出身大学・出身高校の名称）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        GkseGkspPrintRequest request = getRequest();
        // Paging settings go onto the request before the query, because findGkseGkspList applies
        // them to its HQL query through HibernateUtil.setPagingCount.
        setPagingCount(request);
        List<GkseGkspResponse> list = getGkseGkspDAO().findGkseGkspList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (GkseGkspResponse response : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns each null value into an empty string, so every row keeps all 14
            // columns in place.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(StringUtils.defaultString(response.getGaksekno()));
            record.add(StringUtils.defaultString(response.getSettiCd()));
            record.add(StringUtils.defaultString(response.getSyozkcd1()));
            record.add(StringUtils.defaultString(response.getSyozkcd2()));
            record.add(StringUtils.defaultString(response.getSyozkcd3()));
            record.add(StringUtils.defaultString(response.getSyozkcd4()));
            record.add(StringUtils.defaultString(response.getSyozkcd5()));
            record.add(StringUtils.defaultString(response.getGradeCd()));
            record.add(StringUtils.defaultString(response.getSyomeiC()));
            record.add(StringUtils.defaultString(response.getSyomeiK()));
            record.add(StringUtils.defaultString(response.getSeibetkn()));
            record.add(StringUtils.defaultString(response.getZaisekkn()));
            // Example: with inji KINMU the last column is kinnamC; with any other value, or none,
            // injiName returns null and the column is empty.
            record.add(StringUtils.defaultString(injiName(request.getInji(), response)));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        // Progress counts only the rows of this page, and an empty page adds zero.
        countUp(list.size());

        return next();
    }

    /**
     * 印字機関の選択に応じた機関名を返します。選択無効の場合はnullです。
     * @param inji 印字機関の選択
     * @param response 学生
     * @return 機関名
     */
    protected String injiName(PrintControlFromOrgSelectionMode inji, GkseGkspResponse response) {
        // The constants are on the left of equals, so a null inji gives false instead of an
        // exception and falls through to null.
        if (PrintControlFromOrgSelectionMode.KOUKO.equals(inji)) {
            return response.getKounamC();
        } else if (PrintControlFromOrgSelectionMode.DAIGK.equals(inji)) {
            return response.getDainamC();
        } else if (PrintControlFromOrgSelectionMode.KINMU.equals(inji)) {
            return response.getKinnamC();
        }
        return null;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected GkseGkspPrintRequest getRequest() {
        return (GkseGkspPrintRequest) getBatchRequest().getApplicationRequest();
    }

    public GkseGkspDAO getGkseGkspDAO() {
        return gkseGkspDAO;
    }

    @DAO
    public void setGkseGkspDAO(GkseGkspDAO gkseGkspDAO) {
        this.gkseGkspDAO = gkseGkspDAO;
    }
}
