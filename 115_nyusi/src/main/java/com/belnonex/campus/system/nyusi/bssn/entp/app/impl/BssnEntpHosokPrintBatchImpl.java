/*
 * Writes the photo mount sheet CSV, one row per applicant with year, selection name, exam number,
 * application number and both name forms. Its report ID and title are read from the function
 * settings hosokPrintId and hosokPrintTitle, and the definition file ID reuses the report ID.
 * start records the expected count. Each execute call fetches one page of applicant entities
 * through BssnEntpDAO, whose count and list for this sheet run the same query as the
 * recommendation form. The rows are written with nulls turned into empty cells.
 */
package com.belnonex.campus.system.nyusi.bssn.entp.app.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.entp.app.BssnEntpHosokPrintBatch;
import com.belnonex.campus.system.nyusi.bssn.entp.bean.BssnEntpRequest;
import com.belnonex.campus.system.nyusi.bssn.entp.dao.BssnEntpDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 入試管理システム - [写真]貼付台紙出力バッチ.
 * 出力対象の志願者ごとに1行を帳票CSVに出力します。帳票IDとタイトルは機能設定の hosokPrintId、hosokPrintTitle です。
 * 列: 入試年度、選抜区分名、受験番号、願書番号、氏名、氏名カナ
 */
public class BssnEntpHosokPrintBatchImpl extends AbstractPrintBatch implements BssnEntpHosokPrintBatch {

    /** 本推薦様式DAO */
    private BssnEntpDAO bssnEntpDAO;

    /**
     * 写真貼付台紙の帳票IDを取得します。
     * @return 帳票ID
     */
    @Override
    public String getPrintId() {
        // Read from the function operation category on every call; nothing is cached here.
        return getEnv().getString(KubunCommon.UNYOU_KINOU, "hosokPrintId");
    }

    /**
     * 写真貼付台紙の帳票タイトルを取得します。
     * @return 帳票タイトル
     */
    @Override
    protected String getPrintTitle() {
        return getEnv().getString(KubunCommon.UNYOU_KINOU, "hosokPrintTitle");
    }

    /**
     * 帳票定義ファイルIDは帳票IDと同じです。
     * @return 帳票定義ファイルID
     */
    @Override
    public String getPrintDefinicationFileID() {
        // Because it returns the report ID, changing hosokPrintId also changes which definition
        // file is used.
        return getPrintId();
    }

    /**
     * 印刷対象の件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Counts with the same conditions as findBssnEntpHosokList, so the expected total covers
        // the rows execute writes.
        setExpectedResults(getBssnEntpDAO().countBssnEntpHosokList(getRequest()), true);
    }

    /**
     * 写真貼付台紙の帳票CSVを出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        BssnEntpRequest request = getRequest();
        // Paging goes onto the request before the DAO reads it.
        setPagingCount(request);
        List<NAosjy> list = getBssnEntpDAO().findBssnEntpHosokList(request);
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NAosjy aosjy : list) {
            // The personal record is reached through the application details; if either is
            // missing, both name cells stay empty.
            Kojin kojin = aosjy.getNSgnkh() == null ? null : aosjy.getNSgnkh().getKojin();
            List<String> record = new ArrayList<String>();
            record.add(aosjy.getNyusinen() == null ? "" : aosjy.getNyusinen().toString());
            // The selection name needs both the exam category and its selection; a break in either
            // link gives an empty cell.
            record.add(aosjy.getNNykei() == null || aosjy.getNNykei().getNNysed() == null ? ""
                    : StringUtils.defaultString(aosjy.getNNykei().getNNysed().getSednamC()));
            record.add(StringUtils.defaultString(aosjy.getJyukenno()));
            record.add(StringUtils.defaultString(aosjy.getEntryNo()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiC()));
            record.add(kojin == null ? "" : StringUtils.defaultString(kojin.getShimeiK()));
            csvDataList.add(record);
        }
        writeCSV(csvDataList);
        countUp(list.size());

        return next();
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected BssnEntpRequest getRequest() {
        // Casts the carried application request back; any other type throws ClassCastException.
        return (BssnEntpRequest) getBatchRequest().getApplicationRequest();
    }

    public BssnEntpDAO getBssnEntpDAO() {
        return bssnEntpDAO;
    }

    @DAO
    public void setBssnEntpDAO(BssnEntpDAO bssnEntpDAO) {
        this.bssnEntpDAO = bssnEntpDAO;
    }
}
