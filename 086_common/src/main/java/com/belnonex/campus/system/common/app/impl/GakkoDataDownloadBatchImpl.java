/*
 * Writes one CSV download of school data listings for a single setti code. The factory must call
 * setDownloadDataCreator first to give the code, the record creator and the file name. start
 * copies the chain's application request, restricts it to that code, runs the Gksyk search once
 * per syukeikn and logs the row count. execute writes a header row from the creator followed by
 * one record per row found. gksykList carries the rows from start to execute, so execute relies on
 * start having run.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.codes.dao.GksykDAO;
import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractCSVDownloadBatch;
import com.belnonex.campus.system.common.app.GakkoDataDownloadBatch;
import com.belnonex.campus.system.common.app.GakkoDataDownloadDataCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * DownLoadAPI(学校データ系)のバッチです。<br/>
 * 設定された設置コードの学校データ送信一覧を集計区分ごとに検索し、
 * 連携データ作成で作成したレコードを項目名の行に続けてCSVファイルに出力します。
 */
public class GakkoDataDownloadBatchImpl extends AbstractCSVDownloadBatch implements GakkoDataDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "GakkoData";

    /** 設置コード */
    private String settiCd;

    /** 連携データ作成 */
    private GakkoDataDownloadDataCreator downloadDataCreator;

    /** 出力ファイル名 */
    private String targetFileName;

    /** 出力対象の学校データ送信一覧 */
    private List<Gksyk> gksykList;

    /** 学校データ送信一覧DAO */
    private GksykDAO gksykDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDownloadDataCreator(String settiCd, GakkoDataDownloadDataCreator creator, String targetFileName) {
        this.settiCd = settiCd;
        this.downloadDataCreator = creator;
        this.targetFileName = targetFileName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * {@inheritDoc}<br/>
     * ファクトリから設定された出力ファイル名を付加します。
     */
    @Override
    protected String getFixedCSVFileName() {
        // The file name is the setti code the factory passed in, so batches for different codes
        // write different files.
        return targetFileName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 出力対象の学校データ送信一覧を検索し、処理件数ログを出力します。
     */
    @Override
    public void start() {
        // The superclass start runs before the search and the count log.
        super.start();

        FindGksykListRequest request = new FindGksykListRequest();
        PropertyUtil.copyProperty(request, getBatchRequest().getApplicationRequest());
        // Setting settiCd after the copy limits this batch to its own code, although every batch
        // receives the same request.
        request.setSettiCd(settiCd);

        gksykList = new ArrayList<Gksyk>();
        // Rows are appended syukeikn by syukeikn, so the CSV lists them grouped in getSyukeikns
        // order.
        for (String syukeikn : request.getSyukeikns()) {
            request.setSyukeikn(syukeikn);
            gksykList.addAll(getGksykDAO().findGksykList(request));
        }

        // 処理件数ログ出力
        outputCountLog(gksykList.size());
    }

    /**
     * 項目名の行と学校データ送信一覧ごとのレコードをCSVファイルに出力します。
     *
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        // The header row is written even when gksykList is empty, giving a file with column names
        // only.
        csvDataList.add(downloadDataCreator.getItemNameList());
        for (Gksyk gksyk : gksykList) {
            csvDataList.add(downloadDataCreator.createRecord(gksyk));
        }
        // All rows are built in memory first and written in one writeCSV call.
        writeCSV(csvDataList);

        return next();
    }

    /**
     * 学校データ送信一覧DAOを取得します。
     * @return 学校データ送信一覧DAO
     */
    public GksykDAO getGksykDAO() {
        return gksykDAO;
    }

    /**
     * 学校データ送信一覧DAOを設定します。
     * @param gksykDAO 学校データ送信一覧DAO
     */
    @DAO
    public void setGksykDAO(GksykDAO gksykDAO) {
        this.gksykDAO = gksykDAO;
    }
}
