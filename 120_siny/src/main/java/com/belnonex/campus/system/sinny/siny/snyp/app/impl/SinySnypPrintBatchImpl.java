/*
 * Print batch that writes matching new students to a CSV, one student per row. start asks the DAO
 * for the number of matching students and sets that as the expected result count. execute then
 * fetches the students through the same DAO and builds a row of 16 text columns for each one. It
 * writes all rows with a single writeCSV call and adds the row count to the progress. Both steps
 * read the same SinySnypRequest, taken from the batch request, so the count and the fetch share
 * one set of conditions.
 */
package com.belnonex.campus.system.sinny.siny.snyp.app.impl;

import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.sinny.common.bean.PrintSinnyControlFromOrgSelectionMode;
import com.belnonex.campus.system.sinny.siny.snyp.app.SinySnypPrintBatch;
import com.belnonex.campus.system.sinny.siny.snyp.bean.SinySnypRequest;
import com.belnonex.campus.system.sinny.siny.snyp.dao.SinySnypDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 新入生一覧表印刷の印刷バッチ。
 * 出力条件に該当する新入生を1人1行で帳票CSVに出力します。
 */
public class SinySnypPrintBatchImpl extends AbstractPrintBatch implements SinySnypPrintBatch {

    /** 新入生一覧表印刷DAO */
    private SinySnypDAO sinySnypDAO;

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        // The base start work runs first. The count query then uses the same joins and WHERE
        // clause as the find query, so the expected count matches the rows execute can fetch.
        super.start();
        setExpectedResults(getSinySnypDAO().countSinySnypList(getRequest()), true);
    }

    /**
     * 対象の新入生を帳票CSVに出力します。
     * 列: 帳票タイトル、入試年度、学期区分、受験番号、学籍番号、設置コード、所属コード1～5、学年、氏名、氏名カナ、性別、
     * 印字機関名（印字機関の選択に応じて出身高校・出身大学の名称）
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        SinySnypRequest request = getRequest();
        // Paging is set on the request before the find, because the DAO copies the request's
        // paging onto the Hibernate query.
        setPagingCount(request);
        List<Sinny> list = getSinySnypDAO().findSinySnypList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (Sinny sinny : list) {
            List<String> record = new ArrayList<String>();
            // defaultString turns a null into an empty string, so each row always has all 16
            // columns filled with text.
            record.add(StringUtils.defaultString(getPrintTitle()));
            record.add(String.valueOf(sinny.getComp_id().getNyusinen()));
            record.add(StringUtils.defaultString(sinny.getComp_id().getSemekikn()));
            record.add(StringUtils.defaultString(sinny.getComp_id().getJyukenno()));
            record.add(StringUtils.defaultString(sinny.getGaksekno()));
            // The DAO inner-joins syozk and kojin, so those objects are present for every fetched
            // student. kouko and daigk are outer-joined and may be null, which injiName checks
            // for.
            record.add(StringUtils.defaultString(sinny.getSyozk().getComp_id().getSettiCd()));
            record.add(StringUtils.defaultString(sinny.getSyozk().getComp_id().getSyozkcd1()));
            record.add(StringUtils.defaultString(sinny.getSyozk().getComp_id().getSyozkcd2()));
            record.add(StringUtils.defaultString(sinny.getSyozk().getComp_id().getSyozkcd3()));
            record.add(StringUtils.defaultString(sinny.getSyozk().getComp_id().getSyozkcd4()));
            record.add(StringUtils.defaultString(sinny.getSyozk().getComp_id().getSyozkcd5()));
            record.add(StringUtils.defaultString(sinny.getGaknenkn()));
            record.add(StringUtils.defaultString(sinny.getKojin().getShimeiC()));
            record.add(StringUtils.defaultString(sinny.getKojin().getShimeiK()));
            record.add(StringUtils.defaultString(sinny.getKojin().getSeibetkn()));
            // A null from injiName becomes an empty last column.
            record.add(StringUtils.defaultString(injiName(request.getInji(), sinny)));
            csvDataList.add(record);
        }
        // When no students match, an empty list is written and the count goes up by 0.
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 印字機関の選択に応じた機関名を返します。新入生は勤務先を持たないため、出身高校・出身大学以外はnullです。
     * @param inji 印字機関の選択
     * @param sinny 新入生
     * @return 機関名
     */
    protected String injiName(PrintSinnyControlFromOrgSelectionMode inji, Sinny sinny) {
        // For example, KOUKO with a linked high school returns the high school name, and DAIGK
        // with a linked university returns the university name. Any other selection, a null
        // selection, or a missing linked record returns null. equals is called on the constant, so
        // a null inji does not throw.
        if (PrintSinnyControlFromOrgSelectionMode.KOUKO.equals(inji) && sinny.getKouko() != null) {
            return sinny.getKouko().getKounamC();
        } else if (PrintSinnyControlFromOrgSelectionMode.DAIGK.equals(inji) && sinny.getDaigk() != null) {
            return sinny.getDaigk().getDainamC();
        }
        return null;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected SinySnypRequest getRequest() {
        // The cast throws ClassCastException if the application request is not a SinySnypRequest.
        return (SinySnypRequest) getBatchRequest().getApplicationRequest();
    }

    public SinySnypDAO getSinySnypDAO() {
        return sinySnypDAO;
    }

    @DAO
    public void setSinySnypDAO(SinySnypDAO sinySnypDAO) {
        this.sinySnypDAO = sinySnypDAO;
    }
}
