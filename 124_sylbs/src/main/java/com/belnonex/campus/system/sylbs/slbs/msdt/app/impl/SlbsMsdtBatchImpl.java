/*
 * Imports every line of one uploaded CSV into the master table named by the target data code,
 * sending one MasterDataCSVUploadBean per line to the master data import service. No header line
 * is skipped: every line is counted as expected and numbered from 1. A line counts as imported
 * only when its returned check states contain the OK kubun. Failures and service exceptions are
 * logged as warnings, and the loop goes on.
 */
package com.belnonex.campus.system.sylbs.slbs.msdt.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.MasterDataCSVUploadAppService;
import com.belnonex.campus.domain.syllabus.bean.MasterDataCSVUploadBean;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.msdt.app.SlbsMsdtBatch;
import com.belnonex.campus.system.sylbs.slbs.msdt.bean.SlbsMsdtRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link SlbsMsdtBatch}の実装クラスです。
 * <p>
 * アップロードされたCSVの各行を、選ばれたマスタテーブルへ取り込みます(追加・更新・削除の判定とチェックはマスタ情報取り込みサービスが行います)。
 */
public class SlbsMsdtBatchImpl extends AbstractBatch implements SlbsMsdtBatch {

    /** マスタ情報取り込みサービス */
    private MasterDataCSVUploadAppService masterDataCSVUploadAppService;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        SlbsMsdtRequest request = (SlbsMsdtRequest) getBatchRequest().getApplicationRequest();
        // The table name resolved from the target data code is used both as the bean's file type
        // and in the log messages.
        String tableName = CodeCdkanUtil.getTableName(request.getTargetDataCode());
        String fileName = request.getFilePath() == null ? null : new File(request.getFilePath()).getName();
        int row = 0;
        int okCount = 0;
        // Every line is expected, including the first, so 10 lines give a total of 10.
        setExpectedResults(request.getCsvlines().size());
        for (List<String> line : request.getCsvlines()) {
            row++;
            MasterDataCSVUploadBean bean = new MasterDataCSVUploadBean();
            bean.setTargetDataCode(request.getTargetDataCode());
            bean.setCodeTypeCode(request.getCodeTypeCode());
            bean.setImportMode(request.getImportMode());
            bean.setFileType(tableName);
            bean.setCsvFileName(fileName);
            bean.setCsvRow(row);
            bean.setCsvData(line);
            // Each line gets an empty map, so the service starts with no check states carried over
            // from an earlier line.
            bean.setCheckState(new HashMap<Kubun, List<String>>());
            try {
                // The bean the service returns replaces the local one, and its check states decide
                // the outcome.
                bean = getMasterDataCSVUploadAppService().uploadCSV(bean);
            } catch (RuntimeException e) {
                batchLogger.warn("%d行目を取り込めませんでした[テーブル=%s, 内容=%s]", row, tableName, e.getMessage());
                // A runtime exception drops only this line: it is not counted, and the next line
                // is processed.
                continue;
            }
            if (bean.getCheckState().containsKey(KubunSyllabus.KOUGIDATA_UPLOAD_STATE_OK)) {
                okCount++;
                countUp(1);
            } else {
                for (Map.Entry<Kubun, List<String>> state : bean.getCheckState().entrySet()) {
                    batchLogger.warn("%d行目を取り込めませんでした[テーブル=%s, 状態=%s, 内容=%s]", row, tableName,
                        state.getKey().getValue(), state.getValue());
                }
            }
        }
        // row equals the number of lines read, so the logged count includes lines that failed.
        batchLogger.info("マスタ情報を取り込みました[テーブル=%s, 件数=%d, 取込件数=%d]", tableName, row, okCount);
        return endProcess();
    }

    /**
     * @return マスタ情報取り込みサービス
     */
    public MasterDataCSVUploadAppService getMasterDataCSVUploadAppService() {
        return masterDataCSVUploadAppService;
    }

    /**
     * @param masterDataCSVUploadAppService マスタ情報取り込みサービス
     */
    @ApplicationService
    public void setMasterDataCSVUploadAppService(MasterDataCSVUploadAppService masterDataCSVUploadAppService) {
        this.masterDataCSVUploadAppService = masterDataCSVUploadAppService;
    }
}
