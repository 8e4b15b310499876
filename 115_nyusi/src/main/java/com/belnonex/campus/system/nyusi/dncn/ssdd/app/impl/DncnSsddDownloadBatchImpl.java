/*
 * Builds a CSV of results request data. start loads the centre-exam groups that match the request.
 * execute then writes, for each group, one summary line followed by one line per applicant. Both
 * kinds of line begin with the same four group columns built by cesstColumns. All lines are
 * collected in memory and written with a single writeCSV call.
 */
package com.belnonex.campus.system.nyusi.dncn.ssdd.app.impl;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.print.AbstractNoDataCheckCSVDownloadBatch;
import com.belnonex.campus.system.nyusi.dncn.ssdd.app.DncnSsddDownloadBatch;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddRequest;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddSgnjyCountResponse;
import com.belnonex.campus.system.nyusi.dncn.ssdd.bean.DncnSsddSgnjyResponse;
import com.belnonex.campus.system.nyusi.dncn.ssdd.dao.DncnSsddDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 成績請求データ作成のダウンロードバッチ.
 * 国試のセンター大学コードに該当するセンター入試の学系ごとに、見出し行と志願者行をCSVに出力します。
 * 見出し行: センター大学コード、センター学部コード、センター試験区分、センター出願区分、志願者数、受験番号(最小)、受験番号(最大)
 * 志願者行: センター大学コード、センター学部コード、センター試験区分、センター出願区分、受験番号、氏名カナ
 */
public class DncnSsddDownloadBatchImpl extends AbstractNoDataCheckCSVDownloadBatch implements DncnSsddDownloadBatch {

    /** ファイルID */
    private static final String FILE_ID = "DncnSsdd";

    /** 成績請求データ作成DAO */
    private DncnSsddDAO dncnSsddDAO;

    /** 対象のセンター入試 */
    private List<NCesst> cesstList;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * オンラインバッチです。
     * @return バッチ種別
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象のセンター入試を取得し、出力件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        DncnSsddRequest request = getRequest();
        // Null names are logged as empty text rather than as null.
        batchLogger.info("入試年度=%s 入試区分=%s %s 国試=%s %s", request.getNyusinen(), request.getNyusedcd(),
                StringUtils.defaultString(request.getSednamR()), request.getSettiCd(),
                StringUtils.defaultString(request.getSetnamR()));
        // cesstList is shared with execute, so start must run first. Its size is passed as the
        // expected result count.
        cesstList = getDncnSsddDAO().findDncnSsddCesstRelationsList(request);
        setExpectedResults(cesstList.size(), true);
    }

    /**
     * 学系ごとに見出し行と志願者行をCSVに出力します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        List<List<String>> csvDataList = new ArrayList<List<String>>();
        for (NCesst cesst : cesstList) {
            // Each group costs two queries: one for the count and exam-number range, and one for
            // the applicant list.
            DncnSsddSgnjyCountResponse count = getDncnSsddDAO().findDncnSsddSgnjyCountAndJyukennoFromTo(cesst.getComp_id());
            List<String> header = cesstColumns(cesst);
            // With two applicants numbered 1001 and 1002, the summary line ends 2, 1001, 1002. Two
            // applicant lines follow, giving three lines for the group.
            header.add(String.valueOf(count.getCount()));
            // A null range bound is written as an empty field.
            header.add(StringUtils.defaultString(count.getJyukennoFrom()));
            header.add(StringUtils.defaultString(count.getJyukennoTo()));
            csvDataList.add(header);
            for (DncnSsddSgnjyResponse sgnjy : getDncnSsddDAO().findDncnSsddSgnjy(cesst.getComp_id())) {
                // A new column list is built for every line, so no two lines share one list.
                List<String> record = cesstColumns(cesst);
                record.add(StringUtils.defaultString(sgnjy.getJyukenno()));
                record.add(StringUtils.defaultString(sgnjy.getShimeiK()));
                csvDataList.add(record);
            }
        }
        writeCSV(csvDataList);
        // The processed count advances by the number of groups, not by the number of CSV lines.
        countUp(cesstList.size());

        return next();
    }

    /**
     * センター入試の共通列を作成します。
     * @param cesst センター入試
     * @return 列のリスト
     */
    protected List<String> cesstColumns(NCesst cesst) {
        List<String> record = new ArrayList<String>();
        // Null codes become empty fields, so every line keeps its column positions.
        record.add(StringUtils.defaultString(cesst.getCendaicd()));
        record.add(StringUtils.defaultString(cesst.getCengabcd()));
        record.add(StringUtils.defaultString(cesst.getCensknkn()));
        record.add(StringUtils.defaultString(cesst.getCensskkn()));
        return record;
    }

    /**
     * 出力条件を取得します。
     * @return 出力条件
     */
    protected DncnSsddRequest getRequest() {
        return (DncnSsddRequest) getBatchRequest().getApplicationRequest();
    }

    public DncnSsddDAO getDncnSsddDAO() {
        return dncnSsddDAO;
    }

    @DAO
    public void setDncnSsddDAO(DncnSsddDAO dncnSsddDAO) {
        this.dncnSsddDAO = dncnSsddDAO;
    }
}
